/*
 * Holds the image URLs of a preview sprite set and a WebVTT URL; toString prints the list through
 * its own toString.
 */
package com.valnovel.model.entity;

import java.util.List;

/**
 * Module:   TCPlayImageSpriteInfo
 * <p>
 * 预览图设置
 */
public class PlayImageSpriteInfo {

    public List<String> imageUrls;

    public String webVttUrl;

    @Override
    public String toString() {
        return "TCPlayImageSpriteInfo{" +
                "imageUrls=" + imageUrls +
                ", webVttUrl='" + webVttUrl + '\'' +
                '}';
    }
}
