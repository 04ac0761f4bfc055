/*
 * Passes a click to MainActivity.slideInView. It keeps the activity only so it can make that call.
 */
package com.belvinia.app;

import android.view.View;

class AccountImageClickListener implements View.OnClickListener {
    public AccountImageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        activity.slideInView();


    }
}
