/*
 * Supplies MainActivity's pager with a fixed set of three fragments and their tab titles. The
 * title language can be switched while the screen runs, without rebuilding the adapter.
 */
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
 * MainActivity's tabs: 0 the spin wheel, 1 the spin plans, 2 VIP. isEnglish picks the
 * tab titles: true = English.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    public boolean isEnglish;
    public final UpdateView updateView;

    public FragmentAdapter(@NonNull FragmentManager fm, boolean isEnglish, UpdateView updateView) {
        super(fm);
        this.isEnglish = isEnglish;
        this.updateView = updateView;
    }

    /**
     * notifyDataSetChanged() makes the pager, and any tab strip listening to it, ask getPageTitle
     * again, so the titles change while the existing fragments are kept.
     */
    public void setEnglish(boolean isEnglish) {
        this.isEnglish = isEnglish;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // that position yet. Each fragment is therefore created once per position and then reused.
        switch (position) {
            case 0:
                // FragmentSpin receives updateView cast to Context. The object passed in as
                // updateView must also be a Context, such as the activity, or this line throws
                // ClassCastException.
                return new FragmentSpin((Context) updateView);
            case 1:
                return new FragmentAddSpin();
            // getCount is 3, so this branch is reached only for position 2.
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
                // When isEnglish is false, every position returns the Hindi title instead.
                return isEnglish ? "Spin" : "स्पिन";
            case 1:
                return isEnglish ? "Buy Spins" : "स्पिन खरीदें";
            default:
                return isEnglish ? "VIP" : "वीआईपी";
        }
    }
}
