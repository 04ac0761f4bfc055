/*
 * Plain holder whose type arrives as an int, so it needs no parsing, while url stays text.
 */
package com.belvinia.app.apis.models.getWay;

/**
 * One web payment gateway: its base url and its type (1-5), which picks the path under it.
 */
public class dataGetway {
    String url;
    int type;

    public dataGetway() {
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
