package com.belvinia.app.Fragments;

import android.view.View;
import android.widget.Toast;

import com.belvinia.app.MainActivity;

class VipFragment$10 implements View.OnClickListener {

                    public final VipFragment fragment;

                    public VipFragment$10(VipFragment fragment) {
                        this.fragment = fragment;
                    }

                    @Override
                    public void onClick(View view1) {
                        Toast.makeText(fragment.getActivity(), "whatsapp click", Toast.LENGTH_SHORT).show();
                        MainActivity.openWhatsApp(fragment.getActivity());

                    }
                }
