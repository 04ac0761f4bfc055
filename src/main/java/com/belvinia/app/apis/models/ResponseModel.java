/*
 * Holds only status and message, so this object keeps nothing else from such an answer.
 */
package com.belvinia.app.apis.models;

/**
 * The plain answer of the backend's write calls: whether it worked and why not.
 */
public class ResponseModel {
    boolean status;
    String message;

    public ResponseModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
