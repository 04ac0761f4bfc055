/*
 * Binds the plans page. inflate looks up four plan cards by ID in a loop and passes each to
 * ItemBuyPlanBinding.bind, so a card is accepted only if its own views are present too. The
 * constructor then receives one child binding per card.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.R;

/**
 * Holds the views of the spin plans page: four plan cards.
 */
public final class FragmentAddSpinBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemBuyPlanBinding plan1;

  @NonNull
  public final ItemBuyPlanBinding plan2;

  @NonNull
  public final ItemBuyPlanBinding plan3;

  @NonNull
  public final ItemBuyPlanBinding plan4;

  public FragmentAddSpinBinding(@NonNull final LinearLayout rootView,
      @NonNull final ItemBuyPlanBinding plan1,
      @NonNull final ItemBuyPlanBinding plan2, @NonNull final ItemBuyPlanBinding plan3,
      @NonNull final ItemBuyPlanBinding plan4) {
    this.rootView = rootView;
    this.plan1 = plan1;
    this.plan2 = plan2;
    this.plan3 = plan3;
    this.plan4 = plan4;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root's layout_ attributes resolve, but never attached by the
    // inflater. When attachToParent is true the view is added explicitly, which needs a non-null
    // parent.
    View rootView = inflater.inflate(R.layout.fragment_add_spin, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // ids and plans share indexes: plans[2] comes from R.id.plan3 and ends up in the plan3
      // field.
      int[] ids = {R.id.plan1, R.id.plan2, R.id.plan3, R.id.plan4};
      ItemBuyPlanBinding[] plans = new ItemBuyPlanBinding[4];
      for (int i = 0; i < 4; i++) {
        id = ids[i];
        View plan = ViewBindings.findChildViewById(rootView, id);
        if (plan == null) {
          break missingId;
        }
        // An exception from bind passes through uncaught, so a third card without its spinsText is
        // reported under spinsText, not plan3.
        plans[i] = ItemBuyPlanBinding.bind(plan);
      }

      return new FragmentAddSpinBinding((LinearLayout) rootView, plans[0], plans[1],
          plans[2], plans[3]);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
