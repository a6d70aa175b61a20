/*
 * A badge view that shows a like icon and a count, and updates both when a like request returns.
 * Callers supply the article through setLikeNum or setArticleItem. updateLikesSuccess reads the
 * current selected state, reports the action to an optional IButtonClickLike and moves the shown
 * count up or down by one. It then updates the selected state and the article, and copies the
 * server count into the article. setSelected picks the icon: with needNewIcon on, it uses icons
 * named in the server news-detail config, falling back to local drawables; otherwise it uses local
 * drawables, tinted when a color has been set. Clicks reach the caller's listener through
 * setOnClickListener.
 */
package com.example.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belriza.commonservicemodule.api.model.ArticleItem;

public class LikeBadgeView extends BadgeView implements View.OnClickListener, ILikesNumUpdate {

    /**
     * Marks a color that has not been set. The Old icon setters compare selectedColor and
     * normalColor against Integer.MAX_VALUE, the same value, to decide whether to skip tinting.
     */
    public final int UN_INIT = Integer.MAX_VALUE;

    /**
     * Local icons for the unliked (DISS) and liked (LIKE) states; setDISS and setLIKE replace
     * them.
     */
    protected int DISS = com.belriza.commonservicemodule.R.mipmap.icon_base_like_black;
    protected int LIKE = com.belriza.commonservicemodule.R.mipmap.icon_base_like_red;


    /**
     * Alternate local icons used only by the Old icon setters, and only when needNewVideoIco is
     * true.
     */
    protected int DISS_N = R.drawable.un_support_ico_2;

    protected int LIKE_N = R.drawable.support_ico_2;


    protected ArticleItem articleItem;

    /**
     * Tint for the liked icon in setResLikeOld; setSelectedColor also uses it as the badge text
     * background.
     */
    protected int selectedColor = UN_INIT;

    /**
     * Tint for the unliked icon in setResDissOld.
     */
    protected int normalColor = UN_INIT;

    public void setmButtonClickLike(IButtonClickLike mButtonClickLike) {
        this.mButtonClickLike = mButtonClickLike;
    }

    protected IButtonClickLike mButtonClickLike;

    public LikeBadgeView(Context context) {
        super(context);
    }

    public LikeBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        super.initView(context, attrs, defStyleAttr);
    }

    public void setDISS(int DISS) {
        this.DISS = DISS;
    }

    public void setLIKE(int LIKE) {
        this.LIKE = LIKE;
    }

    public void setSelectedColor(int selectedColor) {
        // The badge background changes at once, but the icon is only tinted the next time
        // setResLikeOld runs.
        this.selectedColor = selectedColor;
        setBadgeTextBgColor(selectedColor);
    }


    public void setArticleItem(ArticleItem articleItem) {
        this.articleItem = articleItem;
    }

    public boolean showText = true;

    /**
     * 设置点赞数量
     */
    public void setLikeNum(ArticleItem articleItem) {
        // The count is shown only when the badge text view is already visible, the article is
        // non-null and its support count is above zero. For example, a count of 0 hides the badge
        // text instead of showing "0".
        this.articleItem = articleItem;
        //判断是否显示文字
        if (badgeTextView.getVisibility() == View.VISIBLE
                && articleItem != null
                && articleItem.getSupportCount() > 0) {
            badgeTextView.setText(articleItem.getSupportCount() + "");
            showBadgeText(true);
        } else {
            showBadgeText(false);
        }
    }


    /**
     * Unlike the ArticleItem overload, this writes any number, including 0, and never changes
     * badge visibility. It does nothing while the text view is hidden.
     */
    public void setLikeNum(int num) {

        if (badgeTextView.getVisibility() == View.VISIBLE)
            badgeTextView.setText(num + "");

    }


    @Override
    public void onClick(View v) {
        // Forwards the click to the listener stored by setOnClickListener; with none stored, the
        // click is ignored.
        if (mClickListener != null)
            mClickListener.onClick(v);
    }

    protected View.OnClickListener mClickListener;

    @Override
    public void updateLikesNum(int likesNumber) {

    }

    @Override
    public void updateLikesSuccess(AddLikeDataInvoke.AddLikeDataReciver addLikeDataReciver) {
        try {
            //这句要放在前面，要不然后续修改状态
            if (mButtonClickLike != null && articleItem != null) {
                // !isSelected() gives the action being completed: true when adding a like, false
                // when removing one. Both ids are sent as strings.
                mButtonClickLike.collectLike(!this.isSelected(), articleItem.getCatalogId() + "", articleItem.getId() + "");
            }
            // Empty badge text counts as 0. Non-numeric text throws NumberFormatException, which
            // the outer catch swallows, so the count and state stay as they were.
            final int oldNum = TextUtils.isEmpty(badgeTextView.getText().toString()) ? 0 : Integer.parseInt(badgeTextView.getText().toString());
            if (!this.isSelected()) {

                // A false state from the server is reported as a failed like, because the view is
                // still unselected when updateLikesFault checks it.
                if (!addLikeDataReciver.state) {
                    updateLikesFault(null);
                    return;
                }
                // Example: "12" becomes "13".
                badgeTextView.setText(oldNum + 1 + "");
                // When cancelSupport is 0, the view goes back to unselected after the like is
                // counted, so the icon stays unliked and the article keeps isSupport 0. Any other
                // value marks it liked.
                if (AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).cancelSupport == 0) {
                    this.setSelected(false);
                    articleItem.setIsSupport(0);
                } else {
                    this.setSelected(true);
                    articleItem.setIsSupport(1);
                }
                Utility.showToast(getContext(), getContext().getResources().getString(R.string.dianzan_true));

            } else {
                if (!addLikeDataReciver.state) {
                    updateLikesFault(null);
                    return;
                }
                // Example: "13" becomes "12".
                badgeTextView.setText(oldNum - 1 + "");
                this.setSelected(false);
                articleItem.setIsSupport(0);
                Utility.showToast(getContext(), getContext().getResources().getString(R.string.dianzan_fase));
            }
            // The article takes the server's count, while the badge text keeps the value stepped
            // locally.
            articleItem.setSupportCount(addLikeDataReciver.supportCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateLikesFault(Object err) {
        // Picks the message from the current state: selected means removing a like failed,
        // otherwise adding one failed.
        if (this.isSelected()) {
            Utility.showToast(getContext(), getContext().getResources().getString(R.string.cancel_dianzan_fase));
        } else {
            Utility.showToast(getContext(), getContext().getResources().getString(R.string.dianzan_fail));
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so that isSelected() already reports the new state inside the icon
        // setters and their load callbacks.
        super.setSelected(selected);
        if (selected) {
            if (needNewIcon)
                setResLike();
            else {
                setResLikeOld();
            }
        } else {
            if (needNewIcon) {

                setResDiss();
            } else {
                setResDissOld();
            }

        }
    }

    /**
     * True by default, so setSelected uses the config-driven setResLike and setResDiss unless this
     * is turned off.
     */
    public boolean needNewIcon = true;

    public void setNeedNewIcon(boolean needNewIcon) {
        this.needNewIcon = needNewIcon;
    }

    public boolean needNewVideoIco = false;


    public void setResDissOld() {
        // With no normal color set, the drawable is shown as it is. Otherwise a bitmap is decoded
        // and a mutated drawable is tinted, so the tint does not spread to other users of the same
        // drawable state.
        if (Integer.MAX_VALUE == normalColor) {

            if (needNewVideoIco)
                badgeImageView.setImageDrawable(ContextCompat.getDrawable(mContext, DISS_N));
            else
                badgeImageView.setImageDrawable(ContextCompat.getDrawable(mContext, DISS));
        } else {
            Bitmap bitmap;
            if (needNewVideoIco)
                bitmap = BitmapFactory.decodeResource(getResources(), DISS_N);
            else
                bitmap = BitmapFactory.decodeResource(getResources(), DISS);
            Drawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
            Drawable newDrawable = Utility.tintDrawable(normalColor, bitmapDrawable.mutate());
            badgeImageView.setImageDrawable(newDrawable);
        }
    }

    /**
     * Fallback icon for the latest config-driven load. Each setResDiss or setResLike call
     * overwrites it, and the failure callbacks read this field when they run, not when the load
     * began.
     */
    private Drawable defaultDrawable;

    public void setResDiss() {
        Log.d("SUPPORT_TAG", "setResDiss");
        // A missing news-detail config is replaced by a default one, so getShowIcon() below has
        // values to read.
        NewsDetailStyleConfig newsDetailStyleConfig = AppFactoryGlobalConfig.getAppServerConfigInfo(getContext()).getNewsDetailConfig();
        if (newsDetailStyleConfig == null) {
            newsDetailStyleConfig = new NewsDetailStyleConfig();
            newsDetailStyleConfig.initDefault();
        }

        // With isTint on, the local icon is tinted to a fixed ARGB color, and the same color is
        // applied to a loaded icon.
        if (isTint) {
            defaultDrawable = Utility.tintDrawable(Color.parseColor("#FFD8D8D8"), ContextCompat.getDrawable(mContext, DISS));
        } else {
            defaultDrawable = ContextCompat.getDrawable(mContext, DISS);
        }
        // When no remote icon URL is configured, the local fallback is used and nothing is loaded.
        if (TextUtils.isEmpty(newsDetailStyleConfig.getShowIcon().good_button_un_icon)) {
            badgeImageView.setImageDrawable(defaultDrawable);
        } else {
            // The load finishes asynchronously, and the listener sets the image itself in both
            // outcomes. Returning false from each callback leaves Glide's own handling of the
            // target in place.
            FunKt.otherLoad(getContext(), newsDetailStyleConfig.getShowIcon().good_button_un_icon, defaultDrawable, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    badgeImageView.setImageDrawable(defaultDrawable);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Log.d("SUPPORT_TAG", "setResDiss onResourceReady isSelected=" + isSelected());
                    // 加载完成时已切换为点赞状态，不再覆盖图标
                    if (isSelected()) {
                        return false;
                    }
                    if (isTint) {
                        badgeImageView.setImageDrawable(Utility.tintDrawable(Color.parseColor("#FFD8D8D8"), resource));
                    } else {
                        badgeImageView.setImageDrawable(resource);
                    }
                    return false;
                }
            });
        }

    }

    public void setResLikeOld() {
        // Mirrors setResDissOld for the liked state, using selectedColor and the LIKE or LIKE_N
        // icon.
        if (Integer.MAX_VALUE == selectedColor) {

            if (needNewVideoIco)
                badgeImageView.setImageDrawable(ContextCompat.getDrawable(mContext, LIKE_N));
            else
                badgeImageView.setImageDrawable(ContextCompat.getDrawable(mContext, LIKE));
        } else {
            Bitmap bitmap;
            if (needNewVideoIco)
                bitmap = BitmapFactory.decodeResource(getResources(), LIKE_N);
            else
                bitmap = BitmapFactory.decodeResource(getResources(), LIKE);
            Drawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
            Drawable newDrawable = Utility.tintDrawable(selectedColor, bitmapDrawable.mutate());
            badgeImageView.setImageDrawable(newDrawable);
        }

    }


    public void setResLike() {

        Log.d("SUPPORT_TAG", "setResLike");
        NewsDetailStyleConfig newsDetailStyleConfig = AppFactoryGlobalConfig.getAppServerConfigInfo(getContext()).getNewsDetailConfig();
        if (newsDetailStyleConfig == null) {
            newsDetailStyleConfig = new NewsDetailStyleConfig();
            newsDetailStyleConfig.initDefault();
        }
        if (isTint) {
            defaultDrawable = Utility.tintDrawable(Color.parseColor("#FFD8D8D8"), ContextCompat.getDrawable(mContext, LIKE));
        } else {
            defaultDrawable = ContextCompat.getDrawable(mContext, LIKE);
        }
        if (TextUtils.isEmpty(newsDetailStyleConfig.getShowIcon().good_button_on_icon)) {
            badgeImageView.setImageDrawable(defaultDrawable);

        } else {
            FunKt.otherLoad(getContext(), newsDetailStyleConfig.getShowIcon().good_button_on_icon, defaultDrawable, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    badgeImageView.setImageDrawable(defaultDrawable);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Log.d("SUPPORT_TAG", "setResLike onResourceReady ");

                    if (isTint) {
                        badgeImageView.setImageDrawable(Utility.tintDrawable(Color.parseColor("#FFD8D8D8"), resource));
                    } else {
                        badgeImageView.setImageDrawable(resource);
                    }

                    return false;
                }
            });
        }
    }


    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        // Registers this view as the real listener so that onClick can forward each click to the
        // stored one.
        super.setOnClickListener(this);
    }

    private boolean isTint = false;

    /**
     * Takes effect on the next setResLike or setResDiss call; the icon already shown is not
     * redrawn.
     */
    public void setTintIcon(boolean isTint) {
        this.isTint = isTint;
    }
}
