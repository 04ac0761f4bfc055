/*
 * Holds the inflated activity_rozer_pay layout and keeps only its ConstraintLayout root. No child
 * lookups happen, so inflate can fail only when the cast meets a root of another type.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvinia.app.R;

public final class ActivityRozerPayBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityRozerPayBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRozerPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached here; the caller adds the root.
    return new ActivityRozerPayBinding((ConstraintLayout) inflater.inflate(R.layout.activity_rozer_pay, null, false));
  }
}
