/*
 * Builds the referral screen. It first finds fourteen required views by id in a fixed order, and
 * throws a NullPointerException naming the first one missing. Once bound, it draws edge to edge
 * and fills every text in English or Hindi, following the shared MainActivity.isEnglish flag. It
 * also shows the user's referral code. The rate, referral time and code come from the static
 * MainActivity.appData and currentUser, which must be set before this screen opens. Three targets
 * each get a ReferralClickListener that differs only by the integer passed: the toolbar's
 * navigation, the copy area and the share area.
 */
package com.belvinia.app.referral;

import app.dispatch.SystemBarsPaddingListener;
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

public class ReferralActivity extends AppCompatActivity {
    public ActivityReferralBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_referral, null, false);
        int id;
        missingId: {
            id = R.id.referralShareLayout;
            // The type is inferred from the variable, so a view that is present but of another
            // class throws a ClassCastException here.
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.referralCopyLayout;
            LinearLayout copyCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (copyCodeLayout == null) {
                break missingId;
            }

            id = R.id.referralToolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.referralCodeText;
            TextView referralCodeText = ViewBindings.findChildViewById(rootView, id);
            if (referralCodeText == null) {
                break missingId;
            }

            id = R.id.referralSectionTitle;
            TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitleText == null) {
                break missingId;
            }

            id = R.id.referralStepsTitle;
            TextView stepsTitleText = ViewBindings.findChildViewById(rootView, id);
            if (stepsTitleText == null) {
                break missingId;
            }

            id = R.id.referralRateText;
            TextView rateText = ViewBindings.findChildViewById(rootView, id);
            if (rateText == null) {
                break missingId;
            }

            id = R.id.referralStepOne;
            TextView stepOneText = ViewBindings.findChildViewById(rootView, id);
            if (stepOneText == null) {
                break missingId;
            }

            id = R.id.referralStepTwo;
            TextView stepTwoText = ViewBindings.findChildViewById(rootView, id);
            if (stepTwoText == null) {
                break missingId;
            }

            id = R.id.referralStepThree;
            TextView stepThreeText = ViewBindings.findChildViewById(rootView, id);
            if (stepThreeText == null) {
                break missingId;
            }

            id = R.id.referralStepFour;
            TextView stepFourText = ViewBindings.findChildViewById(rootView, id);
            if (stepFourText == null) {
                break missingId;
            }

            id = R.id.referralTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.referralReferTimeText;
            TextView referTimeText = ViewBindings.findChildViewById(rootView, id);
            if (referTimeText == null) {
                break missingId;
            }

            id = R.id.referralNoteText;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout for this cast.
            LinearLayout root = (LinearLayout) rootView;
            // Arguments are positional and must match the constructor's order. Swapping two
            // TextViews would still compile but would put texts in the wrong places.
            binding = new ActivityReferralBinding(root, shareLayout, copyCodeLayout, toolbar,
                    referralCodeText, sectionTitleText, stepsTitleText, rateText, stepOneText, stepTwoText,
                    stepThreeText, stepFourText, titleText, referTimeText, noteText);

            setContentView(root);
            Window window = getWindow();
            // With the decor no longer fitting system windows, content can draw under the status
            // and navigation bars. The window insets then reach rootView, where the listener set
            // on the next line receives them.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new SystemBarsPaddingListener());
            // The values 0, 1 and 2, here and below, are the only thing that tells the three
            // listeners apart, so each value must match the click target it is given.
            binding.toolbar.setNavigationOnClickListener(new ReferralClickListener(this, 0));
            // true selects the English texts, false the Hindi ones
            if (MainActivity.isEnglish) {
                binding.toolbar.setTitle(R.string.refer_and_earn);
                binding.titleText.setText(R.string.refer_and_earn);
                // The rate is joined with no formatting: an int rate of 10 gives Get Rs.10 per
                // referral.
                binding.rateText.setText("Get Rs." + MainActivity.appData.getReferralRate() + " per referral");
                // The referral time fills the format placeholder of the string resource.
                binding.referTimeText.setText(getString(R.string.refer_time_format, MainActivity.currentUser.getReferTime()));
                binding.noteText.setText(R.string.referral_note);
                binding.sectionTitleText.setText(R.string.referral_code_title);
                binding.stepsTitleText.setText(R.string.referral_steps_title);
                binding.stepOneText.setText(R.string.referral_step_one);
                binding.stepTwoText.setText(R.string.referral_step_two);
                binding.stepThreeText.setText(R.string.referral_step_three);
                // Unlike steps one to three, this step embeds the rate, so it is assembled here.
                binding.stepFourText.setText("Step 4: Get earning Rs." + MainActivity.appData.getReferralRate() + " On Every referral");
            } else {
                // Each Hindi call mirrors the English line for the same view, so a view added to
                // one branch needs a twin in the other.
                binding.toolbar.setTitle(R.string.refer_and_earn_hindi);
                binding.titleText.setText(R.string.refer_and_earn_hindi);
                // The rate goes right after the rupee sign, again unformatted.
                binding.rateText.setText("प्रति संदर्भ के ₹" + MainActivity.appData.getReferralRate() + " पाएं");
                binding.referTimeText.setText(getString(R.string.refer_time_format_hindi, MainActivity.currentUser.getReferTime()));
                binding.noteText.setText(R.string.referral_note_hindi);
                binding.sectionTitleText.setText(R.string.referral_code_title_hindi);
                binding.stepsTitleText.setText(R.string.referral_steps_title_hindi);
                binding.stepOneText.setText(R.string.referral_step_one_hindi);
                binding.stepTwoText.setText(R.string.referral_step_two_hindi);
                binding.stepThreeText.setText(R.string.referral_step_three_hindi);
                binding.stepFourText.setText("चरण 4: प्रति संदर्भ के ₹" + MainActivity.appData.getReferralRate() + " पाएं");
            }
            // Set after the branch because the code reads the same in both languages.
            binding.referralCodeText.setText(MainActivity.currentUser.getReferralCode());
            binding.copyCodeLayout.setOnClickListener(new ReferralClickListener(this, 1));
            binding.shareLayout.setOnClickListener(new ReferralClickListener(this, 2));
            // Returning here skips the missing-view throw below.
            return;
        }
        // id still holds the id that failed, which is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
