/*
 * Makes the daily free dialog's close button need repeated taps. The count is kept in
 * MainActivity.dailyCloseClicks, not in this listener. Starting from 0, the first three taps each
 * raise the count by one and show a toast. The fourth tap sees 3 and dismisses the dialog.
 */
package com.belvinia.app;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

//Dailylist dialog list buttons
class DailyFreeCloseClickListener implements View.OnClickListener {
    public final Dialog dailyFreeDialog;
    public final MainActivity activity;

    public DailyFreeCloseClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dailyFreeDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int i = mainActivity.dailyCloseClicks;
        if (i < 3) {
            mainActivity.dailyCloseClicks = i + 1;
            Toast.makeText(this.activity, "Click Again to close", Toast.LENGTH_SHORT).show();
        } else {
            this.dailyFreeDialog.dismiss();
        }
    }
}
