/*
 * Binding for the main screen layout. inflate builds the whole tree once, looks up thirty-three
 * child views by id in a fixed order and passes them with the ConstraintLayout root to the
 * constructor. One of those views, the language switch, goes in twice, so two fields share it. The
 * public final fields then give typed access to each view for as long as a caller keeps the
 * binding, and getRoot hands back the root. Any id that is not found stops the lookups and throws
 * an exception that names it.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.R;

/**
 * Holds the views of MainActivity's layout: header, balances, tabs and the side drawer.
 */
public final class ActivityMaintooBinding {
  /**
   * The inflated top view; every other view field holds a descendant of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView spinCountText;

  @NonNull
  public final TextView earningBalanceText;

  @NonNull
  public final TextView earningAmountText;

  @NonNull
  public final TextView vipBadge;

  /**
   * Typed as androidx.viewpager's ViewPager rather than ViewPager2, so any adapter set on it must
   * be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Material TabLayout; nothing in this binding links it to viewPager, so any such pairing has to
   * be made by the code that uses the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Looked up once under R.id.languageSwitch; a CompoundButton keeps a single checked-change
   * listener, so one set through either switch field replaces one set through the other.
   */
  @NonNull
  public final SwitchCompat languageSwitch;

  // the same view as languageSwitch: the labels set its state, the ToggleListener hears its changes
  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextView paymentsText;

  @NonNull
  public final TextView totalEarningsText;

  @NonNull
  public final TextView watchVideoText;

  @NonNull
  public final TextView byijooText;

  @NonNull
  public final TextView partnersText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView paymentsMenuText;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView paymentHistoryText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView referNow;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView badge;

  /**
   * A LinearLayout, like rewards, website, checkUpdate and profile; these five fields hold layout
   * containers rather than text views.
   */
  @NonNull
  public final LinearLayout rewardWinner;

  @NonNull
  public final TextView playGames;

  @NonNull
  public final TextView affiliate;

  @NonNull
  public final LinearLayout rewards;

  @NonNull
  public final TextView myReferrals;

  @NonNull
  public final TextView extraPlan;

  @NonNull
  public final LinearLayout website;

  @NonNull
  public final LinearLayout checkUpdate;

  @NonNull
  public final LinearLayout profile;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView utilization;

  /**
   * Assigns each argument to its field with no checks; passing the same view for two parameters,
   * as inflate does, is allowed.
   */
  public ActivityMaintooBinding(@NonNull final ConstraintLayout rootView, @NonNull final
      TextView spinCountText, @NonNull final TextView earningBalanceText, @NonNull final TextView
      earningAmountText, @NonNull final TextView vipBadge, @NonNull final ViewPager viewPager,
      @NonNull final TabLayout tabLayout, @NonNull final SwitchCompat languageSwitch, @NonNull
      final SwitchCompat toggleSwitch, @NonNull final TextView paymentsText, @NonNull final
      TextView totalEarningsText, @NonNull final TextView watchVideoText, @NonNull final TextView
      byijooText, @NonNull final TextView partnersText, @NonNull final TextView dateText, @NonNull
      final TextView paymentsMenuText, @NonNull final TextView supportText, @NonNull final
      TextView aboutText, @NonNull final TextView ratingText, @NonNull final TextView
      paymentHistoryText, @NonNull final TextView incomeText, @NonNull final TextView referNow,
      @NonNull final ImageView menuButton, @NonNull final ImageView badge, @NonNull final
      LinearLayout rewardWinner, @NonNull final TextView playGames, @NonNull final TextView
      affiliate, @NonNull final LinearLayout rewards, @NonNull final TextView myReferrals,
      @NonNull final TextView extraPlan, @NonNull final LinearLayout website, @NonNull final
      LinearLayout checkUpdate, @NonNull final LinearLayout profile, @NonNull final TextView
      contactUs, @NonNull final TextView utilization) {
    // The body follows the parameter order, and the two switch fields end up equal whenever
    // inflate built the binding.
    this.rootView = rootView;
    this.spinCountText = spinCountText;
    this.earningBalanceText = earningBalanceText;
    this.earningAmountText = earningAmountText;
    this.vipBadge = vipBadge;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.languageSwitch = languageSwitch;
    this.toggleSwitch = toggleSwitch;
    this.paymentsText = paymentsText;
    this.totalEarningsText = totalEarningsText;
    this.watchVideoText = watchVideoText;
    this.byijooText = byijooText;
    this.partnersText = partnersText;
    this.dateText = dateText;
    this.paymentsMenuText = paymentsMenuText;
    this.supportText = supportText;
    this.aboutText = aboutText;
    this.ratingText = ratingText;
    this.paymentHistoryText = paymentHistoryText;
    this.incomeText = incomeText;
    this.referNow = referNow;
    this.menuButton = menuButton;
    this.badge = badge;
    this.rewardWinner = rewardWinner;
    this.playGames = playGames;
    this.affiliate = affiliate;
    this.rewards = rewards;
    this.myReferrals = myReferrals;
    this.extraPlan = extraPlan;
    this.website = website;
    this.checkUpdate = checkUpdate;
    this.profile = profile;
    this.contactUs = contactUs;
    this.utilization = utilization;
  }

  /**
   * Returns the same ConstraintLayout on every call; the binding never inflates again.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintooBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the returned tree is detached and the root's layout_
    // attributes from the XML are not applied.
    View rootView = inflater.inflate(R.layout.activity_maintoo, null, false);
    int id;
    // Labeled block: a failed lookup breaks out past the return and carries the id last searched
    // into the error path.
    missingId: {
      id = R.id.spinCountText;
      // findChildViewById searches below the root; its generic result is cast to TextView on
      // assignment, so a different view class under this id throws ClassCastException.
      TextView spinCountText = ViewBindings.findChildViewById(rootView, id);
      if (spinCountText == null) {
        break missingId;
      }

      id = R.id.earningBalanceText;
      TextView earningBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (earningBalanceText == null) {
        break missingId;
      }

      id = R.id.earningAmountText;
      TextView earningAmountText = ViewBindings.findChildViewById(rootView, id);
      if (earningAmountText == null) {
        break missingId;
      }

      id = R.id.vipBadge;
      TextView vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view under this id must be androidx.viewpager's ViewPager or a subclass of it; a
      // ViewPager2 there would fail the assignment cast.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The view here must be Material's TabLayout from com.google.android.material.tabs or a
      // subclass of it.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.languageSwitch;
      // The switch is found once here; there is no second lookup for toggleSwitch.
      SwitchCompat languageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      id = R.id.paymentsText;
      TextView paymentsText = ViewBindings.findChildViewById(rootView, id);
      if (paymentsText == null) {
        break missingId;
      }

      id = R.id.totalEarningsText;
      TextView totalEarningsText = ViewBindings.findChildViewById(rootView, id);
      if (totalEarningsText == null) {
        break missingId;
      }

      id = R.id.watchVideoText;
      TextView watchVideoText = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoText == null) {
        break missingId;
      }

      id = R.id.byijooText;
      TextView byijooText = ViewBindings.findChildViewById(rootView, id);
      if (byijooText == null) {
        break missingId;
      }

      id = R.id.partnersText;
      TextView partnersText = ViewBindings.findChildViewById(rootView, id);
      if (partnersText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.paymentsMenuText;
      TextView paymentsMenuText = ViewBindings.findChildViewById(rootView, id);
      if (paymentsMenuText == null) {
        break missingId;
      }

      id = R.id.supportText;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.aboutText;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.paymentHistoryText;
      TextView paymentHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryText == null) {
        break missingId;
      }

      id = R.id.incomeText;
      TextView incomeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.referNow;
      TextView referNow = ViewBindings.findChildViewById(rootView, id);
      if (referNow == null) {
        break missingId;
      }

      id = R.id.menuButton;
      // From here the lookups mix ImageView, LinearLayout and TextView types, and each must still
      // match its declared class.
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.rewardWinner;
      // LinearLayout lookups such as this one accept any LinearLayout subclass in the layout,
      // since the only check is the assignment cast.
      LinearLayout rewardWinner = ViewBindings.findChildViewById(rootView, id);
      if (rewardWinner == null) {
        break missingId;
      }

      id = R.id.playGames;
      TextView playGames = ViewBindings.findChildViewById(rootView, id);
      if (playGames == null) {
        break missingId;
      }

      id = R.id.affiliate;
      TextView affiliate = ViewBindings.findChildViewById(rootView, id);
      if (affiliate == null) {
        break missingId;
      }

      id = R.id.rewards;
      LinearLayout rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.myReferrals;
      TextView myReferrals = ViewBindings.findChildViewById(rootView, id);
      if (myReferrals == null) {
        break missingId;
      }

      id = R.id.extraPlan;
      TextView extraPlan = ViewBindings.findChildViewById(rootView, id);
      if (extraPlan == null) {
        break missingId;
      }

      id = R.id.website;
      LinearLayout website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.checkUpdate;
      LinearLayout checkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.profile;
      LinearLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.contactUs;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.utilization;
      // The last lookup; once it passes, every required view has been found.
      TextView utilization = ViewBindings.findChildViewById(rootView, id);
      if (utilization == null) {
        break missingId;
      }

      // languageSwitch is passed twice, filling both languageSwitch and toggleSwitch with one
      // object; the root cast needs the layout's top view to be a ConstraintLayout.
      return new ActivityMaintooBinding((ConstraintLayout) rootView, spinCountText,
          earningBalanceText, earningAmountText, vipBadge, viewPager, tabLayout, languageSwitch,
          languageSwitch, paymentsText, totalEarningsText, watchVideoText, byijooText,
          partnersText, dateText, paymentsMenuText, supportText, aboutText, ratingText,
          paymentHistoryText, incomeText, referNow, menuButton, badge, rewardWinner, playGames,
          affiliate, rewards, myReferrals, extraPlan, website, checkUpdate, profile, contactUs,
          utilization);
    }
    // Reached only through a break; getResourceName maps the failed numeric id to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the view's name instead of returning null, so no caller ever gets a binding with
    // an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
