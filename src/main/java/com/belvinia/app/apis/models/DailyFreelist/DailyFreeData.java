/*
 * Plain holder for one daily free list row; id and status stay as strings and nothing here parses
 * them.
 */
package com.belvinia.app.apis.models.DailyFreelist;

/**
 * One day of a user's daily free list. status is text: "1" once claimed, "0" before.
 */
public class DailyFreeData {
    String id;
    String status;

    public DailyFreeData() {
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
