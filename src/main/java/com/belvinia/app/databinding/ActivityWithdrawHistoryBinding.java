/*
 * Holds the withdraw-history layout's LinearLayout root as its only view. With no child lookups,
 * inflate fails only when the cast meets a root of another type.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.belvinia.app.R;

public final class ActivityWithdrawHistoryBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityWithdrawHistoryBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places the root.
    return new ActivityWithdrawHistoryBinding(
        (LinearLayout) inflater.inflate(R.layout.activity_withdraw_history, null, false));
  }
}
