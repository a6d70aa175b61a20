/*
 * Callback contract for reporting a local like count and the success or failure of adding one.
 */
package com.example.live;

public interface ILikesNumUpdate {
    void updateLikesNum(int lolcalLikesNum);

    void updateLikesFault(Object o);

    void updateLikesSuccess(AddLikeDataInvoke.AddLikeDataReciver likesdr);
}
