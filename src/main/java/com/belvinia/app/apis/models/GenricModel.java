/*
 * Generic response holder: status and message report the call, and getData hands back the single
 * payload typed by T.
 */
package com.belvinia.app.apis.models;

/**
 * An answer whose data is a single object of type T (not a list).
 */
public class GenricModel<T> {
    boolean status;
    String message;
    T data;

    public GenricModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
