/*
 * Supplies the user that NewsLikePresenter's like clicks act on when set as that class's static
 * hook.
 */
package com.example.live;

import com.fenralia.app.user.model.UserInfo;

public interface OnLikeClickListener {
    public UserInfo onLikeClickListener();
}
