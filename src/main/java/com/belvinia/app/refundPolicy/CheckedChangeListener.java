/*
 * Turns the refund policy screen's language switch into a language choice, calling the activity to
 * show English when checked and Hindi when unchecked.
 */
package com.belvinia.app.refundPolicy;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final RefundPolicy activity;

    public CheckedChangeListener(RefundPolicy activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.showEnglish();
        } else {
            activity.showHindi();
        }
    }
}
