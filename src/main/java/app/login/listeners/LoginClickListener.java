/*
 * Handles two buttons on LoginActivity. Mode 0 opens a WhatsApp chat link built from the
 * activity's whatsappNumber, and any other mode moves to CreateAccountActivity and closes the
 * login screen. whatsappNumber is read when the button is clicked, not when the listener is built,
 * so the link always uses the current value.
 */
package app.login.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.belvinia.app.SplashLogin.Login.CreateAccountActivity;
import com.belvinia.app.SplashLogin.Login.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    // Selects which click action this listener performs
    public final int mode;

    public LoginClickListener(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.mode) {
            case 0:
                String url = "https://api.whatsapp.com/send?phone=+" + loginActivity.whatsappNumber;
                try {
                    // The lookup only checks whether the package is installed. If com.whatsapp is
                    // missing, the NameNotFoundException branch starts the same VIEW intent, so
                    // the link opens either way.
                    loginActivity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    loginActivity.startActivity(intent);
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    loginActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return;
                }
            default:
                loginActivity.startActivity(new Intent(loginActivity, CreateAccountActivity.class));
                // Finishing removes the login screen from the back stack, so Back from account
                // creation does not return to it.
                loginActivity.finish();
                return;

        }
    }
}
