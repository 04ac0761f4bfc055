/*
 * Holds one record of a LastCollectModel's data list: an id, a phone number and a last collect
 * date, all kept as unparsed strings.
 */
package com.belvinia.app.apis.models.LastCollectDate;

public class LastCollectData
{
    String  id;
    String phoneNumber;
    String   lastCollectDate;

    public LastCollectData()
    {
    }

    public String getId() {
        return id;
    }

    public String getLastCollectDate() {
        return lastCollectDate;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastCollectDate(String lastCollectDate) {
        this.lastCollectDate = lastCollectDate;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Arguments go in field order id, phoneNumber, lastCollectDate; all are strings, so a call
     * with swapped arguments still compiles.
     */
    public LastCollectData(String id, String phoneNumber, String lastCollectDate) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.lastCollectDate = lastCollectDate;
    }
}
