/*
 * Holds a user's bank payout details (id, phone number, account holder, account number, IFSC code,
 * bank name and UPI ID), all as strings with no validation.
 */
package com.belvinia.app.apis.models.bankModel;

public class BankDetails {

    String id;
    String phoneNumber;
    String bankHolderName;
    /**
     * Kept as a String so leading zeros survive and lengths past the range of long cause no
     * overflow.
     */
    String bankAccountNumber;
    String bankIFSCCode;
    String bankName;
    /**
     * The UPI ID sits beside the bank fields; nothing here requires either one to be set.
     */
    String upiID;

    public BankDetails()
    {
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankHolderName() {
        return bankHolderName;
    }

    public String getBankIFSCCode() {
        return bankIFSCCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUpiID() {
        return upiID;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBankHolderName(String bankHolderName) {
        this.bankHolderName = bankHolderName;
    }

    public void setBankIFSCCode(String bankIFSCCode) {
        this.bankIFSCCode = bankIFSCCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUpiID(String upiID) {
        this.upiID = upiID;
    }

    /**
     * Argument order puts bankAccountNumber before bankHolderName, the reverse of the field order;
     * both are strings, so swapping them compiles and silently stores a name as the account
     * number.
     */
    public BankDetails(String id, String phoneNumber, String bankAccountNumber, String bankHolderName, String bankIFSCCode, String bankName, String upiID) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.bankAccountNumber = bankAccountNumber;
        this.bankHolderName = bankHolderName;
        this.bankIFSCCode = bankIFSCCode;
        this.bankName = bankName;
        this.upiID = upiID;
    }
}
