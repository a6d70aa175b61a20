/*
 * Reports article-browsing events (open, close with scroll proportion, share, like and comment) to
 * an ISydstProvider resolved through ARouter, queuing each report as a task on SdkRun. onCreate
 * records the entry time, wires the comment popup back to this activity, resolves the provider and
 * reports an open when the intent carries an article with a positive id. onDestroy clears the open
 * article id, reports the close with scrollProp, then calls collectPageDestroy. Start and resume
 * call collectPageBeat, and stop and pause call stopCollectPageBeat; these hooks are empty here,
 * and subclasses can override them. enableCollect gates the share, like and attention paths.
 */
package com.example.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenralia.app.user.model.UserInfo;
import com.belriza.commonservicemodule.api.model.ArticleItem;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

public abstract class HandleDataCollectActivity extends BaseBackActivity
        implements IButtonClickDataCollect, IPageEventDataCollect
        ,  CommentPopupWindow.OnCommentListener {

    public  ArticleItem articleItem = new ArticleItem();
    protected boolean enableCollect = true;

    /**
     * Rounds to at most two decimals with US symbols, so Float.valueOf can always parse the text
     * whatever the device locale's separator is. Only increases are kept, and the result is capped
     * at 1; for example, 0.456 becomes 0.46, which is ignored if scrollProp is already 0.7, and
     * 1.3 is stored as 1. Because scrollProp starts between 0.5 and 1.0, a smaller real scroll
     * never lowers the reported value through this method.
     */
    public void setScrollProp(float obj) {
        float value = Float.valueOf(decimalFormat.format(obj));
        Log.w("Appfac", "setScrollProp value:" + value);
        if (value < scrollProp) {
            return;
        }
        scrollProp = (value > 1) ? 1 : value;
    }

    protected void onPageStart() {
        collectPageStart();
    }

    protected CommentPopupWindow commentDialogFram;

    double inTime;

    // random initial value between 0.5 and 1.0
    protected float scrollProp = (new Random().nextInt(6) + 5) / 10.f;

    /**
     * The US symbols guarantee a '.' decimal separator, which setScrollProp depends on when it
     * parses the formatted text.
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inTime = System.currentTimeMillis();
        commentDialogFram = new CommentPopupWindow(this);
        commentDialogFram.setOnCommentListener(this);
        // The provider is resolved before initShunYiOpen runs, because that method skips the open
        // report when the provider is null.
        ArticleItem item = (ArticleItem) getIntent().getParcelableExtra("data");
        iSydstProvider = ARouter.getInstance().navigation(ISydstProvider.class);
        if (item != null && item.getId() > 0) {
            initShunYiOpen(item);
        }
    }

    ISydstProvider iSydstProvider;
    /**
     * The id is chosen in order: the "navigate_id" extra, then the article's catalog id as text,
     * then "0". For example, with no extra and catalog id 12 the id is "12". It is copied to
     * finalId because the lambda can only capture an effectively final variable.
     */
    protected final void initShunYiOpen(ArticleItem item) {
        if (iSydstProvider != null) {
            String id = getIntent().getStringExtra("navigate_id");
            if (TextUtils.isEmpty(id)) id = "" + item.getCatalogId();
            if(TextUtils.isEmpty(id)) id = "0";
            String finalId = id;
            SdkRun.addTask(() -> iSydstProvider.statisticsBrowseOpen(
                    finalId,
                    "" + item.getId(),
                    item.getType(),
                    item.getPublishDate_format(),
                    item.getTitle(),
                    item.getUrl()
            ));
        }
    }

    protected  void setShunyiCloseBrower() {
        if (iSydstProvider != null) {
            SdkRun.addTask(() -> iSydstProvider.statisticsBrowseClose(scrollProp));
        }
    }


    @Override
    protected void onDestroy() {
        // The open article id is reset before the close report is queued and before the activity
        // is torn down.
        ReadNewsObject.Companion.getInstance(this).setOpenArticleId(0L);
        setShunyiCloseBrower();
        super.onDestroy();
        // The destroy hook runs after super.onDestroy, so overrides see an already destroyed
        // activity.
        collectPageDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        collectPageBeat();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopCollectPageBeat();
    }

    @Override
    protected void onResume() {
        super.onResume();
        collectPageBeat();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopCollectPageBeat();
    }

    @Override
    public void collectPageStart() {
    }

    @Override
    public void collectPageDestroy() {
    }

    @Override
    public void collectPageBeat() {
    }

    @Override
    public void stopCollectPageBeat() {
    }

    @Override
    public void collectComment(String id, String title, String content) {

    }

    @Override
    public void collectForward(String id, String title,String url, String iconUrl,String sharePlatform,String shareResult) {
        // When collection is disabled, nothing is queued for shares.
        if (!enableCollect) return;
        if (iSydstProvider != null) {
            SdkRun.addTask(() -> iSydstProvider.statisticsBrowseShare());
        }
    }

    @Override
    public void collectLike(boolean islike, String id, String title) {
        if (!enableCollect) return;
        // The like report is queued before the login check and whether or not the user is logged
        // in. The check below only decides which log line is written.
        if (iSydstProvider != null) {
            SdkRun.addTask(() -> iSydstProvider.statisticsBrowseLike(islike));
        }


        UserInfo info = UserInfo.getUserInfo(HandleDataCollectActivity.this);
        if (!info.isLogin()) {
            Log.e(TAG, "user is not login why collect like !");
            return;
        }else
            Log.d(TAG, "collect like praise");


    }

    @Override
    public void collectAttention(boolean isattention, String id, String title) {
        // For attention, the only effects are the enableCollect gate and an error log when the
        // user is not logged in; no provider report is queued.
        if (!enableCollect) return;
        UserInfo info = UserInfo.getUserInfo(HandleDataCollectActivity.this);
        if (!info.isLogin()) {
            Log.e(TAG, "user is not login why collect attention !");
            return;

        }
    }


    @Override
    public void initButtonClick() {

    }

    /**
     * The comment popup calls this method. It passes its three strings to collectComment (empty
     * here) and then queues the comment report, which enableCollect does not gate.
     */
    @Override
    public void onComment(String content, String file, String filePath) {
        collectComment(content, file, filePath);
        if (iSydstProvider != null) {
            SdkRun.addTask(() -> iSydstProvider.statisticsBrowseComment());
        }
    }
}
