/*
 * Declares read-only accessors for an object's title, getRealTile value, content, URL and long ID.
 */
package com.belriza.commonservicemodule.api.model;

public interface ICommentObj {

    String getTitle();

    String getContent();

    String getRealTile();

    String getUrl();

    long getId();
}
