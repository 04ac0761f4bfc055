/*
 * Reads the number, code and loginStatus extras, shows the number and puts each of the code's
 * first four characters in its own box. It then starts a 60-second countdown that keeps the resend
 * link unclickable until it ends. restartResendTimer can be called again to restart that countdown
 * from zero. The timer is cancelled before a new one starts and in onDestroy, so no tick updates a
 * closed screen.
 */
package com.belvinia.app.SplashLogin.create_login_one_page;

import app.dispatch.SystemBarsPaddingListener;
import app.otp.listeners.CreateLoginOtpClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.belvinia.app.R;
import com.belvinia.app.databinding.ActivityCreateLoginOtpBinding;

/**
 * Shows the 4-digit code that Create_login_Activity made; verify and resend go to
 * CreateLoginOtpClickListener (1 and 0).
 */
public class Create_Login_OTP_Activity extends AppCompatActivity {
    public ActivityCreateLoginOtpBinding binding;
    public String number;
    public String otp;
    public String loginStatus;
    /**
     * Counts ticks since the last restart; reset to 0 each time restartResendTimer runs.
     */
    public int elapsedSeconds;
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateLoginOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new SystemBarsPaddingListener());
        Intent intent = getIntent();
        number = intent.getStringExtra("number");
        otp = intent.getStringExtra("otp");
        loginStatus = intent.getStringExtra("loginStatus");
        binding.numberText.setText(getString(R.string.otp_sent_to, number));
        // showOtpDigits reads indexes 0 to 3, so a code shorter than four characters throws
        // StringIndexOutOfBoundsException; extra characters are ignored.
        if (otp != null) {
            showOtpDigits(otp);
        }
        binding.resendOtp.setOnClickListener(new CreateLoginOtpClickListener(this, 0));
        binding.verifyButton.setOnClickListener(new CreateLoginOtpClickListener(this, 1));
        restartResendTimer();
    }

    public final void showOtpDigits(String code) {
        binding.otpDigit1.setText(String.valueOf(code.charAt(0)));
        binding.otpDigit2.setText(String.valueOf(code.charAt(1)));
        binding.otpDigit3.setText(String.valueOf(code.charAt(2)));
        binding.otpDigit4.setText(String.valueOf(code.charAt(3)));
    }

    public final void restartResendTimer() {
        // Cancelling first means two countdowns never update the link at once after a resend.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        elapsedSeconds = 0;
        binding.resendOtp.setClickable(false);
        binding.resendOtp.setTextColor(ContextCompat.getColor(this, R.color.green));
        // 60000 ms in 1000 ms steps; the label shows whole seconds left, e.g. 59500 ms left shows
        // "(59s)", and onFinish makes the link clickable again.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                elapsedSeconds++;
                binding.resendOtp.setText(getString(R.string.resend_otp_60) + " (" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                binding.resendOtp.setText(R.string.resend_otp_60);
                binding.resendOtp.setTextColor(ContextCompat.getColor(Create_Login_OTP_Activity.this, R.color.blue));
                binding.resendOtp.setClickable(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
