/*
 * Wraps a response of a status flag, a message, today's date as a string and a list of
 * LastCollectData records; comparing todayDate with a record's lastCollectDate is left to callers,
 * since both stay strings.
 */
package com.belvinia.app.apis.models.LastCollectDate;

import java.util.ArrayList;

public class LastCollectModel
{
    private boolean status;
    private String message;
    private String todayDate;
    /**
     * Stored and returned by reference with no copy, and null until set, so callers should check
     * it before iterating.
     */
    private ArrayList<LastCollectData> data;
    public LastCollectModel()
    {
    }

    public ArrayList<LastCollectData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(ArrayList<LastCollectData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public LastCollectModel(boolean status, String message, String todayDate, ArrayList<LastCollectData> data) {
        this.status = status;
        this.message = message;
        this.todayDate = todayDate;
        this.data = data;
    }
}
