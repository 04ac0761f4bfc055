package com.belvinia.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Binds only the root layout. No child views are kept.
 */
public final class ActivityWithdrawHistoryBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityWithdrawHistoryBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }
}
