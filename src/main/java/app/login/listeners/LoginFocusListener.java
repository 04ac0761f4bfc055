/*
 * Logs focus changes on a phone field and asks the owning screen to run checkPermissions each time
 * the field gains focus. Mode 0 expects target to be a LoginActivity and mode 1 a
 * Create_login_Activity. The cast happens on every event, so a mismatched target throws
 * ClassCastException at the first focus change. Any other mode ignores the event.
 */
package app.login.listeners;

import android.util.Log;
import android.view.View;

import com.belvinia.app.SplashLogin.Login.LoginActivity;
import com.belvinia.app.SplashLogin.create_login_one_page.Create_login_Activity;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    // Selects which focus action this listener performs
    public final int mode;
    public final Object target;

    public LoginFocusListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.target;
                // The tag is read from the activity on each event, so the log lines appear under
                // that screen's own logTag.
                String loginTag = loginActivity.logTag;
                if (hasFocus) {
                    Log.d(loginTag, "On focus");
                    // Runs on every focus gain, so refocusing the field triggers the permission
                    // check again.
                    loginActivity.checkPermissions();
                    return;
                } else {
                    Log.d(loginTag, "No focus");
                    return;
                }
            case 1:
                Create_login_Activity createActivity = (Create_login_Activity) this.target;
                String createTag = createActivity.logTag;
                if (hasFocus) {
                    Log.d(createTag, "On focus");
                    createActivity.checkPermissions();
                    return;
                } else {
                    Log.d(createTag, "No focus");
                    return;
                }
        }
    }
}
