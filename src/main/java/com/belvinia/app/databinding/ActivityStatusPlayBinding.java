/*
 * Holds the status-play screen's image view, progress bar and video view as final fields set once
 * in the constructor. There is no inflate method: StatusPlayActivity finds the three views itself
 * and builds this holder.
 */
package com.belvinia.app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityStatusPlayBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView videoView;

  // The root layout is accepted but not kept
  public ActivityStatusPlayBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imageView, @NonNull final ProgressBar progressBar,
      @NonNull final VideoView videoView) {
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }
}
