/*
 * Closes the given dialog, then moves MainActivity's pager to position 1, the page that
 * FragmentAdapter fills with FragmentAddSpin. The dialog is dismissed before the page changes.
 */
package com.belvinia.app;

import android.app.Dialog;
import android.view.View;

// Buttons of the no-spins and minimum-withdrawal dialogs: close the dialog, show the buy-spins tab
class BuySpinsPageClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public BuySpinsPageClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.binding.viewPager.setCurrentItem(1);
    }
}
