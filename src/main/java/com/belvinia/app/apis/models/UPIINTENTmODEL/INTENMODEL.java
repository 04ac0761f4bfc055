/*
 * Response holder with only status and message; it has no data field to fill.
 */
package com.belvinia.app.apis.models.UPIINTENTmODEL;

public class INTENMODEL {
    boolean status;
    String message;

    public INTENMODEL() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
