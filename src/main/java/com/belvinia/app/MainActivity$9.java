package com.belvinia.app;

import android.view.View;

//Open Whatsappt
class MainActivity$9 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$9(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.openwp(view);
    }
}
