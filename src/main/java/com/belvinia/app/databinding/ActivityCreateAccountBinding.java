/*
 * View binding for the account creation layout. inflate builds the view tree, looks up each
 * required child by id in a fixed order and hands them all to the constructor, so a returned
 * binding always holds every view. If any id is not found, the lookups stop at that id and an
 * exception names it. getRoot returns the LinearLayout root.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCreateAccountBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText referEditText;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final LinearLayout contactLayout;

  public ActivityCreateAccountBinding(@NonNull final LinearLayout rootView,
      @NonNull final EditText nameEditText,
      @NonNull final EditText phoneEditText,
      @NonNull final EditText referEditText,
      @NonNull final CheckBox termsCheckBox,
      @NonNull final TextView termsText,
      @NonNull final LinearLayout termsLayout,
      @NonNull final MaterialButton createAccountButton,
      @NonNull final TextView loginText,
      @NonNull final LinearLayout contactLayout) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.referEditText = referEditText;
    this.termsCheckBox = termsCheckBox;
    this.termsText = termsText;
    this.termsLayout = termsLayout;
    this.createAccountButton = createAccountButton;
    this.loginText = loginText;
    this.contactLayout = contactLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false the tree stays detached, and the root's layout_
    // attributes from the XML are dropped, since there is no parent to build layout params from.
    View rootView = inflater.inflate(R.layout.activity_create_account, null, false);
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was searched last.
    missingId: {
      id = R.id.nameEditText;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of giving null.
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.referEditText;
      EditText referEditText = ViewBindings.findChildViewById(rootView, id);
      if (referEditText == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      MaterialButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast needs the layout's top view to be a
      // LinearLayout.
      return new ActivityCreateAccountBinding((LinearLayout) rootView, nameEditText, phoneEditText, referEditText, termsCheckBox, termsText, termsLayout, createAccountButton, loginText, contactLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message tells
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
