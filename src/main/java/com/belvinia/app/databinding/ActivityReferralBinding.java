/*
 * Groups fifteen views of the referral screen into one immutable holder: a root LinearLayout, the
 * share and copy-code LinearLayouts, a MaterialToolbar and eleven TextViews. Instances come only
 * from the public constructor, which assigns each argument to the final field of the same name.
 * Nothing here looks up or inflates views, so which view lands in which field depends entirely on
 * the caller's argument order.
 */
package com.belvinia.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of the referral layout. ReferralActivity looks the views up itself and passes
 * them in.
 */
public final class ActivityReferralBinding {
  /**
   * Public, with no getRoot() beside it, so callers read this field directly.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout copyCodeLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView referralCodeText;

  @NonNull
  public final TextView sectionTitleText;

  @NonNull
  public final TextView stepsTitleText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView stepOneText;

  @NonNull
  public final TextView stepTwoText;

  @NonNull
  public final TextView stepThreeText;

  @NonNull
  public final TextView stepFourText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView referTimeText;

  @NonNull
  public final TextView noteText;

  public ActivityReferralBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout shareLayout,
      @NonNull final LinearLayout copyCodeLayout,
      @NonNull final MaterialToolbar toolbar,
      @NonNull final TextView referralCodeText,
      @NonNull final TextView sectionTitleText,
      @NonNull final TextView stepsTitleText,
      @NonNull final TextView rateText,
      @NonNull final TextView stepOneText,
      @NonNull final TextView stepTwoText,
      @NonNull final TextView stepThreeText,
      @NonNull final TextView stepFourText,
      @NonNull final TextView titleText,
      @NonNull final TextView referTimeText,
      @NonNull final TextView noteText) {
    this.rootView = rootView;
    this.shareLayout = shareLayout;
    this.copyCodeLayout = copyCodeLayout;
    this.toolbar = toolbar;
    this.referralCodeText = referralCodeText;
    this.sectionTitleText = sectionTitleText;
    this.stepsTitleText = stepsTitleText;
    this.rateText = rateText;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.stepThreeText = stepThreeText;
    this.stepFourText = stepFourText;
    this.titleText = titleText;
    this.referTimeText = referTimeText;
    this.noteText = noteText;
  }
}
