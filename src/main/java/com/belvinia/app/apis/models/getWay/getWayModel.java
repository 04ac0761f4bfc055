/*
 * Response holder for the gateway list: status and message report the call, and data lists the
 * dataGetway entries.
 */
package com.belvinia.app.apis.models.getWay;

import java.util.ArrayList;

public class getWayModel {
    boolean status;
    String message;
    ArrayList<dataGetway> data;

    public getWayModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<dataGetway> getData() {
        return data;
    }
}
