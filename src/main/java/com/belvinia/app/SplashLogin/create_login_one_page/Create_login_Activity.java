/*
 * The continue button requires exactly 10 characters, shows a progress dialog and looks the number
 * up. An unsuccessful or empty answer and a network failure each show a numbered toast; a false
 * status opens the code screen as a new account, and a found account is checked for block or
 * delete before opening it as a login. openOtp makes the four-digit code itself and passes it with
 * the number and status as extras, then closes this screen. The app data call fills
 * whatsappNumber. checkPermissions, showSimCardDialog and onRequestPermissionsResult form a
 * separate path listing the device's SIM numbers.
 */
package com.belvinia.app.SplashLogin.create_login_one_page;

import app.dispatch.SystemBarsPaddingListener;
import app.filter.ClickActionListener;
import app.login.listeners.DialogChoiceListener;
import app.login.listeners.LoginFocusListener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.models.appData.AppDataModel;
import com.belvinia.app.apis.models.userModel.UserModel;
import com.belvinia.app.databinding.ActivityCreateLoginBinding;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in and sign-up in one: the number is looked up on the backend and the code screen opens with
 * loginStatus "login" (known number) or "CreateAccount" (new number).
 */
public class Create_login_Activity extends AppCompatActivity {
    public ActivityCreateLoginBinding binding;
    /**
     * Empty until the app data call succeeds; stays empty if it fails, since that failure is
     * ignored.
     */
    public String whatsappNumber = "";
    public ProgressDialog progressDialog;
    public final String logTag = "createLoginTAG";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new SystemBarsPaddingListener());
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Login Account");
        progressDialog.setMessage("Processing..");
        // Not cancelable, so each branch of the lookup callback dismisses it before doing anything
        // else.
        progressDialog.setCancelable(false);

        binding.phoneInput.setOnFocusChangeListener(new LoginFocusListener(1, this));
        binding.whatsappLayout.setOnClickListener(new ClickActionListener(this, 6));
        binding.continueButton.setOnClickListener(v -> {
            String phone = binding.phoneInput.getText().toString().trim();
            // Only the trimmed length is checked; e.g. " 98765 43210 " trims to 11 characters and
            // is rejected with the error shown on the field.
            if (phone.length() != 10) {
                binding.phoneInput.setError("Enter 10 digit number");
                binding.phoneInput.requestFocus();
                return;
            }
            progressDialog.show();
            ApiController.getInstance().getApi().getUserByPhoneNumber("localhost", "YOUR_DB_USER", "YOUR_DB_PASSWORD", "YOUR_DB_NAME", phone).enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                    progressDialog.dismiss();
                    if (!response.isSuccessful() || response.body() == null) {
                        showMessage(8, "Error : " + response.message());
                        return;
                    }
                    UserModel userModel = response.body();
                    // A false status is taken as no account for this number, so the flow goes to
                    // sign-up.
                    if (!userModel.isStatus()) {
                        openOtp(phone, "CreateAccount");
                        return;
                    }
                    // Only the first record is read, and its status is matched by substring, with
                    // "block" tested before "delete".
                    String status = userModel.getData().get(0).getStatus();
                    if (status.contains("block")) {
                        // Neither alert has a button and both are not cancelable, so the user
                        // stays here with the dialog open and no code screen is opened.
                        new AlertDialog.Builder(Create_login_Activity.this).setTitle("Block").setMessage("You are blocked for unusably activity, contact us for help On Whatsapp ").setCancelable(false).show();
                    } else if (status.contains("delete")) {
                        new AlertDialog.Builder(Create_login_Activity.this).setTitle("Delete").setMessage("Your account hase been deleted, contact  for help Whatsapp us ").setCancelable(false).show();
                    } else {
                        openOtp(phone, "login");
                    }
                }

                @Override
                public void onFailure(Call<UserModel> call, Throwable t) {
                    progressDialog.dismiss();
                    showMessage(7, "Error : " + t.getLocalizedMessage());
                }
            });
        });

        ApiController.getInstance().getApi().getAppData("localhost", "YOUR_DB_USER", "YOUR_DB_PASSWORD", "YOUR_DB_NAME").enqueue(new Callback<AppDataModel>() {
            @Override
            public void onResponse(Call<AppDataModel> call, Response<AppDataModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    whatsappNumber = response.body().getData().get(0).getWhatsappNumber();
                }
            }

            @Override
            public void onFailure(Call<AppDataModel> call, Throwable t) {
            }
        });
    }

    public final void openOtp(String phone, String loginStatus) {
        // Each of the four characters is drawn from 0 to 9 by SecureRandom, so leading zeros are
        // kept; e.g. draws 0, 4, 0, 7 give "0407".
        SecureRandom random = new SecureRandom();
        StringBuilder otp = new StringBuilder(4);
        for (int i = 0; i < 4; i++) {
            otp.append("0123456789".charAt(random.nextInt(10)));
        }
        Intent intent = new Intent(this, Create_Login_OTP_Activity.class);
        intent.putExtra("number", phone);
        intent.putExtra("otp", otp.toString());
        intent.putExtra("loginStatus", loginStatus);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from the code screen does not
        // return here.
        finish();
    }

    /**
     * The code is prefixed to the toast and logged: 8 marks an unsuccessful or empty answer, 7 a
     * network failure.
     */
    public final void showMessage(int errorCode, String userMessage) {
        Toast.makeText(this, errorCode + " " + userMessage, Toast.LENGTH_SHORT).show();
        Log.d("allTAG", "position " + errorCode + "\n user " + userMessage);
    }

    public final void checkPermissions() {
        Log.d(logTag, "On checkPermissions");
        // Both phone permissions must be granted to go straight to the dialog; otherwise both are
        // requested with code 100, which onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED) {
            showSimCardDialog();
        } else {
            Log.d(logTag, "On requestPermission");
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE}, 100);
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public final void showSimCardDialog() {
        ArrayList<String> items = new ArrayList<>();
        List<SubscriptionInfo> subscriptionInfos = SubscriptionManager.from(this).getActiveSubscriptionInfoList();
        if (subscriptionInfos != null) {
            for (SubscriptionInfo info : subscriptionInfos) {
                String phoneNumber = info.getNumber();
                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    // Keeps the last ten characters, so "+919876543210" becomes "9876543210";
                    // numbers of ten characters or fewer are kept whole.
                    items.add(phoneNumber.substring(Math.max(phoneNumber.length() - 10, 0)));
                }
            }
        }
        String[] finalItems = items.toArray(new String[0]);
        // The same array is given to DialogChoiceListener with 1 and this activity; when no SIM
        // reports a number the dialog shows no items.
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("Choose Number").setItems(finalItems, new DialogChoiceListener(1, this, finalItems)).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only READ_PHONE_STATE is rechecked here, while checkPermissions needs both permissions
        // before opening the dialog.
        if (requestCode == 100 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            showSimCardDialog();
        }
    }
}
