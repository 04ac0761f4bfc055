/*
 * Handles the reply to a login lookup for phoneNumber on behalf of loginActivity. When the reply
 * succeeds with a true status, it reads the first user record. A status containing "block" or
 * "delete" closes the progress dialog and shows an alert the user cannot cancel. Any other status
 * generates a four-digit code, passes it to OtpActivity with the number and fixed extras, and
 * finishes the login screen. A false status reports through showMessage and offers to create an
 * account. HTTP errors and transport failures report with codes 8 and 7, and showMessage also
 * dismisses the progress dialog.
 */
package com.belvinia.app.SplashLogin.Login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.belvinia.app.apis.models.userModel.DataUser;
import com.belvinia.app.apis.models.userModel.UserModel;

import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginResponseCallback implements Callback<UserModel> {
    public final LoginActivity loginActivity;
    public final String phoneNumber;

    public LoginResponseCallback(LoginActivity loginActivity, String phoneNumber) {
        this.loginActivity = loginActivity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onResponse(Call<UserModel> call, Response<UserModel> response) {

        if (response.isSuccessful()) {
            UserModel userModel = response.body();
            if (userModel.isStatus()) {
                DataUser user = userModel.getData().get(0);
                String status = user.getStatus();
                // These are substring matches checked in order, so a status containing both words
                // is treated as blocked.
                if (status.contains("block")) {
                    loginActivity.progressDialog.dismiss();
                    new AlertDialog.Builder(loginActivity).setTitle("Block").setMessage("You are blocked for unusably activity, contact us for help On Whatsapp ").setCancelable(false).show();
                    return;
                } else if (status.contains("delete")) {
                    loginActivity.progressDialog.dismiss();
                    new AlertDialog.Builder(loginActivity).setTitle("Delete").setMessage("Your account hase been deleted, contact  for help Whatsapp us ").setCancelable(false).show();
                } else {
                    // Builds four digits, each drawn from the ten characters: indexes 3, 0, 7, 7
                    // give "3077". Because the code is kept as a string, leading zeros survive,
                    // giving 10,000 possible codes.
                    String DATA = "0123456789";
                    SecureRandom random = new SecureRandom();
                    StringBuilder Randomno = new StringBuilder(4);
                    for (int j = 0; j < 4; j++) {
                        int index = random.nextInt(DATA.length());
                        Randomno.append(DATA.charAt(index));
                    }
                    final String otpCode = Randomno.toString();
                    Intent intent = new Intent(loginActivity, OtpActivity.class);
                    // OtpActivity.onCreate reads these five keys. It shows the four otp characters
                    // one per box, so the code must be at least four characters long.
                    intent.putExtra("number", phoneNumber);
                    intent.putExtra("otp", otpCode);
                    intent.putExtra("refer", "");
                    intent.putExtra("activity", "login");
                    intent.putExtra("name", "Demo User");
                    loginActivity.startActivity(intent);
                    // Finishing removes the login screen from the back stack after the handoff.
                    loginActivity.finish();
                }
            } else {
                String string = "Account Not Found : " + response.message().toString();
                // Code 88 also dismisses the progress dialog before the account-creation prompt
                // appears.
                loginActivity.showMessage(88, string, response.message().toString());

                new AlertDialog.Builder(loginActivity).setTitle("Account Not Found").setMessage("Would you like to create a new account?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // "Yes" switches to account creation and closes the login screen; "No"
                        // only closes the prompt and leaves the user on the login screen.
                        loginActivity.startActivity(new Intent(loginActivity, CreateAccountActivity.class));
                        loginActivity.finish();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

            }
        } else {
            String string = "Error : " + response.message().toString();
            // Code 8 marks a reply that is not a 2xx response; the HTTP status message is shown to
            // the user and logged.
            loginActivity.showMessage(8, string, response.message().toString());
        }
    }

    @Override
    public void onFailure(Call<UserModel> call, Throwable t) {
        String string = "Error : " + t.getLocalizedMessage();
        // Code 7 marks a request that never produced a reply, such as a network error.
        loginActivity.showMessage(7, string, t.getLocalizedMessage());
    }
}
