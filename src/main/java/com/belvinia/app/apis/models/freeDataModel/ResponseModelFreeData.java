/*
 * Response holder for the daily free list: status and message report the call, and data holds the
 * Data entries in order.
 */
package com.belvinia.app.apis.models.freeDataModel;

import java.util.ArrayList;

public class ResponseModelFreeData {
    boolean status;
    String message;
    ArrayList<Data> data;

    public ResponseModelFreeData() {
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
