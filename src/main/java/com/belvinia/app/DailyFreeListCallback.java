/*
 * Handles the daily free list response. It configures and shows the dialog its creator passed in,
 * and wires the claim button to DailyFreeClaimClickListener, which later reads activity and
 * dailyFreeDialog back from this object. The activity's loading dialog is dismissed first on every
 * path, success or failure.
 */
package com.belvinia.app;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.belvinia.app.apis.models.DailyFreelist.DailyFreeData;
import com.belvinia.app.apis.models.DailyFreelist.DailyFreeListModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//GEt Daily Free List
class DailyFreeListCallback implements Callback<DailyFreeListModel> {
    /**
     * These fields are public because DailyFreeClaimClickListener reads the activity and the
     * dialog through its owner reference.
     */
    public final AppCompatButton claimButton;
    public final Dialog dailyFreeDialog;
    public final ImageView imageView;
    public final MainActivity activity;

    public DailyFreeListCallback(MainActivity mainActivity, ImageView imageView, AppCompatButton appCompatButton, Dialog dialog) {
        this.activity = mainActivity;
        this.imageView = imageView;
        this.claimButton = appCompatButton;
        this.dailyFreeDialog = dialog;
    }

    @Override
    public final void onFailure(Call<DailyFreeListModel> call, Throwable t) {
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "OnFailure.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<DailyFreeListModel> call, Response<DailyFreeListModel> response) {
        this.activity.loadingDialog.dismiss();
        if (!response.isSuccessful()) {
            Toast.makeText(this.activity, "error " + response.message(), Toast.LENGTH_SHORT).show();
            return;
        }
        DailyFreeListModel body = response.body();
        if (body.isStatus()) {
            // Only the first entry of the data list is used.
            final DailyFreeData dailyFreeData = body.getData().get(0);
            // The check is contains, not equals, so a status such as "1" or "10" both match. On a
            // match, the image changes and the claim button and textView3 are hidden, so the
            // dialog shows with no way to claim.
            if (dailyFreeData.getStatus().contains("1")) {
                this.imageView.setImageResource(R.drawable.daily_play);
                this.claimButton.setVisibility(View.GONE);
                this.dailyFreeDialog.findViewById(R.id.textView3).setVisibility(View.GONE);
            }
            this.dailyFreeDialog.show();
            // The listener is set even when the button is hidden, so it does nothing unless the
            // button is made visible again.
            this.claimButton.setOnClickListener(new DailyFreeClaimClickListener(this, dailyFreeData));
        }
        // This toast follows every successful HTTP response, including a false status, where the
        // dialog is not shown.
        Toast.makeText(this.activity, "Message " + body.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
