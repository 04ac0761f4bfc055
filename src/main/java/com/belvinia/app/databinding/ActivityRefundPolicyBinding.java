/*
 * Inflates the refund policy layout and exposes its goBack and whatsapp ImageViews, a language
 * SwitchCompat, and the heading and body TextViews alongside the LinearLayout root. inflate() is
 * the usual entry point. The constructor is public as well, so a binding can also be built from
 * views found elsewhere, and in that case no ID checks happen.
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
 * Holds the views of the activity_refund_policy layout. inflate() checks every required view and fails on the
 * first one that is missing.
 */
public final class ActivityRefundPolicyBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView whatsapp;

  @NonNull
  public final SwitchCompat switchLanguage;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView body;

  public ActivityRefundPolicyBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView goBack,
      @NonNull final ImageView whatsapp,
      @NonNull final SwitchCompat switchLanguage,
      @NonNull final TextView heading,
      @NonNull final TextView body) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.whatsapp = whatsapp;
    this.switchLanguage = switchLanguage;
    this.heading = heading;
    this.body = body;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and is not attached, so the caller must attach getRoot()
    // itself.
    View rootView = inflater.inflate(R.layout.activity_refund_policy, null, false);
    int id;
    // Each break leaves this block with id still set to the view that was not found, and the code
    // after the block reports that ID.
    missingId: {
      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.switchLanguage;
      SwitchCompat switchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (switchLanguage == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // All five children were found at this point. The root is cast to LinearLayout, so a layout
      // whose top element is another type fails here with ClassCastException.
      return new ActivityRefundPolicyBinding((LinearLayout) rootView, goBack, whatsapp, switchLanguage, heading, body);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
