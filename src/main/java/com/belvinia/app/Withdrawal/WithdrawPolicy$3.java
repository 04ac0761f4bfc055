package com.belvinia.app.Withdrawal;

import android.widget.CompoundButton;

class WithdrawPolicy$3 implements CompoundButton.OnCheckedChangeListener {
    public final WithdrawPolicy activity;

    public WithdrawPolicy$3(WithdrawPolicy withdrawPolicy) {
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
