/*
 * On a tap, shows an alert describing one withdrawal: order ID, amount, request time and, for
 * completed ones, completion time, under the upper-cased status as title. Amount, times and status
 * are captured as strings at construction, while the ID is read from data at click time.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.view.View;

import com.belvinia.app.Adapters.WithdrawAdapter;
import com.belvinia.app.apis.models.withdrawModel.WithdrawData;

import java.util.Locale;

public final class WithdrawClickListener implements View.OnClickListener {
    /**
     * The withdrawal record.
     */
    private final WithdrawData data;
    private final String amount;
    private final String requestedAt;
    private final String status;
    private final String completedAt;
    private final WithdrawAdapter adapter;


    public WithdrawClickListener(WithdrawAdapter adapter, WithdrawData data, String amount, String requestedAt, String status, String completedAt) {
        this.adapter = adapter;
        this.data = data;
        this.amount = amount;
        this.requestedAt = requestedAt;
        this.status = status;
        this.completedAt = completedAt;
    }

    @Override
    public final void onClick(View v) {
        WithdrawAdapter adapter = this.adapter;

        // For an amount of "500" this part reads "Amount : \n500 rupees". Status is dereferenced
        // next, so a null status throws NullPointerException.
        String dialogMessage = "Order ID : \n" + data.getId() + "\n\n" + "Amount : \n" + amount + " rupees\n\n" + "Requested At : \n" + requestedAt;;

        //set different message according to status
        if (status.equals("completed")) {
            // Only the exact lowercase "completed" adds this line; "Completed" would not.
            dialogMessage = dialogMessage + "\n\n" + "Completed At : \n" + completedAt;
        }
        // Locale.ROOT keeps the upper-casing the same on every device locale, and the Close button
        // uses mode 0, which dismisses.
        new AlertDialog.Builder(adapter.context)
                .setTitle(status.toUpperCase(Locale.ROOT))
                .setMessage(dialogMessage)
                .setPositiveButton("Close", new DialogDismissListener(0))
                .show();
    }
}
