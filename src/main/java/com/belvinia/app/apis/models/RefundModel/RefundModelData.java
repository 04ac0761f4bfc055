/*
 * Response holder for a refund list: status and message report the call, and data holds one
 * DataRefund per refund request.
 */
package com.belvinia.app.apis.models.RefundModel;

import java.util.ArrayList;

public class RefundModelData {
    boolean status;
    String message;
    ArrayList<DataRefund> data;

    public RefundModelData() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DataRefund> getData() {
        return data;
    }
}
