/*
 * Sends like and unlike requests for an article and tracks whether a reply is still outstanding.
 * Each call clears haveResult and builds a new AddLikeDataReciver carrying the type and article
 * id. LikeHandle sets haveResult back on success, failure or other data before passing the result
 * to the caller's callback. The receiver updates SupportManager only when the server reports
 * success, so local like state changes only after confirmation.
 */
package com.example.live;

import android.content.Context;

import com.belriza.commonservicemodule.api.model.ArticleItem;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 增加点赞功能
 * */

public class AddLikeDataInvoke extends BaseDataInvoker {
    Context  mContext;
    /**
     * True at first. It is false from sending a request until its reply arrives, so isHaveResult
     * tells whether a request is pending.
     */
    boolean  haveResult=true;

    public boolean isHaveResult() {
        return haveResult;
    }

    public  AddLikeDataInvoke(DataInvokeCallBack<AddLikeDataInvoke.AddLikeDataReciver> callback, Context context){
        super();
        dataReciver=new LikeHandle(callback);
        mContext=context;
    }

    public void addNewsLike(Context context, ArticleItem articleItem, String source) {
        // The type defaults to 1.
        addNewsLike(context, articleItem, source,1);
    }

    public void addNewsLike(Context context, ArticleItem articleItem,String source,int type) {
        haveResult=false;
        AddLikeDataReciver addLikeDataReciver=new AddLikeDataReciver();
        // Filled in before sending because readFromJson needs type and articleId to update
        // SupportManager.
        addLikeDataReciver.type=type;
        addLikeDataReciver.articleId=""+articleItem.getId();
        DataInvokeUtil.articlepointslike(articleItem.getId(),source,type, dataReciver, addLikeDataReciver);
    }

    public void cancelNewsLike(long id,String source){
        cancelNewsLike(id,source,1);
    }

    public void cancelNewsLike(long id, String source,int type){
        haveResult=false;
        AddLikeDataReciver addLikeDataReciver=new AddLikeDataReciver();
        addLikeDataReciver.type=type;
        addLikeDataReciver.articleId=""+id;
        DataInvokeUtil.cancelArticlepointslike(id,source,type, dataReciver, addLikeDataReciver);
    }

    @Override
    public void destory() {
        super.destory();
            // Drops only this class's context reference. The inherited cleanup runs in
            // super.destory.
            mContext=null;
    }

    class LikeHandle extends   BaseDataReciverHandler<AddLikeDataReciver>{

        public LikeHandle(DataInvokeCallBack<AddLikeDataReciver> callBack) {
            super(callBack);
        }

        @Override
        public void Success(AddLikeDataReciver o) {
            // The flag is reset before forwarding, so the callback already sees no request
            // pending.
            haveResult=true;
            super.Success(o);
        }

        @Override
        public void Failure(Object e) {
            haveResult=true;
            super.Failure(e);
        }

        @Override
        public void otherData(String msg) {
            haveResult=true;
            super.otherData(msg);
        }
    }
    public static class AddLikeDataReciver implements IJsonParsable {
         public boolean state;
         public int supportCount;
         public String  articleId;
         public int  type;
         public JSONObject orginData;
        @Override
        public void readFromJson(JSONObject orginData) {
            state=orginData.optBoolean("state",false);
            // When state is false or data is missing, supportCount stays 0 and SupportManager is
            // not touched.
            if(state ){//如果成功
                JSONObject  jo = orginData.optJSONObject("data");
                if(jo!=null){
                    supportCount=jo.optInt("supportCount",0) ;
                    SupportManager.INSTANCE.changeSupportState(type,articleId);
                }
            }
            // The raw JSON is kept even when state is false.
            this.orginData=orginData;
        }

        @Override
        public void responseHeader(Header[] headers) {

        }
    }
}
