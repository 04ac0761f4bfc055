/*
 * Shows a short toast on MyAccountActivity when the view is clicked and does nothing else. No
 * screen is opened and no request is made.
 */
package com.belvinia.app.Account;

import android.view.View;
import android.widget.Toast;

class HistoryRowClickListener implements View.OnClickListener {
    public final MyAccountActivity activity;

    public HistoryRowClickListener(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.activity, "click on history", Toast.LENGTH_SHORT).show();
    }
}
