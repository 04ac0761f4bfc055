package com.belvinia.app.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.belvinia.app.MainActivity;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GatewayIntentCallback implements Callback<JsonObject> {

                                        public final VipFragment fragment;

                                        public GatewayIntentCallback(VipFragment fragment) {
                                            this.fragment = fragment;
                                        }

                                        @Override
                                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                            MainActivity.fetchDialog.dismiss();

                                            if (response.isSuccessful() && response.body() != null) {
                                                JsonObject responseBody = response.body();


                                                if (responseBody.get("status").getAsBoolean() && responseBody.has("intent")) {
                                                    String upiIntent = responseBody.get("intent").getAsString();

                                                    // Open UPI apps
                                                    Intent upiIntentObj = new Intent(Intent.ACTION_VIEW);
                                                    upiIntentObj.setData(Uri.parse(upiIntent));
                                                    fragment.startActivityForResult(upiIntentObj, 4);

                                                } else {
                                                    Toast.makeText(fragment.getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(fragment.getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<JsonObject> call, Throwable t) {
                                            Toast.makeText(fragment.getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                                            MainActivity.fetchDialog.dismiss();
                                        }
                                    }
