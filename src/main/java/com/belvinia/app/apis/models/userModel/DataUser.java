/*
 * Holds one user's account record: identity and login fields, balances such as deposit and
 * earning, spin counters, referral details, device and app data, status, plan, three buyCard
 * values, whatsapp and an int fun. All values except fun are Strings, so callers must parse any
 * numeric ones. Four constructors fill different subsets of the same fields. Each field also has a
 * plain getter and setter with no validation.
 */
package com.belvinia.app.apis.models.userModel;

public class DataUser {
    /**
     * Fields have package access, so other classes in this package may read or change them
     * directly and bypass the setters.
     */
    String id;
    String phoneNumber;
    String userName;
    String password;
    /**
     * deposit, earning, spin and doneSpin are held as text. If they carry numbers, callers must
     * parse them before doing any arithmetic, because this class does none.
     */
    String deposit;
    String vip;
    String earning;
    String spin;
    String doneSpin;
    String referTime;
    String referralCode;
    String referredBy;
    String joinDate;
    String appVersion;
    String imei;
    String status;
    String combination;
    String plan;

    /**
     * The three buyCard values are separate fields with their own accessors, not a collection, so
     * code that handles all three must touch each one by name.
     */
    String buyCard1;
    String buyCard2;
    String buyCard3;
    String whatsapp;
    /**
     * fun is the only primitive field, so it defaults to 0 rather than null whenever a constructor
     * does not set it.
     */
    int fun;

    /**
     * Sets all 23 fields, including whatsapp and fun. Its 22 String parameters form a long
     * positional list, so the compiler cannot catch two of them swapped. Keep every call in the
     * order shown.
     */
    public DataUser(String id, String phoneNumber, String userName, String password, String deposit, String vip, String earning, String spin, String doneSpin, String referTime, String referralCode, String referredBy, String joinDate, String appVersion, String imei, String status, String combination, String plan, String buyCard1, String buyCard2, String buyCard3, String whatsapp, int fun) {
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
        this.fun = fun;
    }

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

    /**
     * Returns 0, not null, for an object built by any constructor other than the 23-argument one,
     * unless setFun was called.
     */
    public int getFun() {
        return fun;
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
     * Returns null when the object came from the no-argument or 21-argument constructor and
     * setWhatsapp was never called.
     */
    public String getWhatsapp() {
        return whatsapp;
    }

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

    /**
     * Accepts any int, negatives included; nothing here bounds it.
     */
    public void setFun(int fun) {
        this.fun = fun;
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
     * Leaves every String field null and fun at 0. Callers then fill the fields through the
     * setters.
     */
    public DataUser() {
    }



    /**
     * Sets the first 21 fields, up to buyCard3, in the same positional order as the full
     * constructor. whatsapp stays null and fun stays 0, so getWhatsapp returns null and getFun
     * returns 0 until their setters run.
     */
    public DataUser(String id, String phoneNumber, String userName, String password, String deposit, String vip, String earning, String spin, String doneSpin, String referTime, String referralCode, String referredBy, String joinDate, String appVersion, String imei, String status, String combination, String plan, String buyCard1, String buyCard2, String buyCard3) {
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
     * Sets the first 22 fields, up to whatsapp, and leaves only fun at its default of 0. Its
     * parameters are the full constructor's list minus the trailing int, so setting fun at
     * creation means using the 23-argument form.
     */
    public DataUser(String id, String phoneNumber, String userName, String password, String deposit, String vip, String earning, String spin, String doneSpin, String referTime, String referralCode, String referredBy, String joinDate, String appVersion, String imei, String status, String combination, String plan, String buyCard1, String buyCard2, String buyCard3, String whatsapp) {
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
