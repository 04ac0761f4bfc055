/*
 * Response holder for the app data answer: status and message report the call, and data lists the
 * AppData rows.
 */
package com.belvinia.app.apis.models.appData;

import java.util.ArrayList;

public class AppDataModel {
    boolean status;
    String message;
    ArrayList<AppData> data;

    public AppDataModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<AppData> getData() {
        return data;
    }
}
