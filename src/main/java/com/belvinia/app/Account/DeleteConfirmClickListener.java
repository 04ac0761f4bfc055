/*
 * Handles the positive button of the delete warning dialog built by DeleteRowClickListener, and
 * reaches MyAccountActivity through that listener's activity field. It shows a progress dialog and
 * enqueues deleteAccount for MainActivity.mobileNumber. DeleteAccountCallback receives the same
 * dialog and dismisses it when the call ends.
 */
package com.belvinia.app.Account;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.belvinia.app.MainActivity;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.ApiInterface;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    public final DeleteRowClickListener parentListener;

    public DeleteConfirmClickListener(DeleteRowClickListener listener) {
        this.parentListener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MyAccountActivity myAccountActivity = this.parentListener.activity;
        ProgressDialog progressDialog = new ProgressDialog(myAccountActivity);
        progressDialog.setTitle("");
        progressDialog.setMessage("Deleting Account..");
        // The dialog cannot be cancelled, so the user cannot leave it while the request runs. Only
        // DeleteAccountCallback closes it, on success or failure.
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface api = ApiController.getInstance().getApi();
        api.deleteAccount("localhost", "YOUR_DB_USER", "YOUR_DB_PASSWORD", "YOUR_DB_NAME", MainActivity.mobileNumber)
                .enqueue(new DeleteAccountCallback(myAccountActivity, progressDialog));
    }
}
