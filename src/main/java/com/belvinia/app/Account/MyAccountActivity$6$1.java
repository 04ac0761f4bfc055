package com.belvinia.app.Account;

import android.content.DialogInterface;

class MyAccountActivity$6$1 implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public MyAccountActivity$6$1() {}
}
