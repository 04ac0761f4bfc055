package com.belvinia.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds only the root layout. No child views are kept.
 */
public final class ActivityRozerPayBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityRozerPayBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }
}
