/*
 * Holds the inflated bank-details layout and keeps only its LinearLayout root. inflate looks up no
 * children, so it can fail in only one way: the cast fails when the root is of another type.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.belvinia.app.R;

public final class ActivityBankDetailsBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityBankDetailsBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityBankDetailsBinding(
        (LinearLayout) inflater.inflate(R.layout.activity_bank_details, null, false));
  }
}
