package com.belvinia.app.ViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ViewModelM extends ViewModel {
    public final MutableLiveData userData = new MutableLiveData<>();

    public final MutableLiveData errorMessage = new MutableLiveData<>();
    public final MutableLiveData items = new MutableLiveData<>();
    public final MutableLiveData selectedItem = new MutableLiveData<>();
    public final MutableLiveData loading = new MutableLiveData<>();

    public final MutableLiveData result = new MutableLiveData<>();


    public final void setLoading(boolean isLoading) {
        loading.setValue(isLoading);
    }
}
