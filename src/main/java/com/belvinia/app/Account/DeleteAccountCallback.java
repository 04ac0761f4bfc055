/*
 * Receives the result of the account deletion request that DeleteConfirmClickListener enqueues,
 * together with the progress dialog that listener showed. Every outcome dismisses that dialog.
 * Only a successful HTTP response whose body reports status true ends the session: it clears the
 * saved login flag, returns to SplashActivity and finishes MyAccountActivity. An HTTP error or a
 * false status only shows a toast.
 */
package com.belvinia.app.Account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.belvinia.app.SplashLogin.Splah.SplashActivity;
import com.belvinia.app.apis.models.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteAccountCallback implements Callback<ResponseModel> {
    public final MyAccountActivity activity;
    public final ProgressDialog progressDialog;

    public DeleteAccountCallback(MyAccountActivity myAccountActivity, ProgressDialog progressDialog) {
        this.activity = myAccountActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Call<ResponseModel> call, Throwable th) {
        // Network or conversion failures add the throwable's localized message to the toast, so
        // the user sees the cause.
        Toast.makeText(this.activity, "SomeThing went wrong " + th.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        this.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        this.progressDialog.dismiss();
        if (!response.isSuccessful()) {
            Toast.makeText(this.activity, "SomeThing went wrong", Toast.LENGTH_SHORT).show();
        } else if (response.body().isStatus()) {
            // The login flag goes false before SplashActivity starts, the same steps
            // LogoutRowClickListener takes, so a deletion ends the session as a logout does.
            SplashActivity.editor.putBoolean("login", false);
            SplashActivity.editor.apply();
            MyAccountActivity myAccountActivity = this.activity;
            myAccountActivity.startActivity(new Intent(myAccountActivity, SplashActivity.class));
            Toast.makeText(this.activity, "Account Deleted", Toast.LENGTH_SHORT).show();
            // Finishing MyAccountActivity keeps Back from returning to the screen of the deleted
            // account.
            this.activity.finish();
        } else {
            Toast.makeText(this.activity, "SomeThing went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
