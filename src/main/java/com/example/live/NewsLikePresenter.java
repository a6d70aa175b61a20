/*
 * Handles liking an article and sends the result to every registered ILikesNumUpdate. The
 * presenter is the callback of its own AddLikeDataInvoke, so success and fault from that request
 * reach each listener in the order it was added. The static initLikes methods draw the like count
 * and attach a LikeOnClickListener. On each click that listener adds a like, cancels one, likes as
 * a guest, or opens login. A static OnLikeClickListener hook, shared by all click listeners, can
 * replace the user read from UserInfo.
 */
package com.example.live;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenralia.app.user.model.UserInfo;
import com.belriza.commonservicemodule.api.model.ArticleItem;

import java.util.ArrayList;
import java.util.List;

public class NewsLikePresenter implements DataInvokeCallBack<AddLikeDataInvoke.AddLikeDataReciver> {

    //支持多个Likes显示同步
    public List<ILikesNumUpdate> likesNumUpdate = new ArrayList<>();


    public AddLikeDataInvoke addLikeDataInvoke;

    /**
     * A call with exactly one listener picks this constructor over the varargs one; the listener
     * is added as given.
     */
    public NewsLikePresenter(Context context,ILikesNumUpdate ILikesNumUpdate) {
        addLikeDataInvoke = new AddLikeDataInvoke(this, context);
        likesNumUpdate.add(ILikesNumUpdate);
    }

    public NewsLikePresenter(Context context,ILikesNumUpdate ... ILikesNumUpdate) {
        addLikeDataInvoke = new AddLikeDataInvoke(this, context);
        // A null array adds nothing, and a presenter with no listeners reports results to no one.
        for (int i = 0; ILikesNumUpdate != null && i < ILikesNumUpdate.length; i ++){
            likesNumUpdate.add(ILikesNumUpdate[i]);
        }
    }

    @Override
    public void success(AddLikeDataInvoke.AddLikeDataReciver message) {
        for (ILikesNumUpdate ilikesNumUpdate : likesNumUpdate){
            ilikesNumUpdate.updateLikesSuccess(message);
        }

    }

    @Override
    public void fault(Object msg) {
        for (ILikesNumUpdate ilikesNumUpdate : likesNumUpdate){
            ilikesNumUpdate.updateLikesFault(msg);
        }

    }

    /**
     * 显示Likes的东西
     */
    public static void initLikes(AddLikeDataInvoke addLikeDataInvoke, View like_num_layout, TextView like_num, ArticleItem articleItem, Context context, int likeType) {

        // Negative counts are treated as 0. E.g. -3 leaves the label deselected, invisible and
        // reading "0"; 5 makes it visible with "5".
        long support = articleItem.getSupportCount();

        if (support <= 0) {
            support = 0;
        }

        if (like_num != null) {
            if (support <= 0) {
                like_num.setSelected(false);

                like_num.setVisibility(View.INVISIBLE);
            } else {
                like_num.setVisibility(View.VISIBLE);
            }

            // The text is set on both paths, so a hidden label still holds "0".
            like_num.setText(String.valueOf(support));
        }

        // Each call builds a new listener, which captures the article id as it is at this moment.
        like_num_layout.setOnClickListener(new LikeOnClickListener(addLikeDataInvoke, context, articleItem, like_num_layout,likeType));
    }

    public static void initLikes(AddLikeDataInvoke addLikeDataInvoke, View like_num_layout, TextView like_num, ArticleItem articleItem, Context context, int likeType,boolean isLiveLike,View.OnClickListener clickListener) {

        long support = articleItem.getSupportCount();

        if (support <= 0) {
            support = 0;
        }

        //直播类型的不显示点赞数
        if (like_num != null && !isLiveLike) {
            if (support <= 0) {
                like_num.setSelected(false);

                like_num.setVisibility(View.INVISIBLE);
            } else {
                like_num.setVisibility(View.VISIBLE);
            }

            like_num.setText(String.valueOf(support));
        }
        LikeOnClickListener likeOnClickListener = new LikeOnClickListener(addLikeDataInvoke, context, articleItem, like_num_layout,likeType);
        // Set after construction. clickListener runs only for a logged-in user, just before the
        // add or cancel request.
        likeOnClickListener.clickListener = clickListener;
        likeOnClickListener.isLiveLike = isLiveLike;
        like_num_layout.setOnClickListener(likeOnClickListener);
    }


    /**
     * Shared by every LikeOnClickListener. When non-null, the user it returns replaces the one
     * read from UserInfo on each click.
     */
    public static OnLikeClickListener onLikeClickListener;

    /**
     * 点赞
     */
    public static class LikeOnClickListener implements View.OnClickListener {
        public View.OnClickListener clickListener;
        public boolean isLiveLike = false;
        protected AddLikeDataInvoke invoker;

        ArticleItem articleItem;

        protected Context context;
        protected long articleId;
        protected View like;
        /**
         * Passed unchanged to every add and cancel request this listener makes.
         */
        private int mLikeType = 1;


        public LikeOnClickListener(AddLikeDataInvoke invoker, Context context, ArticleItem articleItem, View like,int type) {
            this.invoker = invoker;
            this.context = context;
            this.articleId = articleItem.getId();
            this.like = like;
            this.articleItem =articleItem;
            this.mLikeType = type;
        }

        @Override
        public void onClick(View v) {
          UserInfo userInfo =   UserInfo.getUserInfo(context);
            if (onLikeClickListener != null) {
                userInfo = onLikeClickListener.onLikeClickListener();
            }

            // Unless invoker.isHaveResult() is true, the click sends no request and opens no
            // login.
            if (!invoker.isHaveResult()) {
                return;
            }
            if (userInfo.isLogin()) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                // The layout's selected state picks the action: selected cancels, otherwise adds.
                // The state is only read here, not changed.
                if (like.isSelected()) {
                    invoker.cancelNewsLike(articleId, userInfo.getUserid(),mLikeType);

                } else {
                    invoker.addNewsLike(v.getContext(), articleItem, userInfo.getUserid(),mLikeType);
                }

            } else {
                //游客点赞功能
                if (AppFactoryGlobalConfig.getAppServerConfigInfo(context).getTouristSupport() == 1){
                    invoker.addNewsLike(v.getContext(),articleItem,"",mLikeType);
                } else {
                    ARouter.getInstance().build("/login/mode").navigation();
                }
            }
        }

    }

    /**
     * Only shows a toast; it does not navigate anywhere.
     */
    public static void intoLogin(Context context) {
        ToastUtil.show(context, R.string.please_login);
    }
}
