/*
 * Fills a phone-number input from a choice dialog: when the user taps entry `which`, the string at
 * that index of the String array passed as extra replaces the field's text after "+91" is removed.
 * The mode picks the screen that owns the field, so target must match it.
 */
package app.login.listeners;

import android.content.DialogInterface;

import com.belvinia.app.SplashLogin.Login.LoginActivity;
import com.belvinia.app.SplashLogin.create_login_one_page.Create_login_Activity;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener performs
    public final int mode;
    public final Object target;
    public final Object extra;

    public DialogChoiceListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object obj = this.extra;
        Object target = this.target;
        // Mode 0 casts target to LoginActivity and mode 1 to Create_login_Activity; any other mode
        // ignores the tap.
        switch (this.mode) {
            case 0:
                // replace removes every "+91" in the string, not only a leading prefix, so
                // "+911234567890" becomes "1234567890".
                String number = ((String[]) obj)[which].replace("+91", "");
                LoginActivity loginActivity = (LoginActivity) target;
                // Clearing first means the chosen number replaces the typed text rather than being
                // appended to it.
                loginActivity.binding.phoneInput.getText().clear();
                loginActivity.binding.phoneInput.setText(number);
                return;
            case 1:
                number = ((String[]) obj)[which].replace("+91", "");
                Create_login_Activity createActivity = (Create_login_Activity) target;
                createActivity.binding.phoneInput.getText().clear();
                createActivity.binding.phoneInput.setText(number);
                return;
        }
    }
}
