/*
 * Keeps only the LinearLayout root of the splash layout. inflate checks for no child views, so its
 * one failure is a root of another type failing the cast.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.belvinia.app.R;

public final class ActivitySplashBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivitySplashBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller attaches the view.
    View rootView = inflater.inflate(R.layout.activity_splash, null, false);
    return new ActivitySplashBinding((LinearLayout) rootView);
  }
}
