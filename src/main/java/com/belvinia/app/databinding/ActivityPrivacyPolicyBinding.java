/*
 * Holds a RelativeLayout root supplied by the caller; with no inflate method, the caller inflates
 * the layout itself.
 */
package com.belvinia.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class ActivityPrivacyPolicyBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityPrivacyPolicyBinding(@NonNull final RelativeLayout rootView) {
    this.rootView = rootView;
  }
}
