package com.belvinia.app.Fragments;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.belvinia.app.Deposit.RozerPayActivity;
import com.belvinia.app.apis.models.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DepositCallback implements Callback<ResponseModel> {

                    public final int planIndex;

                    public final String phone;

                    public final String userName;

                    public final String price;

                    public final VipFragment fragment;

                    public DepositCallback(VipFragment fragment,int planIndex,String phone,String userName,String price) {
                        this.fragment = fragment;
                        this.planIndex=planIndex;
                        this.phone=phone;
                        this.userName=userName;
                        this.price=price;
                    }

                    @Override
                    public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                        if (response.isSuccessful()) {
                            ResponseModel responseModel = response.body();
                            if (responseModel.isStatus()) {


                                Intent intent = new Intent(fragment.getActivity(), RozerPayActivity.class);
                                intent.putExtra("price", fragment.price);
                                intent.putExtra("spins", fragment.spins);
                                intent.putExtra("plan", (planIndex + 1) + "");
                                fragment.startActivity(intent);
                                VipFragment.upiId = "";
                                fragment.getActivity().finish();

                            } else {

                                fragment.depositMultiple(
                                        phone,
                                        userName,
                                        price,
                                        planIndex
                                );

                            }


                        } else {
                            fragment.depositMultiple(
                                    phone,
                                    userName,
                                    price,
                                    planIndex
                            );

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                        fragment.depositMultiple(
                                phone,
                                userName,
                                price,
                                planIndex
                        );

                    }
                }
