/*
 * Response holder for the support number list; because users refer to entries by index, the order
 * of data must be kept.
 */
package com.belvinia.app.apis.models.Whatsapp;

import java.util.ArrayList;

public class WhatsappModel {
    boolean status;
    String message;
    ArrayList<WhatsappData> data;

    public WhatsappModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<WhatsappData> getData() {
        return data;
    }
}
