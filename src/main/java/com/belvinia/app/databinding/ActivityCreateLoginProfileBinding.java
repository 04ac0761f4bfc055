/*
 * Holds the profile-creation layout: a LinearLayout root, a name field and a submit button.
 * inflate checks four children by id in a fixed order. It stops at the first missing one and names
 * it in a NullPointerException. The pager and its indicator must exist but are only checked.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belvinia.app.R;
import com.google.android.material.button.MaterialButton;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityCreateLoginProfileBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * The constructor takes the button before the input, the reverse of the field order, so
   * arguments must follow this order.
   */
  public ActivityCreateLoginProfileBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton submitButton, @NonNull final EditText nameInput) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.submitButton = submitButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLoginProfileBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_create_login_profile, null, false);
    int id;
    missingId: {
      id = R.id.submitButton;
      // The target type is inferred from the variable, so a view of another class under this id
      // fails with a ClassCastException.
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // Required by the layout, but not kept as fields
      id = R.id.viewPager;
      if (ViewBindings.<ViewPager2>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.indicator;
      if (ViewBindings.<CircleIndicator3>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast.
      return new ActivityCreateLoginProfileBinding((LinearLayout) rootView, submitButton, nameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
