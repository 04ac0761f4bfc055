/*
 * Closes the spin result: plays MainActivity's sound if a player exists, refreshes the user info
 * and dismisses the activity's current dialog. When the current user's spin count parses to 0, it
 * then opens a full-screen message dialog whose OK button is handled by BuySpinsPageClickListener.
 */
package com.belvinia.app;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

//wallet click
class SpinResultCloseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SpinResultCloseClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MediaPlayer mediaPlayer = this.activity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        this.activity.refreshUserInfo();
        this.activity.dialog.dismiss();
        // getSpin returns text; a non-numeric value throws NumberFormatException here, after the
        // old dialog is already dismissed.
        if (Integer.parseInt(MainActivity.currentUser.getSpin()) == 0) {
            Dialog dialog = new Dialog(this.activity);
            dialog.setContentView(R.layout.dailogmassage);
            dialog.getWindow().setBackgroundDrawable(this.activity.getDrawable(R.drawable.gradient_background));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Not cancelable, so back or an outside tap leaves it open; the dialog itself is
            // handed to the OK button's listener.
            dialog.setCancelable(false);
            ((TextView) dialog.findViewById(R.id.message)).setText("Minimum is " + MainActivity.appData.getMinWithdrawalAmount() + " required to place a withdrawal request");
            dialog.show();

            dialog.findViewById(R.id.btnOk).setOnClickListener(new BuySpinsPageClickListener(this.activity, dialog));
        }
    }
}
