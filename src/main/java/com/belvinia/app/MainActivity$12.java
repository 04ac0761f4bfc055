package com.belvinia.app;

import android.content.Intent;
import android.view.View;

import com.belvinia.app.Account.MyAccountActivity;

class MainActivity$12 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$12(MainActivity activity) {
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
