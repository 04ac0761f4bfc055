/*
 * Click listener that opens a WhatsApp chat link for the support number kept in
 * MainActivity.appData. It uses the WithdrawPolicy screen as the Context that starts the view
 * intent.
 */
package com.belvinia.app.Withdrawal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.belvinia.app.MainActivity;

class WhatsAppClickListener implements View.OnClickListener {
    public final WithdrawPolicy activity;

    public WhatsAppClickListener(WithdrawPolicy withdrawPolicy) {
        this.activity = withdrawPolicy;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        // Reads MainActivity.appData at click time, so it must be loaded by then; the number
        // follows a plus sign, so stored digits d become phone=+d.
        String url = "https://api.whatsapp.com/send?phone=+" + MainActivity.appData.getWhatsappNumber() + "";
        try {
            // Opens the link directly when WhatsApp is installed
            context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            // A package lookup that finds nothing lands here and starts the same view intent for
            // the same url, so the click opens the link either way.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
