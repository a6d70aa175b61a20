/*
 * Loads an article's detail and its read count off the main thread and publishes both results on
 * EventBus. getDetail registers this object and posts a parameter event. invokeDetail receives it
 * on a background thread, unregisters, and makes two blocking requests. It then posts a sticky
 * ArticleItemReciver and a plain ReadDataReciver.
 */
package com.example.live;

import android.text.TextUtils;

import com.belriza.commonservicemodule.api.model.ArticleItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 正常类型的新闻详情页就给这个Control处理网络内容
 */
public class NormalNewsDetailControl extends NormalNewsAdControl {


    public boolean canConsecutiveSupport = true;


    public NormalNewsDetailControl() {

    }


    public void getDetail(long articleId,String navigateId,String userId,Object otherData){
        // Subscription is tied to a pending request rather than to construction. The check avoids
        // registering twice, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        InvokeNetailParam invokeNetailParam = new InvokeNetailParam();
        invokeNetailParam.articleId = articleId+"";
        invokeNetailParam.userId = userId;
        invokeNetailParam.navigateId = navigateId;
        invokeNetailParam.otherData = otherData;
        // Delivered to every current subscriber of InvokeNetailParam, including this one.
        EventBus.getDefault().post(invokeNetailParam);
    }


    /**
     * Runs on an EventBus background thread, so the synchronous network calls below do not block
     * the thread that posted.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void invokeDetail(InvokeNetailParam invokeNetailParam){
        // Unregisters first, so this object handles no further parameter events until getDetail
        // registers it again.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        String id =  invokeNetailParam.articleId;
        String child_media_id = invokeNetailParam.navigateId;
        // The request's userId is passed as the third argument of the detail call.
        String newsvayId = invokeNetailParam.userId;
        String response =   DataInvokeUtil.sysGetArticleByIdWithUid(id,child_media_id,newsvayId,1,1);

        ArticleItemReciver articleItemReciver= new ArticleItemReciver();
        articleItemReciver.otherData = invokeNetailParam.otherData;
        try {
            JSONObject responseJson = new JSONObject(response);
            articleItemReciver.readFromJson(responseJson);
            // Runs only if parsing finishes. If the response fails to parse, the exception skips
            // this line and the receiver is still posted, with state left as it was.
            articleItemReciver.state = articleItemReciver.articleItem != null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArticleItem articleItem = articleItemReciver.articleItem;
        if (articleItemReciver.adPositionId > 0){
          boolean isOpenALiMaAdv = DataInvokeUtil.OpenAfpAdv;

        }
        // Sticky, so a subscriber that registers after this post still receives the latest article
        // result.
        EventBus.getDefault().postSticky(articleItemReciver);
        //调用浏览统计
        ReadDataReciver readMes =new ReadDataReciver();
        readMes.otherData = invokeNetailParam.otherData;
        String readStatisticsMsg = DataInvokeUtil.sysreadStatisticsCMS(id,1);
        try {
            if (!TextUtils.isEmpty(readStatisticsMsg)){
                JSONObject json = new JSONObject(readStatisticsMsg);
                readMes.readFromJson(json);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        //如果浏览统计接口请求失败,则用详情接口的hitcount
        if (!readMes.state && articleItemReciver.articleItem != null){
            readMes.state  = true;
            // E.g. if the statistics call fails and the article's hitCount is 120, subscribers get
            // reads 120 with state true.
            readMes.reads = articleItemReciver.articleItem.getHitCount();
        }
        // A plain post, so only subscribers registered right now receive the read count.
        EventBus.getDefault().post(readMes);
    }

}
