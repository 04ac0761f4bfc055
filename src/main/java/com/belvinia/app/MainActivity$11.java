package com.belvinia.app;

import android.view.View;

class MainActivity$11 implements View.OnClickListener {
    public MainActivity$11(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        activity.slideInView();


    }
}
