/*
 * Holds what the player needs for one video through the MediaVideoObj interface: a title, link
 * URL, JSON file reference, VID and SID values, cdn_key and cdn_iv values, a duration, an ad flag
 * and a list of playable lines. Callers fill it through the setters, and the player reads it back
 * through the overridden getters. No value is checked or transformed on the way through.
 * VideoLineItem holds one line's address, quality, cdnEncypt value, audio URL and an integer
 * state.
 */
package com.example.live;

import com.fenralia.app.cloud.ijkplayersdk.obj.MediaVideoItem;
import com.fenralia.app.cloud.ijkplayersdk.obj.MediaVideoObj;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayObj implements MediaVideoObj {
    /**
     * Starts as an empty list, so getMediaItem returns an empty list until setMediaItem replaces
     * it. setMediaItem keeps the caller's list object, so later changes to that list show through
     * here.
     */
    ArrayList<VideoLineItem> mediaItem = new ArrayList<VideoLineItem>();
    /**
     * Zero until setDuration is called; getDuration returns it unchanged, so its unit is whatever
     * the caller supplies.
     */
    int duration = 0;
    public String linkUrl;
    public String title;
    boolean isAd = false;//判断是否视频广告
    public String jsonfile;
    public String VID;
    public String SID;
    public String cdn_iv;
    public String cdn_key;

    public void setMediaItem(ArrayList<VideoLineItem> mediaItem) {
        this.mediaItem = mediaItem;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIsAd(boolean isAd) {
        this.isAd = isAd;

    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setJsonfile(String jsonfile) {
        this.jsonfile = jsonfile;
    }

    public void setVID(String VID) {
        this.VID = VID;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }

    public void setCdn_iv(String cdn_iv) {
        this.cdn_iv = cdn_iv;
    }

    public void setCdn_key(String cdn_key) {
        this.cdn_key = cdn_key;
    }

    @Override
    public int getDuration() {
        return this.duration;
    }

    @Override
    public String getLinkUrl() {
        return linkUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getJsonfile() {
        return jsonfile;
    }

    @Override
    public String getSId() {
        return SID;
    }

    @Override
    public String getVId() {
        return VID;
    }

    @Override
    public String getCDN_IV() {
        return cdn_iv;
    }

    @Override
    public String getCDN_KEY() {
        return cdn_key;
    }

    @Override
    public boolean getisAd() {
        return isAd;
    }

    @Override
    public List<VideoLineItem> getMediaItem() {
        return mediaItem;
    }

    /**
     * One playable line of the video; static, so it can be created without a VideoPlayObj
     * instance.
     */
    static public class VideoLineItem implements MediaVideoItem {
        String address;
        String cdnEncypt;
        String quality;
        String audioUrl;

        /**
         * Defaults to 0 until setMicroState is called.
         */
        int microState;

        public void setAddress(String address) {
            this.address = address;

        }

        public void setQuality(String quality) {
            this.quality = quality;

        }

        public void setCdnEncypt(String cdnEncypt) {
            this.cdnEncypt = cdnEncypt;
        }

        public int getMicroState() {
            return microState;
        }

        public void setMicroState(int microState) {
            this.microState = microState;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        @Override
        public String getAddress() {
            return address;
        }


        @Override
        public String getQuality() {
            return quality;
        }


        /**
         * The interface names this accessor cdnEncypt rather than a getter; it returns null if
         * setCdnEncypt was never called.
         */
        @Override
        public String cdnEncypt() {
            return cdnEncypt;
        }
    }


}
