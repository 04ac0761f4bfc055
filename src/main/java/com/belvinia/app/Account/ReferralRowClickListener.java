/*
 * Opens ReferralActivity from MyAccountActivity with an Intent that has no extras. The account
 * screen stays underneath, so Back returns to it.
 */
package com.belvinia.app.Account;

import android.content.Intent;
import android.view.View;

import com.belvinia.app.referral.ReferralActivity;

class ReferralRowClickListener implements View.OnClickListener {
    public final MyAccountActivity activity;

    public ReferralRowClickListener(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        MyAccountActivity myAccountActivity = this.activity;
        myAccountActivity.startActivity(new Intent(myAccountActivity, ReferralActivity.class));
    }
}
