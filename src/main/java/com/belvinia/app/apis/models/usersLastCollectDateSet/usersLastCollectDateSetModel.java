/*
 * Carries a boolean status plus three text values, message, todayDate and lastDate, with accessors
 * and no logic. The two dates are Strings, so any comparison between them is left to callers.
 */
package com.belvinia.app.apis.models.usersLastCollectDateSet;

public class usersLastCollectDateSetModel {
    /**
     * This is a primitive boolean, so it reads false when unset rather than null.
     */
    boolean status;
    String message, todayDate, lastDate;

    public usersLastCollectDateSetModel() {
    }

    public String getLastDate() {
        return lastDate;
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

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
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

    public usersLastCollectDateSetModel(boolean status, String message, String todayDate, String lastDate) {
        this.status = status;
        this.message = message;
        this.todayDate = todayDate;
        this.lastDate = lastDate;
    }
}
