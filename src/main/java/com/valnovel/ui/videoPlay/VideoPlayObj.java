/*
 * Holds one playable video: its duration, link, title, ids, CDN values, ad flag and a list of
 * quality lines. Callers fill it through the setters or the public fields and read it through the
 * MediaVideoObj getters. The nested VideoLineItem is one line: an address with its quality, plus
 * CDN, audio and state fields that MediaVideoItem does not expose.
 */
package com.valnovel.ui.videoPlay;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayObj implements MediaVideoObj {
    /**
     * Starts as an empty list, so getMediaItem returns an empty list, not null, until setMediaItem
     * replaces it.
     */
    ArrayList<VideoLineItem> mediaItem = new ArrayList<>();
    int duration;

    public void setMediaItem(ArrayList<VideoLineItem> mediaItem) {
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // through getMediaItem.
        this.mediaItem = mediaItem;
    }

    /**
     * Whether this video is an ad; set by setIsAd and returned by getisAd.
     */
    boolean isAd = false;

    /**
     * These fields are public and can be read or written directly as well as through the setters
     * and getters.
     */
    public String linkUrl;
    public String title;
    public String jsonfile;
    public String SID;
    public String VID;
    public String cdn_iv;
    public String cdn_key;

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
        return duration;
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
    public List<VideoLineItem> getMediaItem() {
        // Narrows the interface's generic return type to the concrete VideoLineItem list.
        return mediaItem;
    }

    /**
     * Returns the flag that setIsAd stored.
     */
    @Override
    public boolean getisAd() {
        return isAd;
    }


    /**
     * One line of a video. Only address, quality and cdnEncypt are reachable through
     * MediaVideoItem; cdnKey, cdnUri, audioUrl and microState need the concrete type.
     */
    public static class VideoLineItem implements MediaVideoItem {
        String address;
        String quality;
        String cdnEncypt;

        String cdnKey;
        String cdnUri;
        String audioUrl;

        /**
         * Stored and returned as given; nothing in this class reads its value.
         */
        int microState;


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

        public String getCdnKey() {
            return cdnKey;
        }

        public void setCdnKey(String cdnKey) {
            this.cdnKey = cdnKey;
        }

        public String getCdnUri() {
            return cdnUri;
        }

        public void setCdnUri(String cdnUri) {
            this.cdnUri = cdnUri;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public void setCdnEncypt(String cdnEncypt) {
            this.cdnEncypt = cdnEncypt;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public String getQuality() {
            return quality;
        }

        @Override
        public String cdnEncypt() {
            return cdnEncypt;
        }
    }
}
