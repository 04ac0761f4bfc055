/*
 * Opens BankDetailsActivity from MyAccountActivity when the view is clicked. The account screen is
 * not finished, so Back returns to it, and the Intent carries no extras.
 */
package com.belvinia.app.Account;

import android.content.Intent;
import android.view.View;

import com.belvinia.app.Bank.BankDetailsActivity;

class BankRowClickListener implements View.OnClickListener {
    public final MyAccountActivity activity;

    public BankRowClickListener(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        MyAccountActivity myAccountActivity = this.activity;
        myAccountActivity.startActivity(new Intent(myAccountActivity, BankDetailsActivity.class));
    }
}
