/*
 * Handles a tap by calling slideInView on the held MainActivity, starting MyAccountActivity from
 * it and then finishing it, so back does not return to that activity.
 */
package com.belvinia.app;

import android.content.Intent;
import android.view.View;

import com.belvinia.app.Account.MyAccountActivity;

class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity host = activity;

        host.slideInView();
        host.startActivity(new Intent(host, MyAccountActivity.class));
        host.finish();

    }

}
