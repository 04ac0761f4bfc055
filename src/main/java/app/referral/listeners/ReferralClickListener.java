/*
 * Serves the referral screen's buttons: mode 0 closes the screen, mode 1 copies the current user's
 * referral code to the clipboard, and any other mode shares an invitation containing the code. The
 * code is read from the static MainActivity.currentUser when the button is clicked. That user must
 * be set before the mode 1 or mode 2 button is tapped, or getReferralCode is called on null.
 */
package app.referral.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvinia.app.MainActivity;
import com.belvinia.app.referral.ReferralActivity;

public final class ReferralClickListener implements View.OnClickListener {
    public final ReferralActivity activity;
    // Selects which click action this listener performs
    public final int mode;

    public ReferralClickListener(ReferralActivity referralActivity, int mode) {
        this.mode = mode;
        this.activity = referralActivity;
    }

    @Override
    public final void onClick(View view) {
        ReferralActivity referralActivity = this.activity;
        switch (this.mode) {
            case 0:
                referralActivity.finish();
                return;
            case 1:
                String copyCode = MainActivity.currentUser.getReferralCode();
                Toast.makeText(referralActivity, "Code Copied", Toast.LENGTH_SHORT).show();
                ((ClipboardManager) referralActivity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", copyCode));
                return;
            default:
                String shareCode = MainActivity.currentUser.getReferralCode();
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Spiny");
                    // The message ends with two line breaks, so the download line that follows
                    // starts as its own paragraph.
                    String message = "Let me recommend you this great application where you can invest and earn daily.  use my Refer code " + shareCode + "\n\n";
                    intent.putExtra(Intent.EXTRA_TEXT, message + "Download from PlayStore : \n https://play.google.com/store/apps/details?id=com.example.app ");
                    // createChooser asks the user to pick the target app each time. Any exception
                    // thrown while building or starting the share is swallowed, so a failure shows
                    // nothing.
                    referralActivity.startActivity(Intent.createChooser(intent, "Choose one"));
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
