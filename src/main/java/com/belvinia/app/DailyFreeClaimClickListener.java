/*
 * Handles the claim button of the daily free dialog. It reads the activity and the dialog back
 * from the DailyFreeListCallback that created it, shows the activity's loading dialog and enqueues
 * usersDailyFreelistUpdate with the user's number and the item's id. DailyFreeUpdateCallback then
 * carries the claim on.
 */
package com.belvinia.app;

import android.app.Dialog;
import android.view.View;

import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.ApiInterface;
import com.belvinia.app.apis.models.DailyFreelist.DailyFreeData;
import com.belvinia.app.apis.models.ResponseModel;

import retrofit2.Call;

class DailyFreeClaimClickListener implements View.OnClickListener {
    public final DailyFreeListCallback owner;
    public final DailyFreeData item;

    public DailyFreeClaimClickListener(DailyFreeListCallback owner, DailyFreeData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        DailyFreeListCallback outer = owner;
        MainActivity activity = outer.activity;
        String inAppId = item.getId();
        Dialog dialog = outer.dailyFreeDialog;
        // The loading dialog opens here. Every ending path of DailyFreeUpdateCallback closes it,
        // including the path through its second request.
        activity.loadingDialog.show();

        ApiInterface api = ApiController.getInstance().getApi();

        Call<ResponseModel> call = api.usersDailyFreelistUpdate("localhost", "YOUR_DB_USER",
                "YOUR_DB_PASSWORD", "YOUR_DB_NAME",
                MainActivity.mobileNumber, inAppId);
        call.enqueue(new DailyFreeUpdateCallback(activity, dialog));
    }

}
