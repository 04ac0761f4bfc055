/*
 * Holds one deposit record as six text fields: id, amount, request time, depositor, status and
 * utr. Every value, amount included, is a String, so callers must parse it before doing
 * arithmetic. The class itself does no validation or conversion.
 */
package com.belvinia.app.apis.models.depositModel;

public class DepositData {
    private String id;

    private String amount;

    private String requestedAt;

    private String depositedBy;

    private String status;

    private String utr;

    /**
     * Leaves every field null, so values arrive only through the setters.
     */
    public DepositData() {
    }

    public String getAmount() {
        return amount;
    }

    public String getDepositedBy() {
        return depositedBy;
    }

    public String getId() {
        return id;
    }

    public String getRequestedAt() {
        return requestedAt;
    }

    public String getStatus() {
        return status;
    }

    public String getUtr() {
        return utr;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDepositedBy(String depositedBy) {
        this.depositedBy = depositedBy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRequestedAt(String requestedAt) {
        this.requestedAt = requestedAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUtr(String utr) {
        this.utr = utr;
    }

    /**
     * All six parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order. Keep callers in exactly this sequence.
     */
    public DepositData(String id, String amount, String requestedAt, String depositedBy, String status, String utr) {
        this.id = id;
        this.amount = amount;
        this.requestedAt = requestedAt;
        this.depositedBy = depositedBy;
        this.status = status;
        this.utr = utr;
    }
}
