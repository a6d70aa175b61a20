/*
 * Contract that exposes a list item's spider id string and whether that item is followed.
 */
package com.example.live;

public interface IZiMeiTi2ListItemInfo {
    String getSpiderId();

    boolean isFollowed();
}
