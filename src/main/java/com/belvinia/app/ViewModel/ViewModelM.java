/*
 * Holds LiveData state that screens observe: spin plans, user, spin counts, win points, language
 * flags and a load flag. setSpinPlans publishes the list before raising dataLoaded, so an observer
 * of dataLoaded can read spinPlans.
 */
package com.belvinia.app.ViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class ViewModelM extends ViewModel {
    public final MutableLiveData spinPlans = new MutableLiveData<>();

    public final MutableLiveData user = new MutableLiveData<>();
    public final MutableLiveData noSpins = new MutableLiveData<>();
    public final MutableLiveData winPoints = new MutableLiveData<>();
    public final MutableLiveData<Boolean> english = new MutableLiveData<>();

    public final MutableLiveData dailyFreeRequest = new MutableLiveData<>();

    // true = English labels on the VIP page
    public final MutableLiveData<Boolean> vipEnglish = new MutableLiveData<>();
    // true once MainActivity has its data (appData, spin plans)
    public final MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();


    public final void setEnglish(boolean isEnglish) {
        english.setValue(isEnglish);
    }

    public final void setSpinPlans(ArrayList list) {
        spinPlans.setValue(list);
        // Set after spinPlans so the list is already there when dataLoaded observers run. setValue
        // runs on the main thread, as LiveData requires.
        dataLoaded.setValue(true);
    }

    public final void setVipEnglish(boolean isEnglish) {
        vipEnglish.setValue(isEnglish);
    }
}
