/*
 * Holds a spin offer as three strings: id, spin count and price.
 */
package com.belvinia.app.apis.models.SpinModel;

public class SpinData {

    String id;
    /**
     * Spins and price stay text, so any arithmetic needs parsing by the caller, which fails on
     * non-numeric values.
     */
    String spins;
    String price;

    public SpinData()
    {
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getSpins() {
        return spins;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpins(String spins) {
        this.spins = spins;
    }

    public SpinData(String id, String spins, String price) {
        this.id = id;
        this.spins = spins;
        this.price = price;
    }
}
