/*
 * An image view that shows a like or unlike icon and keeps a separate BadgeTextView holding the
 * count. Each constructor stores the context in init and then shows the unliked icon. setLikeNum
 * attaches the badge to this view and sets its count. After a like request, updateLikesSuccess
 * moves the badge text by one and updates the selected state and the article's isSupport. It hides
 * the badge when the count is zero or less and copies the server count into the article.
 * setSelected swaps the icon and sets the badge's visibility.
 */
package com.example.live;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.belriza.commonservicemodule.api.model.ArticleItem;

public class LikeDiss extends AppCompatImageView implements View.OnClickListener, ILikesNumUpdate {

    public int DISS = R.drawable.common_like_no;
    public int LIKE = R.drawable.common_like_yes;
    /**
     * -1 means the liked icon is not tinted; any other value tints it in setResLike.
     */
    public int selectedColor = -1;
    public ArticleItem articleItem;
    Context mContext;

    public BadgeTextView badgeView;

    public LikeDiss(Context context) {
        super(context);
        // init must run before setResDiss, which reads mContext.
        init(context);
        setResDiss();
    }

    public LikeDiss(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setResDiss();
    }

    public LikeDiss(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        setResDiss();
    }

    /**
     * The unliked icon is never tinted; only setResLike uses selectedColor.
     */
    public void setResDiss() {
        this.setImageDrawable(ContextCompat.getDrawable(mContext, DISS));
    }

    public void setResLike() {
        Drawable drawable = ContextCompat.getDrawable(mContext, LIKE);
        if (-1 == selectedColor) {
            this.setImageDrawable(drawable);
        } else {
            drawable = Utility.tintDrawable(selectedColor, drawable);
            this.setImageDrawable(drawable);
        }

    }


    protected void init(Context context) {
        mContext = context;
        // The badge is only created here; setLikeNum attaches it to this view later.
        badgeView = new BadgeTextView(context);

    }

    /**
     * 设置点赞数量
     */
    public void setLikeNum(ArticleItem articleItem) {
        this.articleItem = articleItem;
        // While this view is not VISIBLE or the article is null, nothing is shown, but the article
        // reference is still stored.
        if (this.getVisibility() == VISIBLE && articleItem != null) {
            badgeView.setTargetView((View) this);
            badgeView.setBadgeCount(articleItem.getSupportCount());
        }
    }

    public void setLikeNum(int num) {

        if (this.getVisibility() == VISIBLE) {
            badgeView.setTargetView((View) this);
            badgeView.setBadgeCount(num);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void updateLikesNum(int likesNumber) {

    }

    @Override
    public void updateLikesSuccess(AddLikeDataInvoke.AddLikeDataReciver addLikeDataReciver) {
        try {
            // Unlike LikeBadgeView, empty text is not treated as 0. Parsing it throws, the outer
            // catch swallows the exception, and nothing changes.
            final int oldNum = Integer.parseInt(badgeView.getText().toString());
            if (!this.isSelected()) {

                if (!addLikeDataReciver.state) {
                    updateLikesFault(null);
                    return;
                }
                badgeView.setText(oldNum + 1 + "");
                if (AppFactoryGlobalConfig.getAppServerConfigInfo(mContext).cancelSupport == 0) {//不可取消点赞只能点一次
                    this.setSelected(false);
                    articleItem.setIsSupport(0);
                } else {
                    this.setSelected(true);
                    articleItem.setIsSupport(1);
                }

            } else {
                if (!addLikeDataReciver.state) {
                    updateLikesFault(null);
                    return;
                }
                badgeView.setText(oldNum - 1 + "");

                this.setSelected(false);
                articleItem.setIsSupport(0);
            }
            try {
                // Hides the badge when the new count is zero or less. For example, "1" stepped
                // down to "0" becomes INVISIBLE, which still keeps its space in the layout.
                int n = Integer.valueOf(badgeView.getText().toString()).intValue();
                if (n <= 0) {
                    badgeView.setVisibility(View.INVISIBLE);
                } else {
                    badgeView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The article gets the server's count, while the badge keeps the text stepped locally.
            articleItem.setSupportCount(addLikeDataReciver.supportCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateLikesFault(Object err) {

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        try {
            // Badge visibility follows its text on every state change. Text that cannot be parsed
            // throws and is caught, and the icon below is still updated because it lies outside
            // the try.
            if (badgeView != null && Integer.valueOf(badgeView.getText().toString()).intValue() <= 0) {
                badgeView.setVisibility(View.INVISIBLE);
            } else {
                badgeView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (selected) {
            setResLike();
        } else {
            setResDiss();
        }

    }
}
