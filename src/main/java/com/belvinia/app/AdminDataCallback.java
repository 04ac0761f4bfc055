/*
 * Receives the app data request enqueued by AdminDataTask and copies its allowPayment value into
 * the static MainActivity.allowPayment. Only a successful response with status true changes that
 * value. HTTP errors, a false status and network failures leave the previous value in place.
 */
package com.belvinia.app;

import com.belvinia.app.apis.Z_Admin.Z_AdminModel;
import com.belvinia.app.apis.models.GenricModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdminDataCallback implements Callback<GenricModel<Z_AdminModel>> {
    public AdminDataCallback() {
    }

    @Override
    public final void onResponse(Call<GenricModel<Z_AdminModel>> call, Response<GenricModel<Z_AdminModel>> response) {
        if (response.isSuccessful()) {
            GenricModel<Z_AdminModel> genricModel = response.body();
            if (genricModel.isStatus()) {
                MainActivity.allowPayment = genricModel.getData().getAllowPayment();
            }
        }
    }

    @Override
    public final void onFailure(Call<GenricModel<Z_AdminModel>> call, Throwable t) {
    }
}
