package com.belvinia.app;

import android.app.Dialog;
import android.view.View;

//Wallet click dialog ok button
class WithdrawNoticeOkClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public WithdrawNoticeOkClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.binding.viewPager.setCurrentItem(1);
    }
}
