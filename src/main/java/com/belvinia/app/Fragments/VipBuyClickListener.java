package com.belvinia.app.Fragments;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.belvinia.app.Deposit.CashFreeActivity;
import com.belvinia.app.Deposit.RozerPayActivity;
import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.ApiControllerthird;
import com.belvinia.app.apis.Z_Admin.ApiController_z_admin;

class VipBuyClickListener implements View.OnClickListener {

            public final VipFragment fragment;

            public VipBuyClickListener(VipFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onClick(View view) {

                if (MainActivity.currentUser.getVip().contains(fragment.vipFlag)) {

                    if (MainActivity.isEnglish) {
                        Toast.makeText(fragment.getActivity(), "You are already VIP Member", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(fragment.getActivity(), "आप पहले से ही वीआईपी सदस्य हैं", Toast.LENGTH_SHORT).show();

                    }

                }else if(Integer.valueOf(fragment.price)<=0){
                    if (MainActivity.isEnglish) {
                        Toast.makeText(fragment.getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(fragment.getActivity(), "कुछ गलत हो गया है", Toast.LENGTH_SHORT).show();

                    }

                }
                else {

                    String amt = fragment.price;
                    String freeSpins = fragment.spins;
                    String status = MainActivity.currentUser.getStatus();

                    if(status.equals("paymentBlock")){

                        Dialog dialog= new Dialog(fragment.getContext());
                        dialog.setContentView(R.layout.screen_payment_block);
                        dialog.getWindow().setBackgroundDrawable(fragment.getActivity().getDrawable(R.drawable.bg_blur));
                        dialog.getWindow().setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
                        dialog.setCancelable(false);
                        ImageView whatsapp,close;
                        whatsapp = dialog.findViewById(R.id.whatsapp);
                        close=dialog.findViewById(R.id.closebtn);

                        dialog.show();

                        whatsapp.setOnClickListener(new BlockedWhatsAppClickListener(fragment));
                        close.setOnClickListener(new BlockedCloseClickListener(fragment, dialog));

                    }else {

                        if (MainActivity.mobileNumber.contains("5550100001") || MainActivity.appData.getDemo().contains("5550100002")) {

                            //RAZORPAY PAYMENT
                            Intent intent = new Intent(fragment.getActivity(), RozerPayActivity.class);
                            intent.putExtra("price", amt);
                            intent.putExtra("spins", freeSpins);
                            intent.putExtra("plan", 5+"");
                            fragment.startActivity(intent);
                            fragment.getActivity().finish();

                        } else {

                            if (MainActivity.appData.getPayUPI().equals("yes")) {

                                if(MainActivity.appData.getPaymode().equals("pay")){


                                    MainActivity.fetchDialog.setMessage("Opening payment gateway");
                                    MainActivity.fetchDialog.show();

                                    String email = MainActivity.currentUser.getUserName().toLowerCase()
                                            .replaceAll("[^a-z]", "") +
                                            MainActivity.mobileNumber.substring(0, 5) + "@gmail.com";


                                    ApiControllerthird.getInstance().getApi().payGicIntent(
                                            MainActivity.mobileNumber,
                                            MainActivity.currentUser.getUserName(),
                                            email,
                                            amt
                                    ).enqueue(new GatewayIntentCallback(fragment));
                                }
                                else {

                                    if (MainActivity.currentUser.getFun() == 1 && MainActivity.allowPayment == 1){

                                        // Z ADMIN


                                        MainActivity.fetchDialog.setMessage("Opening payment gateway");
                                        MainActivity.fetchDialog.show();
                                        ApiController_z_admin.getInstance().getApi()
                                                .Z_getAllUPIS("localhost", "DB_USER", "DB_PASSWORD"
                                                        , "DB_NAME"

                                                ).enqueue(new AdminUpiListCallback(fragment, amt));



                                    }else {

                                        MainActivity.fetchDialog.setMessage("Opening payment gateway");
                                        MainActivity.fetchDialog.show();
                                        ApiController.getInstance().getApi()
                                                .getAllUPIS("localhost", "DB_USER", "DB_PASSWORD"
                                                        , "DB_NAME"

                                                ).enqueue(new UpiListCallback(fragment, amt));

                                    }

                                }


                            }else {

                                //CASHFREE PAYMENT

                                Intent intent = new Intent(fragment.getActivity(), CashFreeActivity.class);
                                intent.putExtra("price", amt);
                                intent.putExtra("spins", freeSpins);
                                intent.putExtra("plan", 5 + "");
                                intent.putExtra("userName", MainActivity.currentUser.getUserName());
                                intent.putExtra("email", MainActivity.currentUser.getUserName() + "@gmail.com");
                                fragment.startActivity(intent);
                            }


                        }
                    }



                }

            }
        }
