/*
 * Carries the app's remote configuration as Gson-mapped strings: contact links, UPI handle,
 * deposit and withdrawal limits, rates, version, payment mode and plan prices. Each field is bound
 * to a JSON key by SerializedName, so Java names can change freely but annotation values must
 * match what the server sends. Every amount stays a string, leaving parsing and null checks to
 * callers. Neither field-setting constructor sets the VIP or fifth deposit plan fields, and those
 * fields have getters but no setters, so only Gson fills them.
 */
package com.belvinia.app.apis.models.appData;

import com.google.gson.annotations.SerializedName;

public class AppData {

    /**
     * Contact fields are passed through untouched; no format is checked for the number or the
     * links.
     */
    @SerializedName("whatsappNumber")
    private String whatsappNumber;
    @SerializedName("instagramLink")
    private String instagramLink;
    @SerializedName("telegramLink")
    private String telegramLink;
    @SerializedName("upi")
    private String upi;
    /**
     * Minimum deposit as text; callers must parse it before comparing amounts, and a missing key
     * leaves it null.
     */
    @SerializedName("minDepositAmount")
    private String minDepositAmount;
    @SerializedName("minWithdrawalAmount")
    private String minWithdrawalAmount;
    @SerializedName("referralRate")
    private String referralRate;
    /**
     * Tax and the referral rate above are raw strings, with no unit or range checked here.
     */
    @SerializedName("tax")
    private String tax;
    @SerializedName("phone")
    private String phone;

    /**
     * Takes sixteen strings in this exact order, ending with payUPI and paymode; all share one
     * type, so a misplaced argument still compiles, and vipprice, vipgame, dep5 and depgame5 stay
     * null.
     */
    public AppData(String whatsappNumber, String instagramLink, String telegramLink, String upi, String minDepositAmount, String minWithdrawalAmount, String referralRate, String tax, String phone, String vipAmount, String appVersion, String giftAmount, String maxDeposit, String demo, String payUPI, String paymode) {
        this.whatsappNumber = whatsappNumber;
        this.instagramLink = instagramLink;
        this.telegramLink = telegramLink;
        this.upi = upi;
        this.minDepositAmount = minDepositAmount;
        this.minWithdrawalAmount = minWithdrawalAmount;
        this.referralRate = referralRate;
        this.tax = tax;
        this.phone = phone;
        this.vipAmount = vipAmount;
        this.appVersion = appVersion;
        this.giftAmount = giftAmount;
        this.maxDeposit = maxDeposit;
        this.demo = demo;
        this.payUPI = payUPI;
        this.paymode = paymode;
    }

    /**
     * vipAmount is separate from vipprice and has its own JSON key.
     */
    @SerializedName("vipAmount")
    private String vipAmount;
    /**
     * Bound to the JSON key "appVersionroz", not "appVersion", so the server must send that exact
     * key.
     */
    @SerializedName("appVersionroz")
    private String appVersion;
    @SerializedName("giftAmount")
    private String giftAmount;

    /**
     * Upper deposit bound as text, paired with minDepositAmount; any minimum-maximum check has to
     * parse both.
     */
    @SerializedName("maxDeposit")
    private String maxDeposit;

    @SerializedName("demo")
    private String demo;

    @SerializedName("payUPI")
    private String payUPI;
    /**
     * Payment mode string; outside Gson, only the sixteen-argument constructor and setPaymode set
     * it.
     */
    @SerializedName("paymode")
    private String paymode;

    /**
     * The VIP plan: its price and free spins; "0" as price falls back to the fifth deposit plan
     * (dep5, depgame5).
     */
    @SerializedName("vipprice")
    private String vipprice;
    /**
     * Has a getter but no setter, like vipprice, dep5 and depgame5, so it is filled only when Gson
     * reads the vipgame key.
     */
    @SerializedName("vipgame")
    private String vipgame;
    @SerializedName("dep5")
    private String dep5;
    @SerializedName("depgame5")
    private String depgame5;

    /**
     * Gson can use this no-argument constructor, which leaves any field whose key is absent as
     * null.
     */
    public AppData()
    {
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDemo() {
        return demo;
    }

    public String getGiftAmount() {
        return giftAmount;
    }

    public String getInstagramLink() {
        return instagramLink;
    }

    public String getMaxDeposit() {
        return maxDeposit;
    }

    public String getMinDepositAmount() {
        return minDepositAmount;
    }

    public String getMinWithdrawalAmount() {
        return minWithdrawalAmount;
    }

    public String getPayUPI() {
        return payUPI;
    }

    public String getPaymode() {
        return paymode;
    }

    public String getPhone() {
        return phone;
    }

    public String getReferralRate() {
        return referralRate;
    }

    public String getTax() {
        return tax;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getUpi() {
        return upi;
    }

    public String getVipAmount() {
        return vipAmount;
    }

    /**
     * Returns the raw price string, or null if the key was absent.
     */
    public String getVipprice() {
        return vipprice;
    }

    public String getVipgame() {
        return vipgame;
    }

    public String getDep5() {
        return dep5;
    }

    public String getDepgame5() {
        return depgame5;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    public void setGiftAmount(String giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setInstagramLink(String instagramLink) {
        this.instagramLink = instagramLink;
    }

    public void setMaxDeposit(String maxDeposit) {
        this.maxDeposit = maxDeposit;
    }

    public void setMinDepositAmount(String minDepositAmount) {
        this.minDepositAmount = minDepositAmount;
    }

    public void setMinWithdrawalAmount(String minWithdrawalAmount) {
        this.minWithdrawalAmount = minWithdrawalAmount;
    }

    public void setPayUPI(String payUPI) {
        this.payUPI = payUPI;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReferralRate(String referralRate) {
        this.referralRate = referralRate;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTelegramLink(String telegramLink) {
        this.telegramLink = telegramLink;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }

    public void setVipAmount(String vipAmount) {
        this.vipAmount = vipAmount;
    }

    public void setWhatsappNumber(String whatsappNumber) {
        this.whatsappNumber = whatsappNumber;
    }

    /**
     * Same as the sixteen-argument form but without paymode, which stays null along with the VIP
     * and fifth deposit plan fields.
     */
    public AppData(String whatsappNumber, String instagramLink, String telegramLink, String upi, String minDepositAmount, String minWithdrawalAmount, String referralRate, String tax, String phone, String vipAmount, String appVersion, String giftAmount, String maxDeposit, String demo, String payUPI) {
        this.whatsappNumber = whatsappNumber;
        this.instagramLink = instagramLink;
        this.telegramLink = telegramLink;
        this.upi = upi;
        this.minDepositAmount = minDepositAmount;
        this.minWithdrawalAmount = minWithdrawalAmount;
        this.referralRate = referralRate;
        this.tax = tax;
        this.phone = phone;
        this.vipAmount = vipAmount;
        this.appVersion = appVersion;
        this.giftAmount = giftAmount;
        this.maxDeposit = maxDeposit;
        this.demo = demo;
        this.payUPI = payUPI;
    }
}
