/*
 * Response holder of the usual status, message and data shape, with data holding this package's
 * Data rows in answer order.
 */
package com.belvinia.app.apis.models.TryToDepost;

import java.util.ArrayList;

public class TryToDepositModel {
    boolean status;
    String message;
    ArrayList<Data> data;

    public TryToDepositModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }
}
