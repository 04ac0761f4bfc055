/*
 * Carries the daily free claim after DailyFreeClaimClickListener. When usersDailyFreelistUpdate
 * succeeds with status true, it enqueues usersSpinPlusOnly with 10. Only when that second request
 * also succeeds does it close the daily dialog, add 10 to MainActivity.currentUser's spin count
 * and call refreshUserInfo. The loading dialog stays up across both requests and is dismissed on
 * every ending path.
 */
package com.belvinia.app;

import android.app.Dialog;
import android.widget.Toast;

import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.ApiInterface;
import com.belvinia.app.apis.models.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DailyFreeUpdateCallback implements Callback<ResponseModel> {
    public final MainActivity activity;
    public final Dialog dialog;

    public DailyFreeUpdateCallback(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable throwable) {
        Toast.makeText(activity, "Failure", Toast.LENGTH_SHORT).show();
        activity.loadingDialog.dismiss();
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        if (response.isSuccessful()) {
            ResponseModel responseModel = response.body();
            if (responseModel.isStatus()) {
                ApiInterface api = ApiController.getInstance().getApi();
                // The second request starts only after the first one reports status true. If the
                // first fails, no spins are requested.
                Call<ResponseModel> call2 = api.usersSpinPlusOnly("localhost", "YOUR_DB_USER",
                        "YOUR_DB_PASSWORD", "YOUR_DB_NAME",
                        MainActivity.mobileNumber,
                        "10");
                call2.enqueue(new Callback<ResponseModel>() {
                    @Override
                    public void onResponse(Call<ResponseModel> call2,
                                           Response<ResponseModel> response2) {
                        activity.loadingDialog.dismiss();
                        if (response2.isSuccessful()) {
                            if (response2.body().isStatus()) {
                                // The daily dialog closes only when both requests succeed. On any
                                // error it stays open, and its claim button still has its
                                // listener.
                                dialog.dismiss();
                                // The local count grows by the same 10 that was sent, so a spin
                                // value of "25" becomes "35" without fetching the user again. A
                                // spin string that is not a number makes Integer.valueOf throw
                                // NumberFormatException.
                                Integer spin = Integer.valueOf("10");

                                Integer integer = Integer.valueOf(MainActivity.currentUser.getSpin()) + spin;
                                MainActivity.currentUser.setSpin(String.valueOf(integer));
                                activity.refreshUserInfo();

                                Toast.makeText(activity, "successfully claimed", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, "Message " + response2.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity, "Error " + response2.message().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel> call2, Throwable throwable) {
                        Toast.makeText(activity, "Failure", Toast.LENGTH_SHORT).show();
                        activity.loadingDialog.dismiss();
                    }

                });
            } else {
                // A false status from the first request shows its message and ends the claim
                // there.
                Toast.makeText(activity, "Message " + responseModel.getMessage().toString(), Toast.LENGTH_SHORT).show();
                activity.loadingDialog.dismiss();
            }

        } else {
            Toast.makeText(activity, "Error " + response.message().toString(), Toast.LENGTH_SHORT).show();
            activity.loadingDialog.dismiss();
        }
    }
}
