package com.belvinia.app.Fragments;

import android.view.View;
import android.widget.Toast;

import com.belvinia.app.MainActivity;

class BlockedWhatsAppClickListener implements View.OnClickListener {

                    public final VipFragment fragment;

                    public BlockedWhatsAppClickListener(VipFragment fragment) {
                        this.fragment = fragment;
                    }

                    @Override
                    public void onClick(View view1) {
                        Toast.makeText(fragment.getActivity(), "whatsapp click", Toast.LENGTH_SHORT).show();
                        MainActivity.openWhatsApp(fragment.getActivity());

                    }
                }
