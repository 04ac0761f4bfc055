/*
 * Bundles eighteen already-found views into one immutable object: a root LinearLayout, a
 * MaterialToolbar, and a set of TextViews and RelativeLayouts. The public constructor is the only
 * way to build it, and it copies each argument into the matching final field in order. The
 * references cannot be swapped afterwards, so a caller that inflates the layout again must build a
 * new instance.
 */
package com.belvinia.app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of the my-account layout. MyAccountActivity looks the views up itself and passes
 * them in.
 */
public final class ActivityMyAccountBinding {
  /**
   * Unlike most bindings in this package, the root is a public field and there is no getRoot()
   * accessor, so callers read rootView directly.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView bankDetailsText;

  @NonNull
  public final RelativeLayout bankDetailsLayout;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final RelativeLayout deleteAccountLayout;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final TextView rateUsText;

  @NonNull
  public final RelativeLayout withdrawLayout;

  @NonNull
  public final TextView addCoinsText;

  @NonNull
  public final RelativeLayout referralLayout;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final RelativeLayout supportLayout;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView userNameText;

  public ActivityMyAccountBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView appVersionText,
      @NonNull final TextView bankDetailsText,
      @NonNull final RelativeLayout bankDetailsLayout,
      @NonNull final TextView deleteAccountText,
      @NonNull final RelativeLayout deleteAccountLayout,
      @NonNull final TextView aboutUsText,
      @NonNull final RelativeLayout historyLayout,
      @NonNull final RelativeLayout logoutLayout,
      @NonNull final TextView rateUsText,
      @NonNull final RelativeLayout withdrawLayout,
      @NonNull final TextView addCoinsText,
      @NonNull final RelativeLayout referralLayout,
      @NonNull final TextView phoneNumberText,
      @NonNull final RelativeLayout supportLayout,
      @NonNull final TextView privacyPolicyText,
      @NonNull final MaterialToolbar toolbar,
      @NonNull final TextView userNameText) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
    this.bankDetailsText = bankDetailsText;
    this.bankDetailsLayout = bankDetailsLayout;
    this.deleteAccountText = deleteAccountText;
    this.deleteAccountLayout = deleteAccountLayout;
    this.aboutUsText = aboutUsText;
    this.historyLayout = historyLayout;
    this.logoutLayout = logoutLayout;
    this.rateUsText = rateUsText;
    this.withdrawLayout = withdrawLayout;
    this.addCoinsText = addCoinsText;
    this.referralLayout = referralLayout;
    this.phoneNumberText = phoneNumberText;
    this.supportLayout = supportLayout;
    this.privacyPolicyText = privacyPolicyText;
    this.toolbar = toolbar;
    this.userNameText = userNameText;
  }
}
