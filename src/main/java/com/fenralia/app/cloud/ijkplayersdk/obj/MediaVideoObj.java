/*
 * Read-only description of one media entry. The player reads its title and the first entry of
 * getMediaItem, and a null or empty list leads to the error state.
 */
package com.fenralia.app.cloud.ijkplayersdk.obj;

import java.util.List;

/**
 * A video the player plays: its lines (getMediaItem, the first is played), title and keys.
 */
public interface MediaVideoObj {
    int getDuration();

    String getLinkUrl();

    String getTitle();

    String getJsonfile();

    String getSId();

    String getVId();

    String getCDN_IV();

    String getCDN_KEY();

    <T extends MediaVideoItem> List<T> getMediaItem();

    boolean getisAd();
}
