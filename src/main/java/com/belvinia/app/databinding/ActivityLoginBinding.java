/*
 * View binding for the login layout. inflate builds the tree, looks up seven kept views plus one
 * view that is only checked, and passes the kept ones with the LinearLayout root to the
 * constructor. Unlike its sibling bindings, the root field is named root rather than rootView,
 * though getRoot works the same. Any missing id throws an exception naming it, the unkept one
 * included.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextInputLayout numberInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final MaterialButton demoLoginButton;

  public ActivityLoginBinding(@NonNull final LinearLayout root,
      @NonNull final LinearLayout actionLayout,
      @NonNull final TextInputLayout numberInput,
      @NonNull final EditText phoneInput,
      @NonNull final MaterialButton createAccountButton,
      @NonNull final TextView actionText,
      @NonNull final LinearLayout linkLayout,
      @NonNull final MaterialButton demoLoginButton) {
    this.root = root;
    this.actionLayout = actionLayout;
    this.numberInput = numberInput;
    this.phoneInput = phoneInput;
    this.createAccountButton = createAccountButton;
    this.actionText = actionText;
    this.linkLayout = linkLayout;
    this.demoLoginButton = demoLoginButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree detached and drops the root's layout_ attributes.
    View rootView = inflater.inflate(R.layout.activity_login, null, false);
    int id;
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.numberInput;
      TextInputLayout numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      // Looked up after numberInput, so a missing wrapper is reported even when this EditText
      // exists.
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      MaterialButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      LinearLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.demoLoginButton;
      MaterialButton demoLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (demoLoginButton == null) {
        break missingId;
      }

      // Required by the layout, but not kept as a field
      id = R.id.number;
      // The explicit type argument is needed because the result has no assignment target to infer
      // from; it is only compared with null and then dropped.
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Every lookup, the unkept one included, must pass before this; the root must be a
      // LinearLayout for the cast.
      return new ActivityLoginBinding((LinearLayout) rootView, actionLayout, numberInput, phoneInput, createAccountButton, actionText, linkLayout, demoLoginButton);
    }
    // id holds whichever id failed first, so its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
