package com.belvinia.app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class ActivityCreateLoginProfileBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * The parameters come as root, button, input, unlike the field order, so callers pass
   * submitButton before nameInput.
   */
  public ActivityCreateLoginProfileBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton submitButton, @NonNull final EditText nameInput) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.submitButton = submitButton;
  }
}
