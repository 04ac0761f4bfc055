/*
 * Holds one user record as plain strings: every field, including balance-like and count-like
 * values such as deposit, earning and spin, is a String that callers must parse themselves.
 * Objects are filled either through one of the two all-field constructors or by creating an empty
 * instance and calling setters. Each getter and setter reads or writes a single field with no
 * checks, conversion or defaults, so unset fields stay null.
 */
package com.belvinia.app.apis.models.userModel;

public class Data {
    /**
     * The fields have no access modifier, so other classes in this package can read and write them
     * directly, bypassing the setters. No field is final, so any holder of the object can change
     * it at any time.
     */
    String id, phoneNumber, userName, password, deposit, vip, earning, spin, doneSpin, referTime, referralCode, referredBy, joinDate, appVersion, imei, status, combination, plan, buyCard1, buyCard2, buyCard3,whatsapp;

    /**
     * Leaves all twenty-two fields null; values arrive only through the setters or through direct
     * field access from the same package.
     */
    public Data() {
    }

    /**
     * Getters return the stored reference as is, so a field that was never assigned returns null
     * rather than an empty string.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public String getBuyCard1() {
        return buyCard1;
    }

    public String getBuyCard2() {
        return buyCard2;
    }

    public String getBuyCard3() {
        return buyCard3;
    }

    public String getCombination() {
        return combination;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDoneSpin() {
        return doneSpin;
    }

    public String getEarning() {
        return earning;
    }

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlan() {
        return plan;
    }

    public String getReferTime() {
        return referTime;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getReferredBy() {
        return referredBy;
    }

    public String getSpin() {
        return spin;
    }

    public String getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getVip() {
        return vip;
    }

    /**
     * whatsapp is the one field the shorter constructor does not set, so this returns null for
     * objects built with it unless setWhatsapp was called.
     */
    public String getWhatsapp() {
        return whatsapp;
    }

    /**
     * Setters accept any value, including null or an empty string, and overwrite the previous
     * value without validation.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBuyCard1(String buyCard1) {
        this.buyCard1 = buyCard1;
    }

    public void setBuyCard2(String buyCard2) {
        this.buyCard2 = buyCard2;
    }

    public void setBuyCard3(String buyCard3) {
        this.buyCard3 = buyCard3;
    }

    public void setCombination(String combination) {
        this.combination = combination;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDoneSpin(String doneSpin) {
        this.doneSpin = doneSpin;
    }

    public void setEarning(String earning) {
        this.earning = earning;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setReferTime(String referTime) {
        this.referTime = referTime;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
    }

    public void setSpin(String spin) {
        this.spin = spin;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    /**
     * Sets twenty-one fields in declaration order and leaves whatsapp null; callers that need
     * whatsapp must use the longer constructor or call setWhatsapp afterwards. Because every
     * parameter is a String, passing arguments in the wrong order still compiles and silently
     * swaps fields.
     */
    public Data(String id, String phoneNumber, String userName, String password, String deposit, String vip, String earning, String spin, String doneSpin, String referTime, String referralCode, String referredBy, String joinDate, String appVersion, String imei, String status, String combination, String plan, String buyCard1, String buyCard2, String buyCard3) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.userName = userName;
        this.password = password;
        this.deposit = deposit;
        this.vip = vip;
        this.earning = earning;
        this.spin = spin;
        this.doneSpin = doneSpin;
        this.referTime = referTime;
        this.referralCode = referralCode;
        this.referredBy = referredBy;
        this.joinDate = joinDate;
        this.appVersion = appVersion;
        this.imei = imei;
        this.status = status;
        this.combination = combination;
        this.plan = plan;
        this.buyCard1 = buyCard1;
        this.buyCard2 = buyCard2;
        this.buyCard3 = buyCard3;
    }

    /**
     * Same as the shorter constructor with whatsapp added as the last argument, so it is the only
     * constructor that sets all twenty-two fields; passing null for whatsapp gives the same object
     * as the twenty-one-argument form.
     */
    public Data(String id, String phoneNumber, String userName, String password, String deposit, String vip, String earning, String spin, String doneSpin, String referTime, String referralCode, String referredBy, String joinDate, String appVersion, String imei, String status, String combination, String plan, String buyCard1, String buyCard2, String buyCard3,String whatsapp) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.userName = userName;
        this.password = password;
        this.deposit = deposit;
        this.vip = vip;
        this.earning = earning;
        this.spin = spin;
        this.doneSpin = doneSpin;
        this.referTime = referTime;
        this.referralCode = referralCode;
        this.referredBy = referredBy;
        this.joinDate = joinDate;
        this.appVersion = appVersion;
        this.imei = imei;
        this.status = status;
        this.combination = combination;
        this.plan = plan;
        this.buyCard1 = buyCard1;
        this.buyCard2 = buyCard2;
        this.buyCard3 = buyCard3;
        this.whatsapp = whatsapp;
    }
}
