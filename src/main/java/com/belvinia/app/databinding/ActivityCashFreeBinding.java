/*
 * Holds the cash-free screen's inflated layout and keeps only its ConstraintLayout root. No child
 * views are checked, so inflate fails only when the layout's root is not a ConstraintLayout.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvinia.app.R;

public final class ActivityCashFreeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityCashFreeBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityCashFreeBinding((ConstraintLayout) inflater.inflate(R.layout.activity_cash_free, null, false));
  }
}
