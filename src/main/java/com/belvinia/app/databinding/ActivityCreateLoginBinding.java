/*
 * View binding for the phone login layout. inflate builds the tree, finds the phone input, the
 * continue button and the WhatsApp row by id in that order, and wraps them together with the
 * LinearLayout root. A missing id ends the lookups at once and throws an exception naming it.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCreateLoginBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final LinearLayout whatsappLayout;

  public ActivityCreateLoginBinding(@NonNull final LinearLayout rootView,
      @NonNull final EditText phoneInput,
      @NonNull final MaterialButton continueButton,
      @NonNull final LinearLayout whatsappLayout) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.continueButton = continueButton;
    this.whatsappLayout = whatsappLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLoginBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_create_login, null, false);
    int id;
    missingId: {
      // Each lookup sets id first, so the error path names exactly the view that failed.
      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.whatsappLayout;
      LinearLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityCreateLoginBinding((LinearLayout) rootView, phoneInput, continueButton, whatsappLayout);
    }
    // Only reached by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
