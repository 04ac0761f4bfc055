/*
 * Binds the spin page. inflate inflates fragment_spin, optionally adds it to the given parent,
 * then checks eleven child views in a fixed order, from the background image to the wheel image.
 * The binding is built only when every one is present, and it only stores references without
 * changing any view's state. A missing view ends the method with an exception naming the first
 * absent ID.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.R;

/**
 * Holds the views of the spin wheel page.
 */
public final class FragmentSpinBinding {
  /**
   * Cast from the inflated root in inflate; the layout's root must be a FrameLayout or that cast
   * throws.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView debugBadge;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final LinearLayout bonusPanel;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatButton spinButton;

  /**
   * Bound as found. Nothing here sets an adapter or layout manager, so it shows nothing until its
   * owner supplies them.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView spinGif;

  @NonNull
  public final AppCompatButton bonusButton;

  @NonNull
  public final ImageView wheelImage;

  public FragmentSpinBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView
      backgroundImage, @NonNull final TextView debugBadge, @NonNull final ImageView introImage,
      @NonNull final LinearLayout introLayout, @NonNull final LinearLayout bonusPanel, @NonNull
      final TextView statusText, @NonNull final AppCompatButton spinButton, @NonNull final
      RecyclerView historyList, @NonNull final ImageView spinGif, @NonNull final AppCompatButton
      bonusButton, @NonNull final ImageView wheelImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.debugBadge = debugBadge;
    this.introImage = introImage;
    this.introLayout = introLayout;
    this.bonusPanel = bonusPanel;
    this.statusText = statusText;
    this.spinButton = spinButton;
    this.historyList = historyList;
    this.spinGif = spinGif;
    this.bonusButton = bonusButton;
    this.wheelImage = wheelImage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root; attachment happens in the next step, and
    // only when asked for.
    View rootView = inflater.inflate(R.layout.fragment_spin, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Holds the ID of the lookup currently being made, so that after a break it names the view
    // that was missing.
    int id;
    // Every check breaks out of this block on null; the only way past its end is the return at the
    // bottom.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.debugBadge;
      TextView debugBadge = ViewBindings.findChildViewById(rootView, id);
      if (debugBadge == null) {
        break missingId;
      }

      id = R.id.introImage;
      ImageView introImage = ViewBindings.findChildViewById(rootView, id);
      if (introImage == null) {
        break missingId;
      }

      id = R.id.introLayout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.bonusPanel;
      LinearLayout bonusPanel = ViewBindings.findChildViewById(rootView, id);
      if (bonusPanel == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Order matters for the report: with both spinButton and wheelImage missing, the exception
      // names spinButton, since its check comes first.
      id = R.id.spinButton;
      AppCompatButton spinButton = ViewBindings.findChildViewById(rootView, id);
      if (spinButton == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.spinGif;
      ImageView spinGif = ViewBindings.findChildViewById(rootView, id);
      if (spinGif == null) {
        break missingId;
      }

      id = R.id.bonusButton;
      AppCompatButton bonusButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusButton == null) {
        break missingId;
      }

      id = R.id.wheelImage;
      ImageView wheelImage = ViewBindings.findChildViewById(rootView, id);
      if (wheelImage == null) {
        break missingId;
      }

      // Arguments match the constructor's parameter order. ImageViews and AppCompatButtons each
      // appear several times, so a swap between them would still compile.
      return new FragmentSpinBinding((FrameLayout) rootView, backgroundImage, debugBadge,
          introImage, introLayout, bonusPanel, statusText, spinButton, historyList, spinGif,
          bonusButton, wheelImage);
    }
    // getResourceName returns package:type/entry, for example com.belvinia.app:id/wheelImage when
    // the last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
