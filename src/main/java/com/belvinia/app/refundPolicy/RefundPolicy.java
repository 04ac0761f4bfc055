/*
 * Shows the refund policy screen in English or Hindi. onCreate inflates the view binding, picks
 * the starting language from the shared MainActivity.isEnglish flag, then attaches the back,
 * WhatsApp and language-switch listeners. showEnglish and showHindi each set the switch state, its
 * label, the heading and the body together, so the switch matches the text on screen.
 */
package com.belvinia.app.refundPolicy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.databinding.ActivityRefundPolicyBinding;

public class RefundPolicy extends AppCompatActivity {
    public ActivityRefundPolicyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRefundPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Lets content draw behind the system bars; the insets listener hands the insets back
        // unchanged, so no padding is applied here.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> insets);

        // The starting language follows MainActivity.isEnglish: English when true, Hindi
        // otherwise.
        if (MainActivity.isEnglish) {
            showEnglish();
        } else {
            showHindi();
        }

        // Listeners are attached after the first showEnglish or showHindi call, so that call's
        // setChecked does not reach CheckedChangeListener.
        binding.goBack.setOnClickListener(new BackClickListener(this));
        binding.whatsapp.setOnClickListener(new WhatsAppClickListener(this));
        binding.switchLanguage.setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    public final void showEnglish() {
        binding.switchLanguage.setChecked(true);
        // switch label and policy text are string resources
        binding.switchLanguage.setText(R.string.switch_to_hindi);
        binding.heading.setText("FULL REFUND");
        binding.body.setText(R.string.refund_policy_body);
    }

    public final void showHindi() {
        binding.switchLanguage.setChecked(false);
        binding.switchLanguage.setText(R.string.switch_to_english);
        binding.heading.setText("\u092a\u0942\u0930\u094d\u0923 \u0935\u093e\u092a\u0938\u0940");
        binding.body.setText(R.string.refund_policy_body_hindi);
    }
}
