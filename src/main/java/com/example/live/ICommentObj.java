/*
 * Read access to a commentable item's title, numeric id, URL and content.
 */
package com.example.live;

public interface ICommentObj{

    String getTitle();

    long getId();

    String getUrl();

    String getContent();
}
