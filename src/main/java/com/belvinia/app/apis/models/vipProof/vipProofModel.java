/*
 * Response holder for VIP proofs: status and message report the call, and data holds this
 * package's Data rows.
 */
package com.belvinia.app.apis.models.vipProof;

import java.util.ArrayList;

public class vipProofModel {
    boolean status;
    String message;
    ArrayList<Data> data;

    public vipProofModel() {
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
