/*
 * Logs the user out from MyAccountActivity. It clears the saved login flag, starts SplashActivity,
 * then finishes the account screen so Back cannot return to it. DeleteAccountCallback ends with
 * the same steps after a successful deletion.
 */
package com.belvinia.app.Account;

import android.content.Intent;
import android.view.View;

import com.belvinia.app.SplashLogin.Splah.SplashActivity;

class LogoutRowClickListener implements View.OnClickListener {
    public final MyAccountActivity activity;

    public LogoutRowClickListener(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity.editor.putBoolean("login", false);
        SplashActivity.editor.apply();
        MyAccountActivity myAccountActivity = this.activity;
        myAccountActivity.startActivity(new Intent(myAccountActivity, SplashActivity.class));
        myAccountActivity.finish();
    }
}
