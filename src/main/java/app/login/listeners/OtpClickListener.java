/*
 * Drives the OTP screen's three buttons through one class, chosen by mode: mode 0 opens a WhatsApp
 * chat, mode 1 resends a new four-digit code, and any other mode checks the digits typed into four
 * boxes. All shared state lives on OtpActivity. otpCode is written on resend and read on verify,
 * so a resend makes any earlier code fail. phoneNumber and source decide where a resend goes and
 * where a correct code leads.
 */
package app.login.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belvinia.app.MainActivity;
import com.belvinia.app.SplashLogin.Login.OtpActivity;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;

import java.security.SecureRandom;

public final class OtpClickListener implements View.OnClickListener {
    /**
     * One SecureRandom is shared by all instances, and each code digit is drawn from it
     * independently.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public final OtpActivity activity;
    // Selects which click action this listener performs
    public final int mode;

    public OtpClickListener(OtpActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StringBuilder builder;
        String code;
        int count;
        OtpActivity otpActivity;
        String expected;
        switch (this.mode) {
            case 0:
                otpActivity = this.activity;
                PackageManager packageManager = otpActivity.getPackageManager();
                String url = "https://api.whatsapp.com/send?phone=+" + otpActivity.whatsappNumber;
                try {
                    // Used only to check whether the package is installed; both the normal path
                    // and NameNotFoundException open the same link.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    otpActivity.startActivity(intent);
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    otpActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return;
                }
            case 1:
                OtpActivity screen = this.activity;
                // Taps are ignored while resendText is not clickable.
                if (screen.binding.resendText.isClickable()) {
                    count = screen.resendClickCount;
                    // When resendClickCount is 0, the tap only increments the counter and sends
                    // nothing. A later tap, with a nonzero count, generates and sends a code.
                    if (count != 0) {
                        builder = new StringBuilder(4);
                        // Each of the four digits is 0–9, so codes run from 0000 to 9999 and may
                        // start with zero, for example "0473". Building a string keeps that
                        // leading zero.
                        for (int i = 0; i < 4; i++) {
                            builder.append("0123456789".charAt(RANDOM.nextInt(10)));
                        }
                        screen.otpCode = builder.toString();
                        Toast.makeText(screen, "Resend OTP Sent to " + screen.phoneNumber, Toast.LENGTH_SHORT).show();
                        code = screen.otpCode;
                        String number = screen.phoneNumber;
                        // For a number containing the first listed digits, a new code is stored
                        // and the timer restarts, but no SMS request is made. A number containing
                        // the second listed digits also shows the code in a toast before the
                        // request.
                        if (!number.contains("5550100001")) {
                            if (number.contains("5550100002")) {
                                Toast.makeText(screen, "" + code, Toast.LENGTH_SHORT).show();
                            }
                            // The base address comes from the sms.url system property, with the
                            // given host as the default. The code and number are appended to the
                            // query as they are.
                            String smsUrl = System.getProperty("sms.url", "https://www.fast2sms.com") + "/dev/bulkV2?authorization=YOUR_API_KEY&route=otp&variables_values=" + code + "&flash=0&numbers=" + number;
                            // The arguments are passed to MyAsyncTaskForOTP in the order url,
                            // number, code.
                            screen.new MyAsyncTaskForOTP().execute(smsUrl, number, code);
                        }
                        // Runs for every generated code, including when the SMS request is
                        // skipped.
                        screen.restartTimer();
                        return;
                    }
                    screen.resendClickCount = count + 1;
                    return;
                }
                return;
            default:
                otpActivity = this.activity;
                // Joins the boxes in order 1 to 4, and an empty box adds nothing. For example, "1"
                // and "2" with two empty boxes give "12", which can never equal a four-digit code.
                builder = new StringBuilder(otpActivity.binding.otpDigit1.getText().toString());
                builder.append(otpActivity.binding.otpDigit2.getText().toString());
                builder.append(otpActivity.binding.otpDigit3.getText().toString());
                builder.append(otpActivity.binding.otpDigit4.getText().toString());
                code = builder.toString();
                // If phoneNumber or otpCode is null, the comparison is skipped and only the log
                // line below runs.
                if (otpActivity.phoneNumber != null) {
                    expected = otpActivity.otpCode;
                    if (expected != null) {
                        if (expected.equals(code)) {
                            // Only source "login" leads anywhere. It saves the logged-in state for
                            // this number through SplashActivity.saveLoginState, opens
                            // MainActivity and finishes this screen so Back cannot return to it.
                            // Other sources end here with no action.
                            if ("createac".equals(otpActivity.source)) {
                                return;
                            }
                            if ("login".equals(otpActivity.source)) {
                                otpActivity.getSharedPreferences("com.gamehubcrownking.app", Context.MODE_PRIVATE);
                                SplashActivity.saveLoginState(otpActivity.phoneNumber, true);
                                otpActivity.startActivity(new Intent(otpActivity, MainActivity.class));
                                otpActivity.finish();
                                return;
                            }
                            return;
                        }
                        // On a wrong code the typed digits are left in the boxes for the user to
                        // edit.
                        Toast.makeText(otpActivity, "OTP not match", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Log.d("OtpActivity", "No data received");
                return;
        }
    }
}
