/*
 * Runs the same sequence as MenuClickListener: calls slideInView on the held MainActivity, starts
 * MyAccountActivity from it and finishes it, removing it from the back stack.
 */
package com.belvinia.app;

import android.content.Intent;
import android.view.View;

import com.belvinia.app.Account.MyAccountActivity;

class ProfileClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ProfileClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity host = activity;
        host.slideInView();
        Intent intent = new Intent(host, MyAccountActivity.class);
        host.startActivity(intent);
        host.finish();
    }
}
