/*
 * Holds one video-player ad as plain mutable fields, filled through the setters and read back by
 * the player library through the AdItem getters. Several getters expose a field under a different
 * name.
 */
package com.example.live.control;

import com.fenralia.app.cloud.ijkplayersdk.obj.AdItem;

public class AppVideoAdItem implements AdItem {
    public String linkUrl;
    public String resource;
    public boolean isVideo;
    public int duration;
    public boolean canClose;
    public String clickTracking;

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    public void setClickTracking(String clickTracking) {
        this.clickTracking = clickTracking;
    }

    /**
     * The ad's media address is kept in resource, so getUrl reports that field and not linkUrl,
     * which getLinkUrl returns separately.
     */
    @Override
    public String getUrl() {
        return resource;
    }

    @Override
    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public boolean getIsVideo() {
        return isVideo;
    }

    /**
     * The countdown the player reads is the duration field unchanged, in whatever unit the setter
     * was given.
     */
    @Override
    public int getCountDown() {
        return duration;
    }

    @Override
    public boolean getCanClose() {
        return canClose;
    }


}
