/*
 * Inflates the refund-application layout and holds its back button, title, language SwitchCompat,
 * deposits label and RecyclerView, total label and text, UTR label and EditText, and apply Button.
 * The constructor and the root are both private, so inflate() is the only factory and getRoot()
 * the only path to the root. inflate() checks the ten children in order and throws on the first
 * one that is absent.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.R;

/**
 * Views of the refund application screen: the user's deposits, their total and the UTR field.
 */
public final class ActivityTotalDepositToRefundApplyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchCompat languageSwitch;

  @NonNull
  public final TextView depositsLabel;

  @NonNull
  public final RecyclerView depositsRecyclerView;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView utrLabel;

  @NonNull
  public final EditText utrInput;

  @NonNull
  public final Button applyButton;

  /**
   * Private, so only inflate() creates instances, and its checks ensure every field is non-null.
   */
  private ActivityTotalDepositToRefundApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextView titleText,
      @NonNull SwitchCompat languageSwitch,
      @NonNull TextView depositsLabel,
      @NonNull RecyclerView depositsRecyclerView,
      @NonNull TextView totalLabel,
      @NonNull TextView totalText,
      @NonNull TextView utrLabel,
      @NonNull EditText utrInput,
      @NonNull Button applyButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.languageSwitch = languageSwitch;
    this.depositsLabel = depositsLabel;
    this.depositsRecyclerView = depositsRecyclerView;
    this.totalLabel = totalLabel;
    this.totalText = totalText;
    this.utrLabel = utrLabel;
    this.utrInput = utrInput;
    this.applyButton = applyButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalDepositToRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the tree is returned detached; the caller attaches
    // it, typically through setContentView(getRoot()).
    View rootView = inflater.inflate(R.layout.activity_total_deposit_to_refund_apply, null, false);
    int id;
    // Every break jumps past the return to the code after this block, carrying whatever ID was
    // last assigned to id.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.languageSwitch;
      SwitchCompat languageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      id = R.id.depositsLabel;
      TextView depositsLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositsLabel == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound here. This class sets up no views, so its adapter
      // and layout manager come from elsewhere, and without them it shows no items.
      id = R.id.depositsRecyclerView;
      RecyclerView depositsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (depositsRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.utrLabel;
      TextView utrLabel = ViewBindings.findChildViewById(rootView, id);
      if (utrLabel == null) {
        break missingId;
      }

      id = R.id.utrInput;
      EditText utrInput = ViewBindings.findChildViewById(rootView, id);
      if (utrInput == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top element is of another type.
      return new ActivityTotalDepositToRefundApplyBinding((LinearLayout) rootView, backButton, titleText, languageSwitch, depositsLabel, depositsRecyclerView, totalLabel, totalText, utrLabel, utrInput, applyButton);
    }
    // Example: if depositsRecyclerView is missing, the four lookups before it pass and id stays
    // R.id.depositsRecyclerView, so the message names it as package:id/depositsRecyclerView. The
    // remaining five IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
