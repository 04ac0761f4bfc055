/*
 * Switch listener for the WithdrawPolicy screen that swaps the text language on every change:
 * checked calls showEnglishText and unchecked calls showHindiText, in whichever order they come.
 */
package com.belvinia.app.Withdrawal;

import android.widget.CompoundButton;

class LanguageSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final WithdrawPolicy activity;

    public LanguageSwitchListener(WithdrawPolicy withdrawPolicy) {
        this.activity = withdrawPolicy;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.activity.showEnglishText();
        } else {
            this.activity.showHindiText();
        }
    }
}
