/*
 * Click listener that sends any click on its view to the WithdrawPolicy screen's back handling, so
 * the view works as a back button.
 */
package com.belvinia.app.Withdrawal;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    public final WithdrawPolicy activity;

    public BackClickListener(WithdrawPolicy withdrawPolicy) {
        this.activity = withdrawPolicy;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
