/*
 * Joins the comment, attention, forward and like callbacks with a setup method.
 */
package com.example.live;

public interface IButtonClickDataCollect extends IButtonClickComment, IButtonClickAttention, IButtonClickForward, IButtonClickLike {
    void initButtonClick();
}
