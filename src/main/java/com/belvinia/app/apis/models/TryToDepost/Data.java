/*
 * Holds one deposit entry (id, depositor, user name, price and time), each kept as a raw string.
 */
package com.belvinia.app.apis.models.TryToDepost;

public class Data
{
    String id;
    String depositedBy;
    String userName;
    String price;
    /**
     * Time is stored as text with no format checked here, so sorting by it compares strings, not
     * instants.
     */
    String time;

    public Data()
    {
    }

    public String getDepositedBy() {
        return depositedBy;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public String getUserName() {
        return userName;
    }

    public void setDepositedBy(String depositedBy) {
        this.depositedBy = depositedBy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Parameter order is id, depositedBy, userName, price, time; all are strings, so swapped
     * arguments compile without error.
     */
    public Data(String id, String depositedBy, String userName, String price, String time) {
        this.id = id;
        this.depositedBy = depositedBy;
        this.userName = userName;
        this.price = price;
        this.time = time;
    }
}
