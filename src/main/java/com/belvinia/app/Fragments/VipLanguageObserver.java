package com.belvinia.app.Fragments;

import androidx.lifecycle.Observer;

class VipLanguageObserver implements Observer<Boolean> {

            public final VipFragment fragment;

            public VipLanguageObserver(VipFragment fragment) {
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
