/*
 * Keeps the intro layout's RelativeLayout root and nothing else. inflate checks no children, so
 * the cast is the only step that can fail, when the root is of another type.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.belvinia.app.R;

public final class ActivityIntroBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityIntroBinding(@NonNull final RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds the root.
    View rootView = inflater.inflate(R.layout.activity_intro, null, false);
    return new ActivityIntroBinding((RelativeLayout) rootView);
  }
}
