/*
 * Routes the user when the splash media finishes playing, based on the static
 * SplashActivity.isLoggedIn flag: to MainActivity if it is set, otherwise to
 * Create_login_Activity. The flag is read at completion time, not when the listener is built.
 */
package app.splash.listeners;

import android.content.Intent;
import android.media.MediaPlayer;

import com.belvinia.app.MainActivity;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;
import com.belvinia.app.SplashLogin.create_login_one_page.Create_login_Activity;

public final class SplashCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashActivity activity;

    public SplashCompletionListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SplashActivity splashActivity = this.activity;
        if (SplashActivity.isLoggedIn) {
            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
            // Both branches finish the splash screen, so Back never returns to it.
            splashActivity.finish();
        } else {
            splashActivity.startActivity(new Intent(splashActivity, Create_login_Activity.class));
            splashActivity.finish();
        }
    }
}
