/*
 * Inflates the withdraw policy layout and holds its backButton and whatsappButton ImageViews, a
 * policy SwitchCompat, and four TextViews for title, spins, amount and description, all under a
 * LinearLayout root. inflate() is the normal route and only ever yields complete bindings. The
 * public constructor also accepts views gathered elsewhere, and its @NonNull marks are not checked
 * at run time.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.R;


/**
 * Holds the views of the activity_withdraw_policy layout. inflate() checks every required view and fails on the
 * first one that is missing.
 */
public final class ActivityWithdrawPolicyBinding {
  /**
   * Public, and also returned by getRoot(), so callers may use either one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView whatsappButton;

  @NonNull
  public final SwitchCompat policySwitch;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView spinsLabel;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView descriptionLabel;

  public ActivityWithdrawPolicyBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView backButton,
      @NonNull final ImageView whatsappButton,
      @NonNull final SwitchCompat policySwitch,
      @NonNull final TextView titleLabel,
      @NonNull final TextView spinsLabel,
      @NonNull final TextView amountLabel,
      @NonNull final TextView descriptionLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.whatsappButton = whatsappButton;
    this.policySwitch = policySwitch;
    this.titleLabel = titleLabel;
    this.spinsLabel = spinsLabel;
    this.amountLabel = amountLabel;
    this.descriptionLabel = descriptionLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and is not attached, so nothing appears on screen
    // until the caller attaches getRoot().
    View rootView = inflater.inflate(R.layout.activity_withdraw_policy, null, false);
    int id;
    // id is assigned before each lookup, so when a break exits this block it identifies the view
    // that was not found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.whatsappButton;
      ImageView whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      id = R.id.policySwitch;
      SwitchCompat policySwitch = ViewBindings.findChildViewById(rootView, id);
      if (policySwitch == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.spinsLabel;
      TextView spinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (spinsLabel == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the cast requires the layout's root element to
      // be a LinearLayout.
      return new ActivityWithdrawPolicyBinding((LinearLayout) rootView, backButton, whatsappButton, policySwitch, titleLabel, spinsLabel, amountLabel, descriptionLabel);
    }
    // Example: if policySwitch is absent, backButton and whatsappButton pass and id stays
    // R.id.policySwitch, so the thrown message ends with its name in package:id/policySwitch form.
    // The four labels are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
