package com.belvinia.app;

import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import com.belvinia.app.Utils.Animation;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.ApiInterface;
import com.belvinia.app.apis.models.appData.AppData;

public final class DialogObserver implements Observer {
    public final int observerId;
    public final MainActivity activity;

    public DialogObserver(MainActivity mainActivity, int i) {
        this.observerId = i;
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.observerId) {
            case 0: {
                AppData appData = MainActivity.appData;
                String value = (String) obj;
                Dialog dialog = new Dialog(mainActivity);
                dialog.setContentView(2131558470);
                dialog.getWindow().setBackgroundDrawable(mainActivity.getDrawable(2131231268));
                dialog.getWindow().setLayout(-1, -1);
                dialog.setCancelable(false);
                dialog.show();
                dialog.findViewById(2131362086).setOnClickListener(new NoSpinsBuyClickListener(mainActivity, dialog));
                return;
            }
            default: {
                Boolean value = (Boolean) obj;
                mainActivity.loadingDialog.show();
                Dialog dialog = new Dialog(mainActivity);
                dialog.setContentView(2131558519);
                dialog.getWindow().setBackgroundDrawable(mainActivity.getDrawable(2131231268));
                dialog.getWindow().setLayout(-1, -1);
                dialog.setCancelable(false);
                Animation.scaleOnFrameButton((FrameLayout) dialog.findViewById(2131362006));
                AppCompatButton button = (AppCompatButton) dialog.findViewById(2131362005);
                ImageView imageView = (ImageView) dialog.findViewById(2131362624);
                ApiInterface api = ApiController.getInstance().getApi();
                api.usersDailyFreelistGet("localhost", "YOUR_DB_USER", "YOUR_DB_PASSWORD", "YOUR_DB_NAME",
                        MainActivity.mobileNumber).enqueue(new DailyFreeListCallback(mainActivity, imageView, button, dialog));
                dialog.findViewById(2131362014).setOnClickListener(new DailyFreeCloseClickListener(mainActivity, dialog));
                return;
            }
        }
    }
}
