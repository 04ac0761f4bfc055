/*
 * Response holder for withdrawal history; WithdrawHistoryCallback checks status, then either
 * appends the WithdrawData rows in data or shows message in a toast.
 */
package com.belvinia.app.apis.models.withdrawModel;

import java.util.ArrayList;

public class WithdrawModel {
    boolean status;
    String message;
    ArrayList<WithdrawData> data;

    public WithdrawModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<WithdrawData> getData() {
        return data;
    }
}
