/*
 * Describes one playable line of a video: its address, quality label and cdnEncypt value.
 */
package com.valnovel.ui.videoPlay;

public interface MediaVideoItem {

    String getAddress();
    String getQuality();
    String cdnEncypt();
}
