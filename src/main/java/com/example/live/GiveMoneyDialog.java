/*
 * Dialog shown with the ProgressDialogStyle theme, and any click routed to onClick dismisses it.
 * The constructor only applies the theme and does not store the article it receives. The class
 * also serves as a VIP goods callback and as an item click listener.
 */
package com.example.live;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.belriza.commonservicemodule.api.model.ArticleItem;

/**
 * 送金额功能入口
 */
public class GiveMoneyDialog extends Dialog implements View.OnClickListener, MemberUtils.VipGoodsCallback, BaseRecyclerAdapter.ItemClickListener {
    GivenMoneyStatus givenMoneyStatus;

    public GiveMoneyDialog(Context context, ArticleItem articleItem) {
        super(context, R.style.ProgressDialogStyle);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onSuccess(VipGoods vipGoods) {
    }

    @Override
    public void onFailed(Object object) {
    }

    @Override
    public void onItemClick(int position, boolean hasFocus, BaseRecyclerAdapter adapter) {
    }

    /*
    送金额结果回调
     */
    public interface GivenMoneyStatus{
        void givenMoneyStatus(boolean isGiver);
    }
}
