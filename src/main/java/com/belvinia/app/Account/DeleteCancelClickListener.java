/*
 * Handles the neutral button of the delete warning dialog. It only dismisses the dialog, so no
 * request is sent and the account is kept.
 */
package com.belvinia.app.Account;

import android.content.DialogInterface;

class DeleteCancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public DeleteCancelClickListener() {}
}
