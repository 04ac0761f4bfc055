/*
 * Plain text pair; callers that need the day or the price as a number must parse it themselves.
 */
package com.belvinia.app.apis.models.freeDataModel;

/**
 * One entry of the app's daily free list: the day number and its price, both as text.
 */
public class Data {
    String day;
    String price;

    public Data() {
    }

    public String getDay() {
        return day;
    }

    public String getPrice() {
        return price;
    }
}
