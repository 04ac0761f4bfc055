/*
 * Holds one payment-proof entry with id, title, image URL, thumbnail, time and a video flag, all
 * stored as Strings with no checks.
 */
package com.belvinia.app.apis.models.paymentProofs;

public class Data {
    /**
     * These fields have package access, so classes in this package can read or write them without
     * the setters. isVideo is text, not a boolean, so callers must compare its value themselves.
     */
    String id, title, imageUrl, thumbnail, time, isVideo;

    public Data() {
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Every parameter is a String, so argument order must match this list; a swap still compiles.
     */
    public Data(String id, String title, String imageUrl, String thumbnail, String time, String isVideo) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.thumbnail = thumbnail;
        this.time = time;
        this.isVideo = isVideo;
    }
}
