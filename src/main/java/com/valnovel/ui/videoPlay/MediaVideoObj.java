/*
 * Package-private contract for a playable video: duration, link, title, ids, CDN values, an ad
 * flag and its line items.
 */
package com.valnovel.ui.videoPlay;

import java.util.List;

interface MediaVideoObj {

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
