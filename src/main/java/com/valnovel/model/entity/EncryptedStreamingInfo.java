/*
 * Holds a DRM type name and a stream URL; toString prints both after a leading comma.
 */
package com.valnovel.model.entity;

/**
 * Module:   TCEncryptedStreamingInfo
 * <p>
 * 防盗链加密播放信息
 */
public class EncryptedStreamingInfo {

    public String drmType;

    public String url;


    @Override
    public String toString() {
        return "TCEncryptedStreamingInfo{" +
                ", drmType='" + drmType + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
