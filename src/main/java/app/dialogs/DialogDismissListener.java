/*
 * Button handler for dialogs whose mode decides whether a click closes the dialog: mode 1 keeps it
 * open, while mode 2 and every other mode dismiss it.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener{
    /**
     * The mode.
     */
    private final int mode;


    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (mode) {
            default:
                dialog.dismiss();
                break;
            case 1:
                // leaves the dialog open
                break;
            case 2:
                dialog.dismiss();
                break;

        }
    }
}
