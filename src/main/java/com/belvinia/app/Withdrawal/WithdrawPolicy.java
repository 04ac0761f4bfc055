/*
 * Shows the VIP withdrawal policy in English or Hindi, with buttons for back and WhatsApp. The
 * first language comes from MainActivity.isEnglish. The switch then moves between the two through
 * LanguageSwitchListener. The switch is checked for English, and its label names the other
 * language.
 */
package com.belvinia.app.Withdrawal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.databinding.ActivityWithdrawPolicyBinding;

public class WithdrawPolicy extends AppCompatActivity {

    public ActivityWithdrawPolicyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        if (MainActivity.isEnglish){
            // This runs before the switch listener is attached, so setChecked inside these methods
            // doesn't fire LanguageSwitchListener on first display.
            showEnglishText();
        }else {
            showHindiText();
        }


        binding.backButton.setOnClickListener(new BackClickListener(this));
        binding.whatsappButton.setOnClickListener(new WhatsAppClickListener(this));
        // Attached last on purpose. Attached earlier, the initial setChecked call would already
        // trigger a language change.
        binding.policySwitch.setOnCheckedChangeListener(new LanguageSwitchListener(this));



    }


    public final void showEnglishText(){
        // A checked switch means English. Its text shows the language the user can switch to.
        binding.policySwitch.setChecked(true);
        binding.policySwitch.setText(R.string.hindi);
        binding.titleLabel.setText("VIP MEMBERSHIP");
        binding.spinsLabel.setText("30 COMPLETE SPINS");
        binding.amountLabel.setText(R.string.more_than_bool_for_withdraw);
        binding.descriptionLabel.setText(R.string.make_one_deposit_and_spin);
    }
    public final void showHindiText(){
        // The unchecked state stands for Hindi, which mirrors showEnglishText.
        binding.policySwitch.setChecked(false);
        binding.policySwitch.setText(R.string.english);
        binding.titleLabel.setText("VIP सदस्यता");
        binding.amountLabel.setText(R.string.more_than_bool_for_withdraw_hindi);
        binding.spinsLabel.setText("30 पूर्ण स्पिन्स");
        binding.descriptionLabel.setText(R.string.make_one_deposit_and_spin_hindi);
    }

}
