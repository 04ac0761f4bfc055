package com.belvinia.app.Account;

import app.dispatch.MultiCallback;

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

    public ActivityMyAccountBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558449, null, false);
        // id of the view being looked up, reported if it is missing
        int id = 2131361798;
        TextView appVersionText = (TextView) ViewBindings.findChildViewById(view, 2131361798);
        if (appVersionText != null) {
            id = 2131361805;
            TextView bankDetailsText = (TextView) ViewBindings.findChildViewById(view, 2131361805);
            if (bankDetailsText != null) {
                id = 2131361821;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131361821) != null) {
                    id = 2131361923;
                    if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361923) != null) {
                        id = 2131361938;
                        RelativeLayout bankDetailsLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131361938);
                        if (bankDetailsLayout != null) {
                            id = 2131361982;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131361982) != null) {
                                id = 2131361983;
                                if ((ImageView) ViewBindings.findChildViewById(view, 2131361983) != null) {
                                    id = 2131362059;
                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362059) != null) {
                                        id = 2131362067;
                                        TextView deleteAccountText = (TextView) ViewBindings.findChildViewById(view, 2131362067);
                                        if (deleteAccountText != null) {
                                            id = 2131362068;
                                            RelativeLayout deleteAccountLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362068);
                                            if (deleteAccountLayout != null) {
                                                id = 2131362073;
                                                TextView aboutUsText = (TextView) ViewBindings.findChildViewById(view, 2131362073);
                                                if (aboutUsText != null) {
                                                    id = 2131362113;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362113) != null) {
                                                        id = 2131362188;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362188) != null) {
                                                            id = 2131362195;
                                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362195) != null) {
                                                                id = 2131362237;
                                                                RelativeLayout historyLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362237);
                                                                if (historyLayout != null) {
                                                                    id = 2131362331;
                                                                    RelativeLayout logoutLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362331);
                                                                    if (logoutLayout != null) {
                                                                        id = 2131362332;
                                                                        TextView rateUsText = (TextView) ViewBindings.findChildViewById(view, 2131362332);
                                                                        if (rateUsText != null) {
                                                                            id = 2131362402;
                                                                            RelativeLayout withdrawLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362402);
                                                                            if (withdrawLayout != null) {
                                                                                id = 2131362403;
                                                                                TextView addCoinsText = (TextView) ViewBindings.findChildViewById(view, 2131362403);
                                                                                if (addCoinsText != null) {
                                                                                    id = 2131362404;
                                                                                    RelativeLayout referralLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362404);
                                                                                    if (referralLayout != null) {
                                                                                        id = 2131362490;
                                                                                        TextView phoneNumberText = (TextView) ViewBindings.findChildViewById(view, 2131362490);
                                                                                        if (phoneNumberText != null) {
                                                                                            id = 2131362634;
                                                                                            RelativeLayout supportLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362634);
                                                                                            if (supportLayout != null) {
                                                                                                id = 2131362636;
                                                                                                TextView privacyPolicyText = (TextView) ViewBindings.findChildViewById(view, 2131362636);
                                                                                                if (privacyPolicyText != null) {
                                                                                                    id = 2131362694;
                                                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362694);
                                                                                                    if (toolbar != null) {
                                                                                                        id = 2131362731;
                                                                                                        TextView userNameText = (TextView) ViewBindings.findChildViewById(view, 2131362731);
                                                                                                        if (userNameText != null) {
                                                                                                            LinearLayout rootView = (LinearLayout) view;
                                                                                                            this.binding = new ActivityMyAccountBinding(rootView,
                                                                                                                    appVersionText, bankDetailsText, bankDetailsLayout, deleteAccountText, deleteAccountLayout,
                                                                                                                    aboutUsText, historyLayout, logoutLayout, rateUsText, withdrawLayout,
                                                                                                                    addCoinsText, referralLayout, phoneNumberText, supportLayout, privacyPolicyText,
                                                                                                                    toolbar, userNameText);
                                                                                                            setContentView(rootView);
                                                                                                            LinearLayout root = this.binding.rootView;
                                                                                                            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                                                                                                            ViewCompat.setOnApplyWindowInsetsListener(root, new MultiCallback(6));
                                                                                                            this.binding.toolbar.setNavigationOnClickListener(new ClickActionListener(this, 2));
                                                                                                            this.binding.userNameText.setText(MainActivity.currentUser.getUserName());
                                                                                                            this.binding.phoneNumberText.setText(MainActivity.currentUser.getPhoneNumber());
                                                                                                            if (MainActivity.isEnglish) {
                                                                                                                setEnglishLabels();
                                                                                                            } else {
                                                                                                                setLocalizedLabels();
                                                                                                            }
                                                                                                            this.binding.withdrawLayout.setOnClickListener(new WithdrawRowClickListener(this));
                                                                                                            this.binding.referralLayout.setOnClickListener(new ReferralRowClickListener(this));
                                                                                                            this.binding.historyLayout.setOnClickListener(new HistoryRowClickListener(this));
                                                                                                            String phoneNumber = MainActivity.currentUser.getPhoneNumber();
                                                                                                            if (!phoneNumber.contains("5550100001")
                                                                                                                    && !MainActivity.appData.getDemo().contains("5550100002")) {
                                                                                                                this.binding.bankDetailsLayout.setOnClickListener(new BankRowClickListener(this));
                                                                                                            } else {
                                                                                                                this.binding.bankDetailsLayout.setVisibility(8);
                                                                                                                this.binding.historyLayout.setVisibility(8);
                                                                                                            }
                                                                                                            this.binding.supportLayout.setOnClickListener(new SupportRowClickListener(this));
                                                                                                            this.binding.deleteAccountLayout.setOnClickListener(new DeleteRowClickListener(this));
                                                                                                            this.binding.logoutLayout.setOnClickListener(new LogoutRowClickListener(this));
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setEnglishLabels() {
        this.binding.addCoinsText.setText(R.string.add_more_rewardios_coins_label);
        this.binding.bankDetailsText.setText(R.string.bank_details_label);
        this.binding.aboutUsText.setText(R.string.about_us_label);
        this.binding.appVersionText.setText(R.string.app_version_label);
        this.binding.privacyPolicyText.setText(R.string.privacy_policy);
        this.binding.deleteAccountText.setText(R.string.action_delete_account);
        this.binding.rateUsText.setText(R.string.rate_us_label);
    }

    public final void setLocalizedLabels() {
        this.binding.addCoinsText.setText(R.string.add_more_rewardios_coins_label_lang);
        this.binding.bankDetailsText.setText(R.string.bank_details_label_lang);
        this.binding.aboutUsText.setText(R.string.about_us_label_lang);
        this.binding.appVersionText.setText(R.string.app_version_label_lang);
        this.binding.privacyPolicyText.setText(R.string.privacy_policy_lang);
        this.binding.deleteAccountText.setText(R.string.action_delete_account_lang);
        this.binding.rateUsText.setText(R.string.rate_us_label_lang);
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onResume() {
        super.onResume();
        if (MainActivity.isEnglish) {
            setEnglishLabels();
        } else {
            setLocalizedLabels();
        }
    }
}
