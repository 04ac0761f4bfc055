/*
 * Opens a WhatsApp chat with the number from MainActivity.appData when the WhatsApp button on the
 * refund policy screen is tapped.
 */
package com.belvinia.app.refundPolicy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.belvinia.app.MainActivity;

class WhatsAppClickListener implements View.OnClickListener {
    private final RefundPolicy activity;

    public WhatsAppClickListener(RefundPolicy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = activity;
        // The number is appended after a literal plus sign, so it should hold the country code and
        // digits without a plus of its own.
        String url = "https://api.whatsapp.com/send?phone=+" + MainActivity.appData.getWhatsappNumber();
        try {
            // opens the chat in the WhatsApp app when it is installed
            context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the same URL is opened by whatever handles the view
            // intent, such as a browser.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
