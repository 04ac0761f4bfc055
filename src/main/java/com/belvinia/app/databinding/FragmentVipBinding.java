/*
 * Binds the VIP page. inflate inflates fragment_vip against an optional parent and adds it to that
 * parent only on request. It then looks up five views in order and passes them, with the root, to
 * the constructor; the first absent one stops the method with an exception naming its resource.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.R;

/**
 * Holds the views of the VIP page. inflate() checks every required view and fails on the first one
 * that is missing.
 */
public final class FragmentVipBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView refundText;

  /**
   * A plain Button, so the lookup's generic assignment fails if the view under this ID is not a
   * Button or a subclass of it.
   */
  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView spinsText;

  @NonNull
  public final TextView noteText;

  public FragmentVipBinding(@NonNull final LinearLayout rootView, @NonNull final TextView refundText,
      @NonNull final Button buyButton, @NonNull final TextView priceText,
      @NonNull final TextView spinsText, @NonNull final TextView noteText) {
    this.rootView = rootView;
    this.refundText = refundText;
    this.buyButton = buyButton;
    this.priceText = priceText;
    this.spinsText = spinsText;
    this.noteText = noteText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent resolves the root's layout_ attributes, but the inflater never attaches the view.
    // addView below does that only when attachToParent is true, and then parent must not be null.
    View rootView = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // A null from any lookup breaks out of the block, leaving id on that view's ID for the message
    // after it.
    missingId: {
      id = R.id.refundText;
      TextView refundText = ViewBindings.findChildViewById(rootView, id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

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

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Reached only with all five views found; the root is cast to LinearLayout, the type of the
      // layout's top view.
      return new FragmentVipBinding((LinearLayout) rootView, refundText, buyButton, priceText,
          spinsText, noteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
