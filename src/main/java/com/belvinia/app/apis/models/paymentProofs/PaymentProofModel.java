/*
 * Response holder for payment proofs: status and message report the call, and data holds this
 * package's Data rows in order.
 */
package com.belvinia.app.apis.models.paymentProofs;

import java.util.ArrayList;

public class PaymentProofModel {
    boolean status;
    String message;
    ArrayList<Data> data;

    public PaymentProofModel() {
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
}
