/*
 * Response holder for the spin plan list: status and message report the call, and data holds the
 * SpinData rows.
 */
package com.belvinia.app.apis.models.SpinModel;

import java.util.ArrayList;

public class SpinModel {
    boolean status;
    String message;
    ArrayList<SpinData> data;

    public SpinModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<SpinData> getData() {
        return data;
    }
}
