package com.belvinia.app.Fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class BlockedCloseClickListener implements View.OnClickListener{

                    public final VipFragment fragment;

                    public final Dialog dialog;

                    public BlockedCloseClickListener(VipFragment fragment,Dialog dialog) {
                        this.fragment = fragment;
                        this.dialog=dialog;
                    }

                    @Override
                    public void onClick(View view12) {
                        Toast.makeText(fragment.getActivity(), "close click", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }
