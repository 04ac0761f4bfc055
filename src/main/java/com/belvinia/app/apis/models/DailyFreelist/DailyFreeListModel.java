/*
 * Response holder for a user's daily free list: status and message report the call, and data keeps
 * the rows in answer order.
 */
package com.belvinia.app.apis.models.DailyFreelist;

import java.util.ArrayList;

public class DailyFreeListModel {
    boolean status;
    String message;
    /**
     * Today's row first.
     */
    ArrayList<DailyFreeData> data;

    public DailyFreeListModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DailyFreeData> getData() {
        return data;
    }
}
