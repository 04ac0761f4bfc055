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
    public final AppCompatButton btn;
    public final Dialog dialog_for_dailyFree;
    public final ImageView imageView;
    public final MainActivity activity;

    public DailyFreeListCallback(MainActivity mainActivity, ImageView imageView, AppCompatButton appCompatButton, Dialog dialog) {
        this.activity = mainActivity;
        this.imageView = imageView;
        this.btn = appCompatButton;
        this.dialog_for_dailyFree = dialog;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<DailyFreeListModel> call, Throwable t) {
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "OnFailure.", Toast.LENGTH_SHORT).show();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<DailyFreeListModel> call, Response<DailyFreeListModel> response) {
        this.activity.loadingDialog.dismiss();
        if (!response.isSuccessful()) {
            Toast.makeText(this.activity, "error " + response.message(), Toast.LENGTH_SHORT).show();
            return;
        }
        DailyFreeListModel body = response.body();
        if (body.isStatus()) {
            final DailyFreeData dailyFreeData = body.getData().get(0);
            if (dailyFreeData.getStatus().contains("1")) {
                this.imageView.setImageResource(R.drawable.daily_play);
                this.btn.setVisibility(View.GONE);
                this.dialog_for_dailyFree.findViewById(R.id.textView3).setVisibility(View.GONE);
            }
            this.dialog_for_dailyFree.show();
            this.btn.setOnClickListener(new DailyFreeClaimClickListener(this, dailyFreeData));
        }
        Toast.makeText(this.activity, "Message " + body.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
