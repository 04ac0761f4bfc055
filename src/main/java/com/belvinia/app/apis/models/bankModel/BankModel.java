/*
 * Response holder for bank details: status and message report the call, and data lists the
 * BankDetails entries returned.
 */
package com.belvinia.app.apis.models.bankModel;

import java.util.ArrayList;

public class BankModel {
    boolean status;
    String message;
    ArrayList<BankDetails> data;

    public BankModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<BankDetails> getData() {
        return data;
    }
}
