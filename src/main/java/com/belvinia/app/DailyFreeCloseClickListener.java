package com.belvinia.app;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

//Dailylist dialog list buttons
class DailyFreeCloseClickListener implements View.OnClickListener {
    public final Dialog dialog_for_dailyFree;
    public final MainActivity activity;

    public DailyFreeCloseClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog_for_dailyFree = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int i = mainActivity.dailyCloseClicks;
        if (i < 3) {
            mainActivity.dailyCloseClicks = i + 1;
            Toast.makeText(this.activity, "Click Again to close", Toast.LENGTH_SHORT).show();
        } else {
            this.dialog_for_dailyFree.dismiss();
        }
    }
}
