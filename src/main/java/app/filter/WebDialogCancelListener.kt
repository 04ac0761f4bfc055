/*
 * Cancels the wrapped WebDialog whenever the dialog interface it listens to is cancelled.
 */
package app.filter

import android.content.DialogInterface

import com.facebook.internal.WebDialog

class WebDialogCancelListener(
    val dialog: WebDialog
) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {

            dialog.cancel()

    }
}
