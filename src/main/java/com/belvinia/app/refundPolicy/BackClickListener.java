/*
 * Handles taps on the refund policy screen's back control by running the owning activity's
 * back-press handling.
 */
package com.belvinia.app.refundPolicy;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    private final RefundPolicy activity;

    public BackClickListener(RefundPolicy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
