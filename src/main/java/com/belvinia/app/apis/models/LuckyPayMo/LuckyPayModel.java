/*
 * Holds four strings describing a payment order (status, message, order id and payment URL), with
 * no validation or parsing.
 */
package com.belvinia.app.apis.models.LuckyPayMo;

public class LuckyPayModel {

    /**
     * Unlike LastCollectModel, status is a String rather than a boolean, so callers compare text.
     */
    String status;
    String msg;
    String orderId;
    String payment_url;

    public LuckyPayModel()
    {
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayment_url() {
        return payment_url;
    }

    public String getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayment_url(String payment_url) {
        this.payment_url = payment_url;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Arguments follow field order status, msg, orderId, payment_url.
     */
    public LuckyPayModel(String status, String msg, String orderId, String payment_url) {
        this.status = status;
        this.msg = msg;
        this.orderId = orderId;
        this.payment_url = payment_url;
    }
}
