/*
 * Holder for one refund row. Every field, amount included, stays a String and nothing here parses
 * or checks it, so the date strings reach callers exactly as answered.
 */
package com.belvinia.app.apis.models.RefundModel;

/**
 * One refund request. date is when it was filed and date2-date4 its later steps, all in the pattern
 * that filter.DateHelper parses (day, month and time, no year).
 */
public class DataRefund {
    String phoneNumber;
    String amount;
    String tnx;
    String date;
    String date2;
    String date3;
    String date4;
    String utr;

    public DataRefund() {
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returned as text, so callers must parse it before doing any arithmetic.
     */
    public String getAmount() {
        return amount;
    }

    public String getTnx() {
        return tnx;
    }

    public String getDate() {
        return date;
    }

    public String getDate2() {
        return date2;
    }

    public String getDate3() {
        return date3;
    }

    public String getDate4() {
        return date4;
    }

    public String getUtr() {
        return utr;
    }
}
