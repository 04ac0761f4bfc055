/*
 * Runs the create-account screen: it checks the name, phone and terms checkbox, makes a 4-digit
 * OTP, and opens OtpActivity with the number, OTP, name, referral code and the tag "createac". Two
 * fixed numbers go straight to OtpActivity with a toast showing the OTP. Every other number first
 * makes an HTTP request in MyAsyncTaskForOTP, and OtpActivity opens only once that request
 * succeeds. Focusing the phone field asks for phone permissions, then fills the field from a list
 * of SIM numbers. onRequestPermissionsResult reopens that list once access is granted. At startup
 * an API call stores a WhatsApp number in a field.
 */
package com.belvinia.app.SplashLogin.Login;

import app.dispatch.SystemBarsPaddingListener;
import app.filter.ClickActionListener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.belvinia.app.R;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.ApiInterface;
import com.belvinia.app.apis.models.appData.AppDataModel;
import com.belvinia.app.databinding.ActivityCreateAccountBinding;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

public class CreateAccountActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate; every listener and the async task read the form fields through it, so
     * none of them may run before onCreate.
     */
    public ActivityCreateAccountBinding binding;
    /**
     * One dialog is shared by the whole screen; its title is changed to "Sending OTP" before each
     * request, and onPostExecute always dismisses it.
     */
    public ProgressDialog progressDialog;


    public final String allLogTag = "allTAG";
    /**
     * Stays empty until the app-data call in onCreate succeeds with a true status; after a failure
     * it stays empty.
     */
    public String whatsappNumber = "";
    public final String loginLogTag = "logingTAG";

    /**
     * Params must be given in the order (url, phone, otp). The result is a String in every case:
     * number+otp on success, or text starting with "Error"/"Exception", which onPostExecute tests
     * for.
     */
    public class MyAsyncTaskForOTP extends AsyncTask<Object, Void, Object> {
        @Override
        protected Object doInBackground(Object... params) {
            String urlString = (String) params[0];
            String number = (String) params[1];
            String otp = (String) params[2];

            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(urlString).build();

            // Try-with-resources closes the response on every path; only the status code is read,
            // never the body.
            try (final Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    // Joins number and OTP into one string because the task returns a single
                    // Object; onPostExecute splits it again at position 10.
                    String combined = number + otp;
                    return combined;
                } else {
                    // These prefixes are the only signal onPostExecute uses to tell failure from
                    // success.
                    return "Error: " + response.code();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return "Exception: " + e.toString();
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            // Runs on the main thread and is dismissed before any branch, so the non-cancelable
            // dialog never stays open.
            progressDialog.dismiss();
            String resultString = (String) result;
            // Handle the result from doInBackground
            if (resultString.startsWith("Error") || resultString.startsWith("Exception")) {
                // Failures show a toast and write a debug log only; the user stays on this screen.
                String allLogsToString = "onPostExecute " + result.toString()
                        ;
                Toast.makeText(CreateAccountActivity.this, "1 Something went wrong! Try again after one hour.", Toast.LENGTH_SHORT).show();
                String allLogs2 = "position 1develper " + allLogsToString + "\n user " + "Something went wrong! Try again after one hour.";
                Log.d(allLogTag, allLogs2);

            } else {
                // Extract the number and otp
                String number = resultString.substring(0, 10); // Assuming the number is the first 10 characters
                // The split is correct because the click handler only starts the task for
                // 10-character phones. For example, "9876543210" + "4821" gives "98765432104821",
                // which splits into "9876543210" and "4821".
                String otp = resultString.substring(10); // The rest of the string is the otp

                Toast.makeText(getApplicationContext(), "OTP Sent to " + number, Toast.LENGTH_LONG).show();

                Intent intent = new Intent(CreateAccountActivity.this, OtpActivity.class);
                intent.putExtra("number", number);
                intent.putExtra("otp", otp);
                // Name and referral are read when the request completes, not when it was started,
                // so later edits are passed on.
                intent.putExtra("name", binding.nameEditText.getText().toString());
                intent.putExtra("activity", "createac");

                intent.putExtra("refer", binding.referEditText.getText().toString());
                startActivity(intent);

            }
        }


    }


    /**
     * Builds a dialog listing the active SIM numbers, each cut to its last 10 characters. If
     * READ_PHONE_STATE is missing, it requests permissions with code 100 and returns without
     * showing anything; onRequestPermissionsResult then calls this method again.
     */
    private void showSimCardSelectionDialog() {
        Log.d(loginLogTag, "On showSimCardSelectionDialog");
        // Create the dialog using the builder
        AlertDialog.Builder builder = new AlertDialog.Builder(CreateAccountActivity.this);
        builder.setTitle("Choose Number");

        // Prepare the list of phone numbers to display
        ArrayList<String> simCardNumbers = new ArrayList<>();

        // Check READ_PHONE_STATE permission, requesting it when missing
        SubscriptionManager subscriptionManager = SubscriptionManager.from(this);
        boolean hasPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            Log.d(loginLogTag, "On requestPermission");
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE}, 100);
            return;
        }

        // The list can be null; in that case, or when no SIM reports a number, the dialog is shown
        // with no items.
        @SuppressLint("MissingPermission") List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
        if (subscriptionInfoList != null) {
            for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                String phoneNumber = subscriptionInfo.getNumber();
                // Check if the phone number is not null before trimming it to 10 digits
                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    // Keeps the last 10 characters, so "+919876543210" (13 chars) becomes
                    // "9876543210"; a number shorter than 10 is kept whole.
                    String trimmedNumber = phoneNumber.substring(Math.max(phoneNumber.length() - 10, 0));
                    simCardNumbers.add(trimmedNumber);
                }
            }
        }

        // Convert the List<String> to an array of String[] for the dialog
        final String[] items = simCardNumbers.toArray(new String[0]);
        // which is the index of the tapped row in items.
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removes any "+91" text before writing the number; clearing first replaces the
                // old content rather than appending to it.
                String selectedItem = items[which].replace("+91", "");
                binding.phoneEditText.getText().clear();
                binding.phoneEditText.setText(selectedItem);
            }
        });
        builder.show();
    }

    /**
     * Sets up the layout and dialog and wires all listeners, then starts the app-data request
     * without blocking the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Lets content draw behind the system bars; the listener on the root view gets the window
        // insets.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new SystemBarsPaddingListener());


        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Creation Account");
        progressDialog.setMessage("Processing..");
        progressDialog.setCancelable(false);


        // The terms string is read as HTML and the movement method makes its links clickable.
        binding.termsText.setText(Html.fromHtml(getString(R.string.please_accept_all_terms_and_conditions)));
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());

        // Opens the terms URL from resources in any app that handles ACTION_VIEW.
        binding.termsLayout.setOnClickListener(view -> {
            String url = getString(R.string.terms_and_condition_url);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });


        // Each time the phone field gains focus, it asks for permission or shows the SIM list;
        // losing focus only logs.
        binding.phoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    // EditText gained focus, do something here
                    Log.d(loginLogTag, "On focus");
                    Log.d(loginLogTag, "On checkPermissions");
                    if (ActivityCompat.checkSelfPermission(CreateAccountActivity.this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        Log.d(loginLogTag, "On requestPermission");
                        requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_NUMBERS, android.Manifest.permission.READ_PHONE_STATE}, 100);
                    } else {
                        showSimCardSelectionDialog();
                    }
                } else {
                    // EditText lost focus, do something here
                    Log.d(loginLogTag, "No focus");
                }
            }
        });


        // Checks run in order: terms checkbox, name present, name at least 3 chars, then phone.
        // The first failing check sets an error or shows a toast and stops.
        binding.createAccountButton.setOnClickListener(v -> {
            // get input data
            if (binding.termsCheckBox.isChecked()) {
                if (binding.nameEditText.getText().toString().trim().isEmpty()) {
                    binding.nameEditText.setError("Name is Empty!");
                    binding.nameEditText.requestFocus();
                    return;
                }
                if (binding.nameEditText.getText().toString().trim().length() < 3) {
                    binding.nameEditText.setError("Name is Short!");
                    binding.nameEditText.requestFocus();
                    return;
                }
                // Trimmed, so spaces around the number don't count toward the required length of
                // exactly 10.
                String phone = binding.phoneEditText.getText().toString().trim();


//              phone pattern check

                if (phone.length() == 10 && !phone.contains(".") && !phone.contains("#") && !phone.contains("$") && !phone.contains("+")) {
                    // Builds 4 digits, each drawn by SecureRandom from 0-9, giving 10,000 possible
                    // codes such as "0371"; leading zeros are kept because it is a string.
                    String characters = "0123456789";
                    int length = 4;
                    SecureRandom random = new SecureRandom();
                    StringBuilder sb = new StringBuilder(length);
                    for (int i = 0; i < length; i++) {
                        sb.append(characters.charAt(random.nextInt(characters.length())));
                    }
                    String otp = sb.toString();

                    // A match on either number skips the HTTP request, shows the OTP in a toast,
                    // and opens OtpActivity at once.
                    if (phone.contains("5550000001") || phone.contains("5550000002")) {
                        Toast.makeText(CreateAccountActivity.this, "Demo OTP is" + otp, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(CreateAccountActivity.this, OtpActivity.class);
                        intent.putExtra("number", phone);
                        intent.putExtra("otp", otp);
                        intent.putExtra("name", binding.nameEditText.getText().toString());
                        intent.putExtra("activity", "createac");

                        intent.putExtra("refer", binding.referEditText.getText().toString());
                        startActivity(intent);
                    } else {

                        // code for api otp  using

//            http fetching
                        progressDialog.setTitle("Sending OTP");
                        // Shown before the task starts; it can't be canceled and is dismissed only
                        // in onPostExecute.
                        progressDialog.show();

                        // The base URL comes from the system property "sms.url", or the default if
                        // it is unset; the OTP and the URL-encoded phone are put into the query.
                        String urlString = System.getProperty("sms.url", "https://www.fast2sms.com") + "/dev/bulkV2?authorization=YOUR_FAST2SMS_API_KEY&route=otp&variables_values=" + otp + "&flash=0&numbers=" + Uri.encode(phone);
                        // A new task instance is needed for each click because an AsyncTask can
                        // execute only once.
                        new CreateAccountActivity.MyAsyncTaskForOTP().execute(urlString, phone, otp);
                    }
                } else {
                    // Any phone that fails the check gets an error, focus, and the same permission
                    // request or SIM picker as on focus.
                    binding.phoneEditText.setError("Number is Short!");
                    binding.phoneEditText.requestFocus();

                    Log.d(loginLogTag, "On checkPermissions");
                    if (ActivityCompat.checkSelfPermission(CreateAccountActivity.this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        Log.d(loginLogTag, "On requestPermission");
                        requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_NUMBERS, android.Manifest.permission.READ_PHONE_STATE}, 100);
                    } else {
                        showSimCardSelectionDialog();
                    }
                }
            } else {
                // Unchecked terms block the whole flow before any input is checked.
                Toast.makeText(CreateAccountActivity.this, "Please Click Term & Condition Checkbox", Toast.LENGTH_SHORT).show();
            }

        });

        // finish() removes this screen, so going back from the login screen does not return here.
        binding.loginText.setOnClickListener(v -> {
            startActivity(new Intent(CreateAccountActivity.this, LoginActivity.class));
            finish();
        });


        ApiInterface apiInterface;
        apiInterface = ApiController.getInstance().getApi();
        // fetching the contact us data

        Call<AppDataModel> call = apiInterface.getAppData("localhost", "YOUR_DB_USER", "YOUR_DB_PASSWORD", "YOUR_DB_NAME");

        // Runs asynchronously; only a successful response whose status is true sets the number,
        // taken from the first data entry.
        call.enqueue(new Callback<AppDataModel>() {
            @Override
            public void onResponse(Call<AppDataModel> call, retrofit2.Response<AppDataModel> response) {


                if (response.isSuccessful()) {
                    AppDataModel data = response.body();

                    if (data.isStatus()) {
                        whatsappNumber = data.getData().get(0).getWhatsappNumber();
                    }
                }
            }

            @Override
            public void onFailure(Call<AppDataModel> call, Throwable t) {


            }
        });
        binding.contactLayout.setOnClickListener(new ClickActionListener(this, 4));
    }


    /**
     * Handles only request code 100, which every permission request here uses.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

                // Both permissions must be granted; otherwise it breaks and shows nothing, and the
                // user can retry by focusing the field again.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                    break;
                }
                @SuppressLint("MissingPermission") String phoneNumber = telephonyManager.getLine1Number();

                // Calling this again now passes the permission check and shows the number list.
                showSimCardSelectionDialog();
                break;
            default:
                // Any other request code reaching this activity throws and crashes it.
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }
}
