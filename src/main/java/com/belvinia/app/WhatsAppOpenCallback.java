/*
 * Both handlers are empty, so neither a server answer nor a network error reaches the user, and a
 * call using this callback cannot tell the two apart.
 */
package com.belvinia.app;

import com.belvinia.app.apis.models.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// The result of reporting a WhatsApp open is ignored.
class WhatsAppOpenCallback implements Callback<ResponseModel> {
    public WhatsAppOpenCallback() {
    }

    @Override
    public final void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
    }

    @Override
    public final void onFailure(Call<ResponseModel> call, Throwable throwable) {
    }
}
