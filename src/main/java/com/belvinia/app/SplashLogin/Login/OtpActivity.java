/*
 * Shows the code-verification step. onCreate reads number, otp, activity and the other extras from
 * the starting Intent. It fills the four digit boxes from otpCode and wires action, resend and
 * verify to OtpClickListener with indexes 0, 1 and 2. restartTimer runs a 60-second countdown that
 * keeps resendText unclickable until it ends, and onDestroy cancels the timer so ticks stop
 * updating the destroyed views. checkFreeEarning fills freeEarningList from a daily list request.
 * MyAsyncTaskForOTP fetches a URL in the background and reports the result in a toast.
 */
package com.belvinia.app.SplashLogin.Login;

import app.login.listeners.OtpClickListener;
import app.dispatch.SystemBarsPaddingListener;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.belvinia.app.R;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.models.freeDataModel.ResponseModelFreeData;
import com.belvinia.app.databinding.ActivityOtpBinding;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public class OtpActivity extends AppCompatActivity {
    /**
     * Created fresh by checkFreeEarning and filled later by its callback, so it stays empty until
     * that reply arrives.
     */
    public ArrayList freeEarningList;
    public String otpCode;
    public String phoneNumber;
    public final String whatsappNumber = "";
    public String source;
    public CountDownTimer countDownTimer;
    public ActivityOtpBinding binding;
    public int resendClickCount;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, new SystemBarsPaddingListener());
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("number");
        otpCode = intent.getStringExtra("otp");
        String referalCode = intent.getStringExtra("refer");
        source = intent.getStringExtra("activity");
        String name = intent.getStringExtra("name");
        String descriptionText = getString(R.string.otp_sent_to, phoneNumber);
        binding.numberText.setText(descriptionText);
        // The task only queues a request, so the list fills after onCreate has returned.
        new checkFreeEarning().execute(new Void[0]);
        binding.resendText.setClickable(false);
        binding.resendText.setTextColor(getResources().getColor(R.color.green));
        binding.actionLayout.setOnClickListener(new OtpClickListener(this, 0));
        restartTimer();
        binding.resendText.setOnClickListener(new OtpClickListener(this, 1));

        // Each box takes one character, so otp must have at least four characters;
        // LoginResponseCallback supplies exactly four.
        binding.otpDigit1.setText(String.valueOf(otpCode.charAt(0)));
        binding.otpDigit2.setText(String.valueOf(otpCode.charAt(1)));
        binding.otpDigit3.setText(String.valueOf(otpCode.charAt(2)));
        binding.otpDigit4.setText(String.valueOf(otpCode.charAt(3)));
        binding.verifyButton.setOnClickListener(new OtpClickListener(this, 2));
    }


    /**
     * Cancelling the old timer first stops two countdowns from writing to resendText at once. The
     * new one runs 60,000 ms, ticking every 1,000 ms.
     */
    public final void restartTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42,500 ms left shows "42s".
                long seconds = millisUntilFinished / 1000;
                String timerText = getString(R.string.resend_otp_60) + " (" + seconds + "s)";
                binding.resendText.setTextColor(getResources().getColor(R.color.green));
                binding.resendText.setText(timerText);
            }

            @Override
            public void onFinish() {
                // Change to "Resend"
                String resendText = getString(R.string.resend_otp_60);
                SpannableString spannableString = new SpannableString(resendText);
                // end is start plus the length of "Resend". If the word is missing from the
                // resource, start is -1 and no span is applied.
                int start = resendText.indexOf("Resend");
                int end = start + 6;
                if (start >= 0) {
                    // Change text color to blue
                    ForegroundColorSpan blueColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));
                    spannableString.setSpan(blueColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.resendText.setText(spannableString);
                // This sets the colour for the whole text, while the span set above keeps "Resend"
                // in blue.
                binding.resendText.setTextColor(getResources().getColor(R.color.dark_green));
                binding.resendText.setClickable(true);
            }
        }.start();
        // This runs right after start, so resend stays blocked for the whole countdown until
        // onFinish re-enables it.
        binding.resendText.setClickable(false); // Disable clicking during countdown
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public class checkFreeEarning extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] params) {
            Void[] voids = (Void[]) params;
            OtpActivity.this.freeEarningList = new ArrayList<>();
            // enqueue returns at once, so doInBackground ends before any data arrives. Retrofit
            // delivers the callback on the main thread. A failure is ignored and the list stays
            // empty.
            ApiController.getInstance().getApi().dailyFreeList("localhost", "DB_USER", "DB_PASSWORD", "DB_NAME").enqueue(new Callback<ResponseModelFreeData>() {
                @Override
                public final void onFailure(Call<ResponseModelFreeData> call, Throwable th) {
                }

                @Override
                public final void onResponse(Call<ResponseModelFreeData> call, retrofit2.Response<ResponseModelFreeData> response) {
                    ResponseModelFreeData body = response.body();
                    // A null body or a false status leaves the list empty.
                    if (body != null && body.isStatus()) {
                        OtpActivity.this.freeEarningList.addAll(body.getData());
                    }
                }
            });
            return null;
        }
    }

    public class MyAsyncTaskForOTP extends AsyncTask<String, Void, String> {
        @Override
        public final String doInBackground(String[] params) {
            // Expects three parameters in order: the URL to call, the number, and a suffix
            // appended to the number on success.
            String url = params[0];
            String number = params[1];
            String extra = params[2];
            String result = "";
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            // try-with-resources closes the response whether the call succeeds or throws.
            try (Response response = okHttpClient.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    // On success the result starts with the number, so onPostExecute can take its
                    // first ten characters. Number "1234567890" with suffix "x" gives the toast
                    // "OTP Sent to 1234567890".
                    result = number + extra;
                } else {
                    result = "Error: " + response.code();
                }
            } catch (IOException e) {
                e.printStackTrace();
                result = "Exception: " + e.toString();
            }
            return result;
        }

        @Override
        public final void onPostExecute(String result) {
            // Failures are detected only by prefix, matching the "Error: " and "Exception: "
            // strings built above.
            if (!result.startsWith("Error") && !result.startsWith("Exception")) {
                Toast.makeText(OtpActivity.this.getApplicationContext(), "OTP Sent to " + result.substring(0, 10), Toast.LENGTH_LONG).show();
                return;
            }
            String message = "onPostExecute " + result.toString();
            OtpActivity otpActivity = OtpActivity.this;
            Toast.makeText(otpActivity, "1 Something went wrong! Try again after one hour.", Toast.LENGTH_SHORT).show();
            // The log line follows the same layout as showMessage in LoginActivity, with position
            // 1.
            Log.d("allTAG", "position 1develper " + message + "\n user Something went wrong! Try again after one hour.");
        }
    }
}
