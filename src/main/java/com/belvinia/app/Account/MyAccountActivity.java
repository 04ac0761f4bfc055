/*
 * Builds the account screen by inflating its layout by hand, checking that every required child
 * view exists, and wrapping the kept ones in an ActivityMyAccountBinding before showing it. The
 * user name and phone number come from MainActivity.currentUser. Row labels switch between two
 * string sets on MainActivity.isEnglish, both at creation and on every resume. Each menu row gets
 * its own click listener holding this activity, except that the bank-details and history rows are
 * hidden when the phone or demo value contains a fixed digit sequence. A missing view aborts
 * creation with the resource name of the first view not found.
 */
package com.belvinia.app.Account;

import app.dispatch.SystemBarsPaddingListener;

import app.filter.ClickActionListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.databinding.ActivityMyAccountBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class MyAccountActivity extends AppCompatActivity {

    /**
     * Assigned only after every lookup succeeds, and setEnglishLabels, setLocalizedLabels and
     * onResume all read it, so they assume onCreate finished without throwing.
     */
    public ActivityMyAccountBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, so the hierarchy stands alone until
        // setContentView further down shows it.
        View view = getLayoutInflater().inflate(R.layout.activity_my_account, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.accountAppVersionText;
        // Each lookup is nested inside the previous one's success, so the first null stops the
        // chain with id still naming that view. For example, if accountAvatarImage is absent, id
        // was just set to it and control falls through to the throw at the end.
        TextView appVersionText = ViewBindings.findChildViewById(view, R.id.accountAppVersionText);
        if (appVersionText != null) {
            id = R.id.accountBankDetailsText;
            TextView bankDetailsText = ViewBindings.findChildViewById(view, R.id.accountBankDetailsText);
            if (bankDetailsText != null) {
                id = R.id.accountAvatarImage;
                // Several views (avatar, app bar and the row icons) are only checked for presence
                // and never stored, because the binding constructor takes no argument for them.
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.accountAvatarImage) != null) {
                    id = R.id.accountAppBar;
                    if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.accountAppBar) != null) {
                        id = R.id.accountBankDetailsLayout;
                        // Row layouts are kept because click listeners or visibility changes are
                        // attached to them after the binding is built.
                        RelativeLayout bankDetailsLayout = ViewBindings.findChildViewById(view, R.id.accountBankDetailsLayout);
                        if (bankDetailsLayout != null) {
                            id = R.id.accountWithdrawIcon;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.accountWithdrawIcon) != null) {
                                id = R.id.accountReferralIcon;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.accountReferralIcon) != null) {
                                    id = R.id.accountHistoryIcon;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.accountHistoryIcon) != null) {
                                        id = R.id.accountDeleteText;
                                        // The delete label is kept so both label methods can set
                                        // its text.
                                        TextView deleteAccountText = ViewBindings.findChildViewById(view, R.id.accountDeleteText);
                                        if (deleteAccountText != null) {
                                            id = R.id.accountDeleteLayout;
                                            RelativeLayout deleteAccountLayout = ViewBindings.findChildViewById(view, R.id.accountDeleteLayout);
                                            if (deleteAccountLayout != null) {
                                                id = R.id.accountAboutUsText;
                                                TextView aboutUsText = ViewBindings.findChildViewById(view, R.id.accountAboutUsText);
                                                if (aboutUsText != null) {
                                                    id = R.id.accountBankDetailsIcon;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.accountBankDetailsIcon) != null) {
                                                        id = R.id.accountSupportIcon;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.accountSupportIcon) != null) {
                                                            id = R.id.accountDeleteIcon;
                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.accountDeleteIcon) != null) {
                                                                id = R.id.accountHistoryLayout;
                                                                // Kept both for its click listener and because it is
                                                                // hidden together with the bank-details row in the
                                                                // demo branch.
                                                                RelativeLayout historyLayout = ViewBindings.findChildViewById(view, R.id.accountHistoryLayout);
                                                                if (historyLayout != null) {
                                                                    id = R.id.accountLogoutLayout;
                                                                    RelativeLayout logoutLayout = ViewBindings.findChildViewById(view, R.id.accountLogoutLayout);
                                                                    if (logoutLayout != null) {
                                                                        id = R.id.accountRateUsText;
                                                                        // Kept for the rate-us label, which both label
                                                                        // methods set.
                                                                        TextView rateUsText = ViewBindings.findChildViewById(view, R.id.accountRateUsText);
                                                                        if (rateUsText != null) {
                                                                            id = R.id.accountWithdrawLayout;
                                                                            RelativeLayout withdrawLayout = ViewBindings.findChildViewById(view, R.id.accountWithdrawLayout);
                                                                            if (withdrawLayout != null) {
                                                                                id = R.id.accountAddCoinsText;
                                                                                TextView addCoinsText = ViewBindings.findChildViewById(view, R.id.accountAddCoinsText);
                                                                                if (addCoinsText != null) {
                                                                                    id = R.id.accountReferralLayout;
                                                                                    // Kept so the referral click listener can be
                                                                                    // attached to this row.
                                                                                    RelativeLayout referralLayout = ViewBindings.findChildViewById(view, R.id.accountReferralLayout);
                                                                                    if (referralLayout != null) {
                                                                                        id = R.id.accountPhoneNumberText;
                                                                                        TextView phoneNumberText = ViewBindings.findChildViewById(view, R.id.accountPhoneNumberText);
                                                                                        if (phoneNumberText != null) {
                                                                                            id = R.id.accountSupportLayout;
                                                                                            RelativeLayout supportLayout = ViewBindings.findChildViewById(view, R.id.accountSupportLayout);
                                                                                            if (supportLayout != null) {
                                                                                                id = R.id.accountPrivacyPolicyText;
                                                                                                TextView privacyPolicyText = ViewBindings.findChildViewById(view, R.id.accountPrivacyPolicyText);
                                                                                                if (privacyPolicyText != null) {
                                                                                                    id = R.id.accountToolbar;
                                                                                                    // Kept for the navigation click listener that is set
                                                                                                    // after setContentView.
                                                                                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.accountToolbar);
                                                                                                    if (toolbar != null) {
                                                                                                        id = R.id.accountUserNameText;
                                                                                                        TextView userNameText = ViewBindings.findChildViewById(view, R.id.accountUserNameText);
                                                                                                        if (userNameText != null) {
                                                                                                            // The cast requires the layout's root element to be
                                                                                                            // a LinearLayout; any other root would throw
                                                                                                            // ClassCastException here instead of the
                                                                                                            // missing-view error.
                                                                                                            LinearLayout rootView = (LinearLayout) view;
                                                                                                            // Arguments must follow the binding constructor's
                                                                                                            // parameter order, root first. Swapping two views of
                                                                                                            // the same type would still compile but would label
                                                                                                            // or wire the wrong rows.
                                                                                                            this.binding = new ActivityMyAccountBinding(rootView,
                                                                                                                    appVersionText, bankDetailsText, bankDetailsLayout, deleteAccountText, deleteAccountLayout,
                                                                                                                    aboutUsText, historyLayout, logoutLayout, rateUsText, withdrawLayout,
                                                                                                                    addCoinsText, referralLayout, phoneNumberText, supportLayout, privacyPolicyText,
                                                                                                                    toolbar, userNameText);
                                                                                                            // The content view is set only after every check has
                                                                                                            // passed, so a missing view never leaves a
                                                                                                            // half-built screen on display.
                                                                                                            setContentView(rootView);
                                                                                                            LinearLayout root = this.binding.rootView;
                                                                                                            // Edge-to-edge drawing is turned on and the
                                                                                                            // system-bar insets are routed to
                                                                                                            // SystemBarsPaddingListener on the root, as on the
                                                                                                            // about screen.
                                                                                                            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                                                                                                            ViewCompat.setOnApplyWindowInsetsListener(root, new SystemBarsPaddingListener());
                                                                                                            // ClickActionListener receives this activity and the
                                                                                                            // code 2; what that code selects is decided inside
                                                                                                            // ClickActionListener.
                                                                                                            this.binding.toolbar.setNavigationOnClickListener(new ClickActionListener(this, 2));
                                                                                                            // MainActivity.currentUser must be non-null here,
                                                                                                            // and its phone number is read again below for the
                                                                                                            // demo check.
                                                                                                            this.binding.userNameText.setText(MainActivity.currentUser.getUserName());
                                                                                                            this.binding.phoneNumberText.setText(MainActivity.currentUser.getPhoneNumber());
                                                                                                            // onResume repeats this choice, so the labels are
                                                                                                            // set twice on first start, and they are set again
                                                                                                            // on every later return to the screen.
                                                                                                            if (MainActivity.isEnglish) {
                                                                                                                setEnglishLabels();
                                                                                                            } else {
                                                                                                                setLocalizedLabels();
                                                                                                            }
                                                                                                            // Each row listener receives this activity; what a
                                                                                                            // row does when tapped is defined in that listener's
                                                                                                            // own class.
                                                                                                            this.binding.withdrawLayout.setOnClickListener(new WithdrawRowClickListener(this));
                                                                                                            this.binding.referralLayout.setOnClickListener(new ReferralRowClickListener(this));
                                                                                                            this.binding.historyLayout.setOnClickListener(new HistoryRowClickListener(this));
                                                                                                            // A null phone number would throw at the contains
                                                                                                            // call on the next line.
                                                                                                            String phoneNumber = MainActivity.currentUser.getPhoneNumber();
                                                                                                            // The bank row becomes clickable only when neither
                                                                                                            // string contains its fixed digit sequence. A match
                                                                                                            // in either the user's phone number or appData's
                                                                                                            // demo value takes the else branch and hides the
                                                                                                            // rows.
                                                                                                            if (!phoneNumber.contains("5550100001")
                                                                                                                    && !MainActivity.appData.getDemo().contains("5550100002")) {
                                                                                                                this.binding.bankDetailsLayout.setOnClickListener(new BankRowClickListener(this));
                                                                                                            } else {
                                                                                                                // GONE removes the rows from layout entirely. The
                                                                                                                // history row loses its visibility even though its
                                                                                                                // click listener was already set above, and the bank
                                                                                                                // row gets no listener in this branch.
                                                                                                                this.binding.bankDetailsLayout.setVisibility(View.GONE);
                                                                                                                this.binding.historyLayout.setVisibility(View.GONE);
                                                                                                            }
                                                                                                            // Support, delete-account and logout listeners are
                                                                                                            // attached in both branches, so these rows always
                                                                                                            // respond.
                                                                                                            this.binding.supportLayout.setOnClickListener(new SupportRowClickListener(this));
                                                                                                            this.binding.deleteAccountLayout.setOnClickListener(new DeleteRowClickListener(this));
                                                                                                            this.binding.logoutLayout.setOnClickListener(new LogoutRowClickListener(this));
                                                                                                            // Returning here skips the missing-view error below,
                                                                                                            // which is reached only when some lookup returned
                                                                                                            // null.
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last value assigned before the failed lookup, so getResourceName yields
        // that view's full resource name in package:type/entry form.
        String resourceName = view.getResources().getResourceName(id);
        // Thrown out of onCreate, so the activity fails to start rather than running with a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads binding fields, so it may only run after onCreate has built the binding; onCreate and
     * onResume both call it.
     */
    public final void setEnglishLabels() {
        this.binding.addCoinsText.setText(R.string.add_more_rewardios_coins_label);
        this.binding.bankDetailsText.setText(R.string.bank_details_label);
        this.binding.aboutUsText.setText(R.string.about_us_label);
        this.binding.appVersionText.setText(R.string.app_version_label);
        this.binding.privacyPolicyText.setText(R.string.privacy_policy);
        this.binding.deleteAccountText.setText(R.string.action_delete_account);
        this.binding.rateUsText.setText(R.string.rate_us_label);
    }

    /**
     * Mirrors setEnglishLabels with the _lang string set. The same seven views must be covered in
     * both methods, or switching language would leave some labels in the other set.
     */
    public final void setLocalizedLabels() {
        this.binding.addCoinsText.setText(R.string.add_more_rewardios_coins_label_lang);
        this.binding.bankDetailsText.setText(R.string.bank_details_label_lang);
        this.binding.aboutUsText.setText(R.string.about_us_label_lang);
        this.binding.appVersionText.setText(R.string.app_version_label_lang);
        this.binding.privacyPolicyText.setText(R.string.privacy_policy_lang);
        this.binding.deleteAccountText.setText(R.string.action_delete_account_lang);
        this.binding.rateUsText.setText(R.string.rate_us_label_lang);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (MainActivity.isEnglish) {
            setEnglishLabels();
        } else {
            setLocalizedLabels();
        }
    }
}
