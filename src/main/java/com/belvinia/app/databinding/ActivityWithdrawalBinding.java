/*
 * Turns the activity_withdrawal layout into typed references. inflate inflates the layout and
 * looks up eighteen child views by ID, one after another, inside a labeled block. Only when all of
 * them are found does it call the constructor, which stores each reference in a public final
 * field. A failed lookup breaks out of the block with id still holding that view's ID, which
 * becomes a resource name for the exception. Once built, the binding never changes, and getRoot
 * hands back the same top-level view every time.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the activity_withdrawal layout. inflate() checks every required view and fails on the
 * first one that is missing.
 */
public final class ActivityWithdrawalBinding {
  /**
   * Top view of the layout. inflate casts the inflated root to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final TextView minWithdrawText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final MaterialCardView upiStatusCard;

  @NonNull
  public final TextView earningText;

  @NonNull
  public final TextView demoNoteText;

  @NonNull
  public final MaterialButton withdrawButton;

  @NonNull
  public final LinearLayout upiFormLayout;

  @NonNull
  public final TextView upiActionText;

  @NonNull
  public final ImageView closeUpiFormImage;

  @NonNull
  public final EditText upiEditText;

  @NonNull
  public final MaterialButton submitUpiButton;

  @NonNull
  public final TextView upiIdText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView formUpdatesText;

  public ActivityWithdrawalBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialToolbar toolbar,
      @NonNull final TextView titleText,
      @NonNull final EditText amountEditText,
      @NonNull final TextView minWithdrawText,
      @NonNull final LinearLayout detailsLayout,
      @NonNull final TextView infoText,
      @NonNull final MaterialCardView upiStatusCard,
      @NonNull final TextView earningText,
      @NonNull final TextView demoNoteText,
      @NonNull final MaterialButton withdrawButton,
      @NonNull final LinearLayout upiFormLayout,
      @NonNull final TextView upiActionText,
      @NonNull final ImageView closeUpiFormImage,
      @NonNull final EditText upiEditText,
      @NonNull final MaterialButton submitUpiButton,
      @NonNull final TextView upiIdText,
      @NonNull final TextView noteText,
      @NonNull final TextView formUpdatesText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.amountEditText = amountEditText;
    this.minWithdrawText = minWithdrawText;
    this.detailsLayout = detailsLayout;
    this.infoText = infoText;
    this.upiStatusCard = upiStatusCard;
    this.earningText = earningText;
    this.demoNoteText = demoNoteText;
    this.withdrawButton = withdrawButton;
    this.upiFormLayout = upiFormLayout;
    this.upiActionText = upiActionText;
    this.closeUpiFormImage = closeUpiFormImage;
    this.upiEditText = upiEditText;
    this.submitUpiButton = submitUpiButton;
    this.upiIdText = upiIdText;
    this.noteText = noteText;
    this.formUpdatesText = formUpdatesText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached. The root's own layout_ attributes have no parent
    // to build LayoutParams from, and the caller must attach the view itself.
    View rootView = inflater.inflate(R.layout.activity_withdrawal, null, false);
    // Declared outside the block so that after a break it still holds the ID of the lookup that
    // failed.
    int id;
    // Each check below breaks out of this block on null, which skips the return and falls through
    // to the throw; since the block ends in a return, leaving it any other way is impossible.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. The result is assigned through a generic type, so a view with the right ID but an
      // unrelated class fails here with ClassCastException.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.minWithdrawText;
      TextView minWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (minWithdrawText == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.upiStatusCard;
      MaterialCardView upiStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (upiStatusCard == null) {
        break missingId;
      }

      id = R.id.earningText;
      TextView earningText = ViewBindings.findChildViewById(rootView, id);
      if (earningText == null) {
        break missingId;
      }

      id = R.id.demoNoteText;
      TextView demoNoteText = ViewBindings.findChildViewById(rootView, id);
      if (demoNoteText == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      MaterialButton withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // The order of the checks decides the message: if both upiFormLayout and formUpdatesText
      // were missing, only upiFormLayout would be named.
      id = R.id.upiFormLayout;
      LinearLayout upiFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiFormLayout == null) {
        break missingId;
      }

      id = R.id.upiActionText;
      TextView upiActionText = ViewBindings.findChildViewById(rootView, id);
      if (upiActionText == null) {
        break missingId;
      }

      id = R.id.closeUpiFormImage;
      ImageView closeUpiFormImage = ViewBindings.findChildViewById(rootView, id);
      if (closeUpiFormImage == null) {
        break missingId;
      }

      id = R.id.upiEditText;
      EditText upiEditText = ViewBindings.findChildViewById(rootView, id);
      if (upiEditText == null) {
        break missingId;
      }

      id = R.id.submitUpiButton;
      MaterialButton submitUpiButton = ViewBindings.findChildViewById(rootView, id);
      if (submitUpiButton == null) {
        break missingId;
      }

      id = R.id.upiIdText;
      TextView upiIdText = ViewBindings.findChildViewById(rootView, id);
      if (upiIdText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.formUpdatesText;
      TextView formUpdatesText = ViewBindings.findChildViewById(rootView, id);
      if (formUpdatesText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The arguments follow the
      // constructor's parameter order exactly, and swapping two of the same type, such as two of
      // the many TextViews, would still compile but bind the wrong views.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, toolbar, titleText, amountEditText, minWithdrawText, detailsLayout, infoText, upiStatusCard, earningText, demoNoteText, withdrawButton, upiFormLayout, upiActionText, closeUpiFormImage, upiEditText, submitUpiButton, upiIdText, noteText, formUpdatesText);
    }
    // Resource names come back as package:type/entry, so a missing upiEditText gives a message
    // ending in com.belvinia.app:id/upiEditText.
    String missingId = rootView.getResources().getResourceName(id);
    // The local variable may share the label's name because labels live in their own namespace.
    // The exception is unchecked and thrown before any binding exists, so no half-filled binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
