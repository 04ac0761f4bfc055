/*
 * Reacts to an observed change by showing one of two full-screen, non-cancelable dialogs over the
 * MainActivity it holds, chosen by the mode fixed at construction. The observed value itself is
 * ignored. Mode 0 shows the no-spins dialog and wires its buy button to BuySpinsPageClickListener.
 * Any other mode shows the loading dialog, builds the daily-free dialog and requests the daily
 * list from the API, passing the dialog and its views to the callback.
 */
package com.belvinia.app;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import com.belvinia.app.Utils.Animation;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.ApiInterface;

public final class DialogObserver implements Observer {
    /**
     * 0 selects the no-spins dialog; every other value selects the daily-free flow.
     */
    public final int mode;
    public final MainActivity activity;

    public DialogObserver(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0: {
                Dialog dialog = new Dialog(mainActivity);
                dialog.setContentView(R.layout.dialog_no_spins);
                dialog.getWindow().setBackgroundDrawable(mainActivity.getDrawable(R.drawable.dialog_background));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Not cancelable, so back presses and taps outside the dialog do not close it.
                dialog.setCancelable(false);
                dialog.show();
                dialog.findViewById(R.id.noSpinsBuyButton).setOnClickListener(new BuySpinsPageClickListener(mainActivity, dialog));
                return;
            }
            default: {
                // Shown before the request starts; nothing in this method hides it again.
                mainActivity.loadingDialog.show();
                Dialog dialog = new Dialog(mainActivity);
                dialog.setContentView(R.layout.dialog_daily_free);
                dialog.getWindow().setBackgroundDrawable(mainActivity.getDrawable(R.drawable.dialog_background));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setCancelable(false);
                Animation.scaleOnFrameButton((FrameLayout) dialog.findViewById(R.id.dailyClaimFrame));
                AppCompatButton button = dialog.findViewById(R.id.dailyClaimButton);
                ImageView imageView = dialog.findViewById(R.id.dailyDayImage);
                ApiInterface api = ApiController.getInstance().getApi();
                // enqueue returns at once, and DailyFreeListCallback later receives the image,
                // button and dialog. This method never calls show on the daily dialog itself.
                api.usersDailyFreelistGet("localhost", "YOUR_DB_USER", "YOUR_DB_PASSWORD", "YOUR_DB_NAME",
                        MainActivity.mobileNumber).enqueue(new DailyFreeListCallback(mainActivity, imageView, button, dialog));
                // The close listener is attached straight away, before the request's callback has
                // run.
                dialog.findViewById(R.id.dailyCloseButton).setOnClickListener(new DailyFreeCloseClickListener(mainActivity, dialog));
                return;
            }
        }
    }
}
