package com.belvinia.app.referral;

import app.dispatch.MultiCallback;
import app.referral.listeners.ReferralClickListener;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.databinding.ActivityReferralBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Shows the user's referral code, rate and steps. MainActivity.appData and
 * MainActivity.currentUser are read directly and must already be set when this starts.
 */
public class ReferralActivity extends AppCompatActivity {
    public ActivityReferralBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_referral, null, false);
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view for the
        // exception below.
        missingId: {
            id = 2131361900;
            LinearLayout secondaryActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondaryActionLayout == null) {
                break missingId;
            }

            id = 2131361901;
            LinearLayout primaryActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (primaryActionLayout == null) {
                break missingId;
            }

            id = 2131361902;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131361903;
            TextView referralCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (referralCodeText == null) {
                break missingId;
            }

            id = 2131362049;
            TextView sectionTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sectionTitleText == null) {
                break missingId;
            }

            id = 2131362243;
            TextView stepsTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepsTitleText == null) {
                break missingId;
            }

            id = 2131362529;
            TextView rateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rateText == null) {
                break missingId;
            }

            id = 2131362612;
            TextView stepOneText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepOneText == null) {
                break missingId;
            }

            id = 2131362613;
            TextView stepTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepTwoText == null) {
                break missingId;
            }

            id = 2131362614;
            TextView stepThreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepThreeText == null) {
                break missingId;
            }

            id = 2131362615;
            TextView stepFourText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepFourText == null) {
                break missingId;
            }

            id = 2131362699;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362732;
            TextView referTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (referTimeText == null) {
                break missingId;
            }

            id = 2131362790;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws.
            LinearLayout root = (LinearLayout) rootView;
            binding = new ActivityReferralBinding(root, secondaryActionLayout, primaryActionLayout, toolbar,
                    referralCodeText, sectionTitleText, stepsTitleText, rateText, stepOneText, stepTwoText,
                    stepThreeText, stepFourText, titleText, referTimeText, noteText);

            setContentView(root);
            Window window = getWindow();
            // Content now draws behind the system bars, so insets have to be applied by the views
            // themselves.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new MultiCallback(25));
            // Toolbar navigation and both action layouts share one listener type, distinguished
            // only by the integers 0, 1 and 2 passed in.
            binding.toolbar.setNavigationOnClickListener(new ReferralClickListener(this, 0));
            // true selects the English texts, false the Hindi ones
            if (MainActivity.isEnglish) {
                binding.toolbar.setTitle(2131951985);
                binding.titleText.setText(2131951985);
                // The rate is joined in as is, so a rate of 10 reads "Get Rs.10 per referral".
                // This text is built in code, not taken from string resources.
                binding.rateText.setText("Get Rs." + MainActivity.appData.getReferralRate() + " per referral");
                // The refer time fills the format placeholder in the string resource.
                binding.referTimeText.setText(getString(2131952022, MainActivity.currentUser.getReferTime()));
                binding.noteText.setText(2131952032);
                binding.sectionTitleText.setText(2131951693);
                binding.stepsTitleText.setText(2131951867);
                binding.stepOneText.setText(2131952002);
                binding.stepTwoText.setText(2131952004);
                binding.stepThreeText.setText(2131952006);
                // Step 4 is built in code around the rate, unlike steps 1 to 3, which come from
                // resources.
                binding.stepFourText.setText("Step 4: Get earning Rs." + MainActivity.appData.getReferralRate() + " On Every referral");
            } else {
                binding.toolbar.setTitle(2131951986);
                binding.titleText.setText(2131951986);
                binding.rateText.setText("प्रति संदर्भ के ₹" + MainActivity.appData.getReferralRate() + " पाएं");
                binding.referTimeText.setText(getString(2131952023, MainActivity.currentUser.getReferTime()));
                binding.noteText.setText(2131952033);
                binding.sectionTitleText.setText(2131951694);
                binding.stepsTitleText.setText(2131951868);
                binding.stepOneText.setText(2131952003);
                binding.stepTwoText.setText(2131952005);
                binding.stepThreeText.setText(2131952007);
                // Step 4 is built in code around the rate, unlike steps 1 to 3, which come from
                // resources.
                binding.stepFourText.setText("चरण 4: प्रति संदर्भ के ₹" + MainActivity.appData.getReferralRate() + " पाएं");
            }
            // The referral code is the same in either language, so it is set outside the branch.
            binding.referralCodeText.setText(MainActivity.currentUser.getReferralCode());
            binding.primaryActionLayout.setOnClickListener(new ReferralClickListener(this, 1));
            binding.secondaryActionLayout.setOnClickListener(new ReferralClickListener(this, 2));
            return;
        }
        // Reached only through a break, with id naming the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
