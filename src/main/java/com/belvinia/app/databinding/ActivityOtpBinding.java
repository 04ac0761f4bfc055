/*
 * Inflates the OTP layout and gathers its number text, resend text, action row, four otpDigit
 * EditTexts and verify button into one object. inflate() creates the view tree unattached and
 * looks up each child by ID in a fixed order. It either returns a fully populated binding or
 * throws on the first ID it cannot find. The public constructor also lets a caller assemble a
 * binding from views it already has.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityOtpBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final EditText otpDigit1;

  @NonNull
  public final EditText otpDigit2;

  @NonNull
  public final EditText otpDigit3;

  @NonNull
  public final EditText otpDigit4;

  @NonNull
  public final MaterialButton verifyButton;

  public ActivityOtpBinding(@NonNull final LinearLayout root,
      @NonNull final TextView numberText,
      @NonNull final TextView resendText,
      @NonNull final LinearLayout actionLayout,
      @NonNull final EditText otpDigit1,
      @NonNull final EditText otpDigit2,
      @NonNull final EditText otpDigit3,
      @NonNull final EditText otpDigit4,
      @NonNull final MaterialButton verifyButton) {
    this.root = root;
    this.numberText = numberText;
    this.resendText = resendText;
    this.actionLayout = actionLayout;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.verifyButton = verifyButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false leaves the tree detached, and the root
    // element's layout_ attributes are not applied until the caller attaches it, for example
    // through setContentView(getRoot()).
    View rootView = inflater.inflate(R.layout.activity_otp, null, false);
    // id is set before each lookup and keeps its value after a failed one, so when control leaves
    // the labeled block it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.resendText;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.otpDigit1;
      EditText otpDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit1 == null) {
        break missingId;
      }

      id = R.id.otpDigit2;
      EditText otpDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit2 == null) {
        break missingId;
      }

      id = R.id.otpDigit3;
      EditText otpDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit3 == null) {
        break missingId;
      }

      id = R.id.otpDigit4;
      EditText otpDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit4 == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the layout's root element
      // is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityOtpBinding((LinearLayout) rootView, numberText, resendText, actionLayout, otpDigit1, otpDigit2, otpDigit3, otpDigit4, verifyButton);
    }
    // Example: if otpDigit3 is absent, id still holds R.id.otpDigit3, getResourceName turns it
    // into a name of the form package:id/otpDigit3, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
