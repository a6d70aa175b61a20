/*
 * One callback method that passes on the ad's URL, an end-type flag and its AdItem.
 */
package com.fenralia.app.cloud.ijkplayersdk.video.inter;

import com.fenralia.app.cloud.ijkplayersdk.obj.AdItem;

/**
 * Told when the user taps an ad the player shows.
 */
public interface AdCliclkListenter {
    void OnAdCliclkListenter(String advUrl, boolean isADEndType, AdItem adObj);
}
