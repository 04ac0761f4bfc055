package com.belvinia.app.Account;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class MyAccountActivity$6 implements View.OnClickListener {
    public final MyAccountActivity activity;

    public MyAccountActivity$6(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("Warning").setMessage("Are you sure you want to delete your account permanently?");
        builder.setNeutralButton("Cancel", new MyAccountActivity$6$1());
        builder.setPositiveButton("Delete", new MyAccountActivity$6$2(this));
        builder.create().show();
    }
}
