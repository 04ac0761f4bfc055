package com.belvinia.app.ViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class ViewModelM extends ViewModel {
    public final MutableLiveData userData = new MutableLiveData<>();

    public final MutableLiveData errorMessage = new MutableLiveData<>();
    public final MutableLiveData items = new MutableLiveData<>();
    public final MutableLiveData selectedItem = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData result = new MutableLiveData<>();

    // true = English labels on the VIP page
    public final MutableLiveData<Boolean> vipLive = new MutableLiveData<>();
    // true once MainActivity has its data (appData, spin plans)
    public final MutableLiveData<Boolean> refreshLive = new MutableLiveData<>();


    public final void setLoading(boolean isLoading) {
        loading.setValue(isLoading);
    }

    public final void setUserData(ArrayList list) {
        userData.setValue(list);
        refreshLive.setValue(true);
    }

    public final void setLanguageToggle(boolean isEnglish) {
        vipLive.setValue(isEnglish);
    }
}
