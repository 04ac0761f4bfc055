/*
 * Response holder for user lookups: status and message report the call, and data lists the
 * DataUser rows returned.
 */
package com.belvinia.app.apis.models.userModel;

import java.util.ArrayList;

public class UserModel {
    boolean status;
    String message;
    ArrayList<DataUser> data;

    public UserModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DataUser> getData() {
        return data;
    }
}
