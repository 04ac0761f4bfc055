package com.belvinia.app.Withdrawal;

import android.view.View;

class WithdrawPolicy$1 implements View.OnClickListener {
    public final WithdrawPolicy activity;

    public WithdrawPolicy$1(WithdrawPolicy withdrawPolicy) {
        this.activity = withdrawPolicy;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
