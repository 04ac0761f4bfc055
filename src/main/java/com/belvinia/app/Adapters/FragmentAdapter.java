package com.belvinia.app.Adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belvinia.app.Fragments.FragmentAddSpin;
import com.belvinia.app.Fragments.FragmentSpin;
import com.belvinia.app.Fragments.VipFragment;
import com.belvinia.app.Interfaces.UpdateView;

/**
 * MainActivity's tabs: 0 the spin wheel, 1 the spin plans, 2 VIP. languageToggle picks the
 * tab titles: true = English.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    public boolean languageToggle;
    public final UpdateView updateView;

    public FragmentAdapter(@NonNull FragmentManager fm, boolean languageToggle, UpdateView updateView) {
        super(fm);
        this.languageToggle = languageToggle;
        this.updateView = updateView;
    }

    public void setLanguageToggle(boolean languageToggle) {
        this.languageToggle = languageToggle;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FragmentSpin((Context) updateView);
            case 1:
                return new FragmentAddSpin();
            default:
                return new VipFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return languageToggle ? "Spin" : "स्पिन";
            case 1:
                return languageToggle ? "Buy Spins" : "स्पिन खरीदें";
            default:
                return languageToggle ? "VIP" : "वीआईपी";
        }
    }
}
