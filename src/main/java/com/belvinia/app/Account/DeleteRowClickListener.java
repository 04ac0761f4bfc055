/*
 * Asks for confirmation before the account is deleted. Each click builds a new AlertDialog. Its
 * Cancel button only dismisses the dialog. Its Delete button hands this listener to
 * DeleteConfirmClickListener, which reads activity from it.
 */
package com.belvinia.app.Account;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DeleteRowClickListener implements View.OnClickListener {
    public final MyAccountActivity activity;

    public DeleteRowClickListener(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("Warning").setMessage("Are you sure you want to delete your account permanently?");
        builder.setNeutralButton("Cancel", new DeleteCancelClickListener());
        builder.setPositiveButton("Delete", new DeleteConfirmClickListener(this));
        builder.create().show();
    }
}
