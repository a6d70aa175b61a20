/*
 * Callback a list item uses to request a favorite toggle; CollectionController implements it.
 */
package com.example.live;

import android.view.View;

public interface CollectionListener {

    // 收藏/取消收藏
    public void onClick(View view, int pos, int action);
}
