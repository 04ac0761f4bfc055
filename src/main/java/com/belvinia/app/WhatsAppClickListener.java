/*
 * Forwards a tap to MainActivity.onWhatsAppClick with the tapped view, so all handling of that tap
 * lives in the activity.
 */
package com.belvinia.app;

import android.view.View;

//Open Whatsappt
class WhatsAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WhatsAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onWhatsAppClick(view);
    }
}
