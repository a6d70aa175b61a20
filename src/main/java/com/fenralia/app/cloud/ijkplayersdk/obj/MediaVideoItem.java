/*
 * Read-only description of one playable stream line, read by the player.
 */
package com.fenralia.app.cloud.ijkplayersdk.obj;

/**
 * One line (quality) of a video: its address, quality name and CDN auth mode.
 */
public interface MediaVideoItem {
    String getAddress();

    String getQuality();

    String cdnEncypt();
}
