/*
 * Passes the click to the static MainActivity.openWhatsApp, with MyAccountActivity as the
 * argument. All further behaviour lives in that method.
 */
package com.belvinia.app.Account;

import android.view.View;

import com.belvinia.app.MainActivity;

class SupportRowClickListener implements View.OnClickListener {
    public final MyAccountActivity activity;

    public SupportRowClickListener(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.openWhatsApp(this.activity);
    }
}
