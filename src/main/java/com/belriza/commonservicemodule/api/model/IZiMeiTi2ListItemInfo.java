/*
 * Read-only view of a list item's spider id and followed flag.
 */
package com.belriza.commonservicemodule.api.model;

public interface IZiMeiTi2ListItemInfo {
    public String getSpiderId();
    public boolean isFollowed();
}
