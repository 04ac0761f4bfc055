/*
 * Response holder for deposits: status and message report the call, and data lists the DepositData
 * rows in answer order.
 */
package com.belvinia.app.apis.models.depositModel;

import java.util.ArrayList;

public class DepositModel {
    boolean status;
    String message;
    ArrayList<DepositData> data;

    public DepositModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DepositData> getData() {
        return data;
    }
}
