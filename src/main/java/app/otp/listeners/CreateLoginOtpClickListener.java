/*
 * Handles the resend and verify buttons of Create_Login_OTP_Activity: mode 0 makes a new
 * four-digit code, and any other mode compares the typed digits with it. The code is kept in the
 * activity's otp field, so each resend replaces the value that verification checks against. On a
 * match, loginStatus sends the user either to profile creation, passing the number along, or to
 * MainActivity with the login saved.
 */
package app.otp.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belvinia.app.MainActivity;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;
import com.belvinia.app.SplashLogin.create_login_one_page.Create_Login_OTP_Activity;
import com.belvinia.app.SplashLogin.create_login_one_page.Create_Login_Profile_Activity;

import java.security.SecureRandom;

public final class CreateLoginOtpClickListener implements View.OnClickListener {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final Create_Login_OTP_Activity activity;
    // Selects which click action this listener performs
    public final int mode;

    public CreateLoginOtpClickListener(Create_Login_OTP_Activity create_login_OTP_Activity, int mode) {
        this.mode = mode;
        this.activity = create_login_OTP_Activity;
    }

    @Override
    public final void onClick(View view) {
        StringBuilder builder;
        switch (this.mode) {
            case 0:
                Create_Login_OTP_Activity otpActivity = this.activity;
                if (otpActivity.binding.resendOtp.isClickable()) {
                    // elapsedSeconds acts as a gate: at zero, the tap only increments it; at any
                    // other value, a new code is generated.
                    int seconds = otpActivity.elapsedSeconds;
                    if (seconds != 0) {
                        // Four independent random digits from 0–9, such as "0473", kept as a
                        // string so that leading zeros are preserved.
                        builder = new StringBuilder(4);
                        for (int i = 0; i < 4; i++) {
                            builder.append("0123456789".charAt(RANDOM.nextInt(10)));
                        }
                        otpActivity.otp = builder.toString();
                        Toast.makeText(otpActivity, "Resend OTP Sent to " + otpActivity.number, Toast.LENGTH_SHORT).show();
                        // No SMS request is made here. The new code is passed to showOtpDigits,
                        // and then the resend timer restarts.
                        otpActivity.showOtpDigits(otpActivity.otp);
                        otpActivity.restartResendTimer();
                        return;
                    }
                    otpActivity.elapsedSeconds = seconds + 1;
                    return;
                }
                return;
            default:
                Create_Login_OTP_Activity verifyActivity = this.activity;
                // The result equals otp only when each box holds exactly its own digit in order 1
                // to 4.
                StringBuilder digits = new StringBuilder(verifyActivity.binding.otpDigit1.getText().toString());
                digits.append(verifyActivity.binding.otpDigit2.getText().toString());
                digits.append(verifyActivity.binding.otpDigit3.getText().toString());
                digits.append(verifyActivity.binding.otpDigit4.getText().toString());
                String entered = digits.toString();
                // If number or otp is null, the comparison is skipped and only the log line at the
                // end runs.
                if (verifyActivity.number != null) {
                    String expected = verifyActivity.otp;
                    if (expected != null) {
                        if (expected.equals(entered)) {
                            Log.d("allTAG", "OTP entred  " + verifyActivity.loginStatus);
                            // "CreateAccount" passes the number on as the "number" extra, and
                            // "login" saves the login state and opens MainActivity. Both finish
                            // this screen, so Back does not return to the OTP entry. Any other
                            // status does nothing on a match.
                            if ("CreateAccount".equals(verifyActivity.loginStatus)) {
                                Intent intent = new Intent(verifyActivity, Create_Login_Profile_Activity.class);
                                intent.putExtra("number", verifyActivity.number);
                                verifyActivity.startActivity(intent);
                                verifyActivity.finish();
                            } else if ("login".equals(verifyActivity.loginStatus)) {
                                verifyActivity.getSharedPreferences("com.gamehubcrownking.app", Context.MODE_PRIVATE);
                                SplashActivity.saveLoginState(verifyActivity.number, true);
                                verifyActivity.startActivity(new Intent(verifyActivity, MainActivity.class));
                                verifyActivity.finish();
                            }
                        } else {
                            // On a mismatch the boxes keep what was typed, and otp is unchanged,
                            // so the user can retry against the same code.
                            Toast.makeText(verifyActivity, "OTP not match", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                }
                Log.d("Create_Login_OTP_Activity", "No data received");
                return;
        }
    }
}
