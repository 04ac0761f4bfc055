/*
 * Holds one item made of id, videoUrl and view, all Strings with package access and no validation.
 */
package com.belvinia.app.apis.models.vipProof;

public class Data {
    /**
     * view is stored as text, so any numeric use of it needs parsing by callers.
     */
    String id,videoUrl,view;

    public Data(String id, String videoUrl, String view) {
        this.id = id;
        this.videoUrl = videoUrl;
        this.view = view;
    }

    public String getId() {
        return id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getView() {
        return view;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setView(String view) {
        this.view = view;
    }

    public Data() {
    }
}
