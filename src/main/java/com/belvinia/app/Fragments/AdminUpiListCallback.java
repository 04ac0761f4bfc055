package com.belvinia.app.Fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.belvinia.app.MainActivity;
import com.belvinia.app.apis.models.ResponseUPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdminUpiListCallback implements Callback<ResponseUPI> {

                                            public final String amount;

                                            public final VipFragment fragment;

                                            public AdminUpiListCallback(VipFragment fragment,String amount) {
                                                this.fragment = fragment;
                                                this.amount=amount;
                                            }

                                            @Override
                                            public void onResponse(Call<ResponseUPI> call, Response<ResponseUPI> response) {

                                                if (response.isSuccessful()) {
                                                    ResponseUPI upi = response.body();

                                                    if (upi.isStatus()) {
                                                        String upi_id = upi.getData().get(0).getUpi().toString();
                                                        VipFragment.upiId = upi.getData().get(0).getUpi().toString();
                                                        VipFragment.upiName = upi.getData().get(0).getName().toString();

                                                        if (upi_id.isEmpty()) {
                                                            Toast.makeText(fragment.getContext(), "Something went wrong try again.", Toast.LENGTH_SHORT).show();
                                                            MainActivity.fetchDialog.dismiss();
                                                        } else {
                                                            int min = 0;
                                                            int max = 23948;

                                                            int tId = (int) ((Math.random() * (max - min)) + min);
                                                            int tRef = (int) ((Math.random() * (max - min)) + min);

                                                            String upi_uri = "upi://pay?pa=" + upi_id + "&pn=FASTag&mc=00005&tid="
                                                                    + String.valueOf(tId)
                                                                    + "&tr=" + String.valueOf(tRef) + "&tn=FASTag%20Recharge&am=" + amount + ".00";

                                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                                            intent.setData(Uri.parse(upi_uri));
                                                            MainActivity.fetchDialog.dismiss();
                                                            fragment.startActivityForResult(intent, 14);
                                                        }

                                                    } else {

                                                        if (upi.getMessage().equals("No UPI found with today's total below 3000.")) {

                                                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                                                            builder.setTitle("सर्वर डाउन");
                                                            builder.setMessage("रात 12 बजे बाद पेमेंट के लिए ट्राय करे अभी पेमेंट गेटवे सर्वर डाउन है !");
                                                            builder.setPositiveButton("OK", (dialogInterface, which) -> dialogInterface.dismiss());
                                                            builder.setCancelable(false);
                                                            builder.show();
                                                            MainActivity.fetchDialog.dismiss();
                                                        } else {
                                                            Toast.makeText(fragment.getContext(), "Something went wrong try again.", Toast.LENGTH_SHORT).show();
                                                            MainActivity.fetchDialog.dismiss();
                                                        }

                                                    }
                                                } else {
                                                    Toast.makeText(fragment.getContext(), "Something went wrong try again.", Toast.LENGTH_SHORT).show();
                                                    MainActivity.fetchDialog.dismiss();
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<ResponseUPI> call, Throwable t) {
                                                Toast.makeText(fragment.getContext(), "Something went wrong try again.", Toast.LENGTH_SHORT).show();
                                                MainActivity.fetchDialog.dismiss();
                                            }
                                        }
