package com.belvinia.app.Fragments;

import androidx.lifecycle.Observer;

class VipFragment$2 implements Observer<Boolean> {

            public final VipFragment fragment;

            public VipFragment$2(VipFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onChanged(Boolean isEnglish) {
                if (isEnglish) {
                    fragment.showEnglishLabels();
                } else {
                    fragment.showHindiLabels();
                }
            }
        }
