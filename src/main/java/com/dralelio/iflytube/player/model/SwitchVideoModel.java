/*
 * Holds one selectable video source: a display name, a stream URL and an optional separate audio
 * URL. toString returns only the name, so any list that renders items through toString shows the
 * name.
 */
package com.dralelio.iflytube.player.model;

public class SwitchVideoModel {
    private String name;
    private String url;
    private String audioUrl;

    public SwitchVideoModel(String name, String url) {
        this.name = name;
        this.url = url;
        // The two-argument form leaves audioUrl null, so callers of getAudioUrl must handle null.
        this.audioUrl = null;
    }

    public SwitchVideoModel(String name, String url, String audioUrl) {

        this.name = name;
        this.url = url;
        this.audioUrl = audioUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the name as stored, which can be null if it was constructed or set that way.
     */
    @Override
    public String toString() {
        return name;
    }
}
