/*
 * Response holder for the payable UPI list: status and message report the call, and data lists the
 * entries in answer order.
 */
package com.belvinia.app.apis.models;

import java.util.ArrayList;

/**
 * The UPI ids that can still take a payment today, each with the name shown to the payer.
 */
public class ResponseUPI {
    boolean status;
    String message;
    ArrayList<Data> data;

    public ResponseUPI() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Nested entry pairing the upi id string with its display name; both are null until filled.
     */
    public static class Data {
        String upi;
        String name;

        public Data() {
        }

        public String getUpi() {
            return upi;
        }

        public String getName() {
            return name;
        }
    }
}
