package app.dialogs;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener{
    /**
     * The mode.
     */
    private final int which;


    public DialogDismissListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Every code except 1 dismisses, so 0 and 2 behave the same. With 1 the button press does
        // nothing.
        switch (which) {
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
