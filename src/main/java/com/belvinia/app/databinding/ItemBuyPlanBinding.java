/*
 * Wraps an already inflated plan card. bind looks up the price text, spins text and buy button
 * beneath the given view and builds the binding, or throws with the name of the first one missing.
 */
package com.belvinia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.R;

/**
 * Holds the views of one spin plan card (item_buy_plan, included four times by fragment_add_spin).
 */
public final class ItemBuyPlanBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView spinsText;

  @NonNull
  public final Button buyButton;

  public ItemBuyPlanBinding(@NonNull final LinearLayout rootView, @NonNull final TextView priceText,
      @NonNull final TextView spinsText, @NonNull final Button buyButton) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.spinsText = spinsText;
    this.buyButton = buyButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates nothing. The search stays inside rootView, so several cards that reuse the same child
   * IDs each bind their own views.
   */
  @NonNull
  public static ItemBuyPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.spinsText;
      TextView spinsText = ViewBindings.findChildViewById(rootView, id);
      if (spinsText == null) {
        break missingId;
      }

      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; another root type makes this cast throw even though all
      // three children were found.
      return new ItemBuyPlanBinding((LinearLayout) rootView, priceText, spinsText, buyButton);
    }
    // The exception from here passes up uncaught through FragmentAddSpinBinding.inflate when that
    // method binds a card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
