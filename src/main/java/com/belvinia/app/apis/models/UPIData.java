/*
 * Maps a JSON object through Gson's SerializedName onto five strings for UPI payment options; the
 * class is package-private, so only code in com.belvinia.app.apis.models can use it.
 */
package com.belvinia.app.apis.models;

import com.google.gson.annotations.SerializedName;

class UPIData
{
    @SerializedName("dynamic_qr")
    private String dynamicQr;

    public UPIData()
    {
    }

    public String getDynamicQr() {
        return dynamicQr;
    }

    public String getGpay() {
        return gpay;
    }

    public String getPaytm() {
        return paytm;
    }

    public String getPhonePay() {
        return phonePay;
    }

    public void setDynamicQr(String dynamicQr) {
        this.dynamicQr = dynamicQr;
    }

    public void setGpay(String gpay) {
        this.gpay = gpay;
    }

    public void setPaytm(String paytm) {
        this.paytm = paytm;
    }

    public void setPhonePay(String phonePay) {
        this.phonePay = phonePay;
    }

    @SerializedName("gpay")
    private String gpay;
    @SerializedName("paytm")
    private String paytm;
    /**
     * The JSON key is the all-lowercase "phonepay"; renaming the field keeps the mapping, while
     * changing the annotation breaks it.
     */
    @SerializedName("phonepay")
    private String phonePay;
    @SerializedName("intent")
    private String intent;

}
