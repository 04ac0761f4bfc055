/*
 * Runs the login screen. onCreate inflates the binding, builds a progress dialog the user cannot
 * cancel, and wires the screen's views to listener classes. It also requests app data, which
 * decides whether the demo login button stays visible. Reading the phone number happens in a fixed
 * order: checkPermissions calls showSimCardDialog only when both phone permissions are held;
 * otherwise it asks for them with request code 100, and onRequestPermissionsResult reopens the
 * dialog once they are granted. showMessage is the shared error path: it shows a toast, logs the
 * message and dismisses progressDialog.
 */
package com.belvinia.app.SplashLogin.Login;

import app.login.listeners.DialogChoiceListener;
import app.login.listeners.LoginClickListener;
import app.login.listeners.LoginFocusListener;
import app.dispatch.SystemBarsPaddingListener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.models.appData.AppData;
import com.belvinia.app.apis.models.appData.AppDataModel;
import com.belvinia.app.databinding.ActivityLoginBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    public ActivityLoginBinding binding;
    /**
     * Starts empty and is set only when the app data reply succeeds with a true status; it then
     * holds the first record's number.
     */
    public String whatsappNumber = "";
    /**
     * Created in onCreate and marked non-cancelable, so it closes only when code calls dismiss, as
     * showMessage and LoginResponseCallback do.
     */
    public ProgressDialog progressDialog;
    public final String logTag = "logingTAG";

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.belvinia.app.databinding.ActivityLoginBinding inflate = com.belvinia.app.databinding.ActivityLoginBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.root);
        // Lets the content draw behind the system bars; the inset listener set on the root view
        // then decides the padding.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, new SystemBarsPaddingListener());
        progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle("Login Account");
        this.progressDialog.setMessage("Processing..");
        this.progressDialog.setCancelable(false);

        TextView textView = (TextView) findViewById(R.id.number);

        // The same listener class serves two views: the integer passed in is 0 for actionLayout
        // here and 1 for actionText below.
        this.binding.actionLayout.setOnClickListener(new LoginClickListener(this, 0));

        String string = getString(R.string.forgot_email);
        this.binding.numberInput.setOnFocusChangeListener(new LoginFocusListener(0, this));
        this.binding.createAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginActivity loginActivity = LoginActivity.this;
                loginActivity.startActivity(new Intent(loginActivity, CreateAccountActivity.class));
                // Finishing here means the back button from account creation does not return to
                // this screen.
                loginActivity.finish();
            }
        });
        this.binding.actionText.setOnClickListener(new LoginClickListener(this, 1));
        this.binding.linkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoginActivity loginActivity = LoginActivity.this;
                // The target URL comes from a string resource and is opened with ACTION_VIEW by
                // whichever app handles it.
                String string2 = loginActivity.getString(R.string.url);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(string2));
                loginActivity.startActivity(intent);
            }
        });

        // The request runs asynchronously, so until a reply arrives the demo button keeps the
        // visibility it has in the layout; a transport failure hides it.
        ApiController.getInstance().getApi().getAppData("localhost", "DB_USER", "DB_PASSWORD", "DB_NAME").enqueue(new Callback<AppDataModel>() {
            @Override
            public final void onFailure(Call<AppDataModel> call, Throwable th) {
                LoginActivity.this.binding.demoLoginButton.setVisibility(View.GONE);
            }

            @Override
            public final void onResponse(Call<AppDataModel> call, Response<AppDataModel> response) {
                if (response.isSuccessful()) {
                    AppDataModel body = response.body();
                    // Only a successful reply with a true status changes anything; any other reply
                    // leaves the demo button as laid out.
                    if (body.isStatus()) {
                        // Only the first record of the returned list is used.
                        AppData appData = body.getData().get(0);
                        LoginActivity loginActivity = LoginActivity.this;
                        loginActivity.whatsappNumber = appData.getWhatsappNumber();
                        // The check is a substring match on the version text, so "1.8" and "18"
                        // both keep the demo button, while "2.0" hides it.
                        if (appData.getAppVersion().contains(String.valueOf(8))) {
                            LoginActivity.this.binding.demoLoginButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    // Demo login records a fixed number as logged in through
                                    // SplashActivity, opens MainActivity and finishes this screen.
                                    SplashActivity.saveLoginState("9000000000", true);
                                    LoginActivity.this.startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    LoginActivity.this.finish();
                                }
                            });
                            // Returning here skips the hide call below, so the wired button stays
                            // visible.
                            return;
                        }
                        LoginActivity.this.binding.demoLoginButton.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Puts the code before the user text: code 7 with "Error : timeout" shows the toast "7 Error :
     * timeout". Both texts are then logged under a separate tag, and the progress dialog is
     * dismissed so every error path closes it.
     */
    public final void showMessage(int errorCode, final String userMessage, final String developerMessage) {
        String errorMessage = errorCode + " " + userMessage;
        Toast.makeText(LoginActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
        Log.d("allTAG", "position " + errorCode + "develper " + developerMessage + "\n user " + userMessage);
        progressDialog.dismiss();
    }

    public final void checkPermissions() {
        Log.d(logTag, "On checkPermissions");
        // Both permissions must be granted; if either one is missing, both are requested together.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED) {
            showSimCardDialog();

        } else {
            Log.d(logTag, "On requestPermission");
            // Request code 100 is the only code onRequestPermissionsResult accepts.
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE}, 100);

        }
    }

    @SuppressLint("HardwareIds")
    public final void showSimCardDialog() {
        Log.d(logTag, "On showSimCardSelectionDialog");
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Choose Number");

        ArrayList<String> items = new ArrayList<String>();
        SubscriptionManager subscriptionManager = SubscriptionManager.from(this);

        // getActiveSubscriptionInfoList needs READ_PHONE_STATE. If it is missing, the method asks
        // again and returns without showing a dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Log.d(logTag, "On requestPermission");
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE}, 100);

            return;
        }

        List<SubscriptionInfo> subscriptionInfos = subscriptionManager.getActiveSubscriptionInfoList();
        // The list can be null; the dialog then opens with no items.
        if (subscriptionInfos != null) {
            for (SubscriptionInfo info : subscriptionInfos) {
                String phoneNumber = info.getNumber();
                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    // Keeps the last ten characters: a 13-character number made of "+91" and ten
                    // digits starts at index 3, leaving only the digits. Numbers shorter than ten
                    // characters are kept whole because of Math.max.
                    phoneNumber = phoneNumber.substring(Math.max(phoneNumber.length() - 10, 0));

                    items.add(phoneNumber);
                }
            }
        }


        final String[] finalItems = items.toArray(new String[0]);
        // The listener receives the same array, so it can map the tapped position back to a
        // number.
        builder.setItems(finalItems, new DialogChoiceListener(0, this, finalItems));
        builder.show();

    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 100 is ever requested here; any other code throws and stops the activity.
        if (requestCode != 100) {
            throw new IllegalStateException("Unexpected value: " + requestCode);
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // If either permission is denied, nothing further happens and no dialog appears.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        telephonyManager.getLine1Number();
        // Reopens the number picker now that both permissions are held.
        showSimCardDialog();
    }

}
