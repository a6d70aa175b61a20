/*
 * Read-only description of one ad; the player sums getCountDown over its queued ads to get the
 * starting count-down.
 */
package com.fenralia.app.cloud.ijkplayersdk.obj;

/**
 * An ad the player shows before, during a pause of, or after a video: an image or video (getUrl)
 * shown for getCountDown seconds, opening getLinkUrl when tapped.
 */
public interface AdItem {
    String getUrl();

    String getLinkUrl();

    boolean getIsVideo();

    int getCountDown();

    boolean getCanClose();
}
