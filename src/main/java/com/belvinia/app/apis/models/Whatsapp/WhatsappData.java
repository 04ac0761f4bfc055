/*
 * Holder for a single number string, read as is through getWhatsappNumber without any formatting.
 */
package com.belvinia.app.apis.models.Whatsapp;

/**
 * One support WhatsApp number; a user's "whatsapp" field is an index into this list.
 */
public class WhatsappData {
    String whatsappNumber;

    public WhatsappData() {
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }
}
