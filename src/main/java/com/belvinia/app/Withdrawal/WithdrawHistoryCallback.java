/*
 * Retrofit callback for the withdrawal history request of WithdrawHistoryActivity. On a good
 * answer it appends the rows to the activity's withdrawals list and shows them in the given
 * RecyclerView through a fresh WithdrawAdapter. Every finished outcome except a canceled call
 * dismisses the activity's progressDialog, and the failing ones show a toast.
 */
package com.belvinia.app.Withdrawal;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.app.Adapters.WithdrawAdapter;
import com.belvinia.app.apis.models.withdrawModel.WithdrawModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WithdrawHistoryCallback implements Callback<WithdrawModel> {
    public final WithdrawHistoryActivity activity;
    public final RecyclerView recyclerView;

    public WithdrawHistoryCallback(WithdrawHistoryActivity withdrawHistoryActivity, RecyclerView recyclerView) {
        this.activity = withdrawHistoryActivity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onFailure(Call<WithdrawModel> call, Throwable t) {
        // A canceled call returns at once, leaving the progress dialog as it is and showing no
        // toast.
        if (call.isCanceled()) {
            return;
        }
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "error  " + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<WithdrawModel> call, Response<WithdrawModel> response) {
        if (response.isSuccessful()) {
            WithdrawModel withdrawModel = response.body();
            this.activity.progressDialog.dismiss();
            if (withdrawModel.isStatus()) {
                // Appends rather than replaces, so rows already in withdrawals stay and the new
                // ones follow them.
                this.activity.withdrawals.addAll(withdrawModel.getData());
                WithdrawHistoryActivity withdrawHistoryActivity = this.activity;
                // A new adapter is built on every good answer, over the same shared withdrawals
                // list, and then set on the RecyclerView.
                withdrawHistoryActivity.adapter = new WithdrawAdapter(withdrawHistoryActivity, withdrawHistoryActivity.withdrawals);
                this.recyclerView.setAdapter(this.activity.adapter);
                this.activity.adapter.notifyDataSetChanged();
                return;
            }
            Toast.makeText(this.activity, "message " + withdrawModel.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // HTTP error codes land here, and response.message() gives the reason text of the status
        // line.
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "message " + response.message().toString(), Toast.LENGTH_SHORT).show();
    }
}
