/*
 * Loads a video article and its read count off the main thread through EventBus. getVideoDetail
 * registers this controller and posts a GetDetail request. invokeVideoDetail receives it on an
 * async thread, unregisters, calls the article service and then the read-statistics service,
 * merges the read count into the article and posts a ResultDetail event carrying the parsed
 * article and the caller's otherData.
 */
package com.example.live.control;

import com.example.live.BaseControl;
import android.util.Log;

import com.example.live.ArticleItemReciver;
import com.example.live.DataInvokeUtil;
import com.example.live.ReadDataReciver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 视频详情的控制器
 */
public class VideoDetailControl extends BaseControl {
    public VideoDetailControl() {
    }

    public void getVideoDetail(String articleId, String navigateId, String userId, Object otherData) {
        // EventBus throws when an object registers twice, so registration happens only when
        // absent; the handler unregisters again, so each call registers anew.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        VideoDetailEvent<String, InvokeNetailParam> event = new VideoDetailEvent<>(VideoDetailEvent.GetDetail);
        InvokeNetailParam params = new InvokeNetailParam();
        params.articleId = articleId;
        params.navigateId = navigateId;
        params.userId = userId;
        params.otherData = otherData;
        event.setData(params);
        EventBus.getDefault().post(event);
        Log.e("abcde", "a_______________");
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void invokeVideoDetail(VideoDetailEvent<String, InvokeNetailParam> event) {
        // Every VideoDetailEvent posted while registered reaches this method, so anything but the
        // GetDetail object is ignored.
        if (event.getType() != VideoDetailEvent.GetDetail) return;
        // Unregistering before the slow network calls keeps this instance from handling further
        // posts, including the ResultDetail it posts below.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        String result = DataInvokeUtil.sysGetArticleByIdWithUid(event.getData().articleId, event.getData().navigateId, event.getData().userId, 1, 1);
        ArticleItemReciver recier = new ArticleItemReciver();
        recier.otherData = event.getData().otherData;
        VideoDetailEvent<HashMap<String, String>, ArticleItemReciver> detailResult = new VideoDetailEvent<>(VideoDetailEvent.ResultDetail);
        try {
            recier.readFromJson(new JSONObject(result));
            recier.state = recier.articleItem != null;
        } catch (Exception ex) {
            ex.printStackTrace();
            // On a parse failure the type becomes a string, so listeners matching ResultDetail by
            // reference will not take the posted event as a result.
            detailResult.setType("detail is null");
        }
        Log.e("abcde", "abcefgh" + recier.getOriginData().toString());
        detailResult.setData(recier);
        String reads = DataInvokeUtil.sysreadStatisticsCMS(event.getData().articleId, 1);
        ReadDataReciver readDataReciver = new ReadDataReciver();
        readDataReciver.otherData = event.getData().otherData;

        try {
            readDataReciver.readFromJson(new JSONObject(reads));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // When the read statistics call fails or leaves state false, the article's own hit count
        // is used instead; for a hit count of 42, reads becomes 42 and is written back unchanged
        // below.
        if (!readDataReciver.state && recier.articleItem != null) {
            readDataReciver.state = true;
            readDataReciver.reads = recier.articleItem.getHitCount();
        }
        if (recier.articleItem != null) recier.articleItem.setHitCount(readDataReciver.reads);
        EventBus.getDefault().post(detailResult);
        Log.e("abcde", "abcefgh2" + detailResult.getData().getOriginData().toString());
    }
}
