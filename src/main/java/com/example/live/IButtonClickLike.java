/*
 * Callback reporting a like toggle along with an id and a title.
 */
package com.example.live;

public interface IButtonClickLike {
    void collectLike(boolean isLike, String id, String title);
}
