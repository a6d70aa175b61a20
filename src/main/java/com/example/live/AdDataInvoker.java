/*
 * Requests video ad data and parses the response into AdDataReciver, whose items adapt to the
 * player's AdItem interface. The constructor wraps the caller's callback in a
 * BaseDataReciverHandler held in the inherited dataReciver. The int constants identify ad slots by
 * when they appear during playback.
 */
package com.example.live;

import com.fenralia.app.cloud.ijkplayersdk.obj.AdItem;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

public class AdDataInvoker extends  BaseDataInvoker {
    /**
     * 视频缓冲广告
     */
    public  static final  int BufferAd=1;
    /**
     * 暂停的时候显示的广告
     */
    public  final  static int PauseAd=2;
    /**
     * 视频结束显示的广告
     */
    public  final  static int EndAd=3;
    /**
     * 播放中插入广告
     */
    public  final static int InsertAd=4;

    /**
     * The callback receives the parsed AdDataReciver.
     */
    public  AdDataInvoker(DataInvokeCallBack<AdDataInvoker.AdDataReciver> callBack){
        super();
        dataReciver=new BaseDataReciverHandler<>(callBack);
    }
    public void getVideoAd(String ac,String categoryId, String siteid, final int  adtype){

    }

    public static class  AdDataReciver  implements IJsonParsable{
        public List<AdvItemX> adList ;
        public int returnCode;
        public String returnDesc;
        public int totaltime =0;                //广告播放总时间
        @Override
        public void readFromJson(JSONObject orginData) {
             // optInt and optString return 0 and "" for missing fields instead of throwing.
             returnCode =orginData.optInt("returnCode");
             returnDesc =orginData.optString("returnDesc");
             JSONObject  jo = orginData.optJSONObject("returnData");
             // adList stays null when returnData or its data array is missing or empty, so callers
             // must check for null rather than for an empty list.
             if(jo!=null) {
                 totaltime = jo.optInt("totaltime", 0);
                 JSONArray ja = jo.optJSONArray("data");
                 if (ja != null) {
                     if (ja.length() > 0) {
                         // Concatenating with "" turns the org.json array into its JSON text, so
                         // fastjson can bind each element to AdvItemX.
                         adList = com.alibaba.fastjson.JSONArray.parseArray("" + ja, AdvItemX.class);
                     }
                 }
             }
        }

        @Override
        public void responseHeader(Header[] headers) {

        }

        /**
         * Adapts the inherited src, href, type and time fields to the AdItem getters.
         */
        public static  class  AdvItemX extends AdvItem implements AdItem{
            /**
             * False unless setCanClose is called.
             */
            protected boolean canClose=false;
            @Override
            public String getUrl() {
                return src;
            }
            @Override
            public String getLinkUrl() {
                return href;
            }
            @Override
            public boolean getIsVideo() {
                // Only type 3 counts as a video ad.
                return type==3;
            }
            @Override
            public int getCountDown() {
                return time;
            }
            @Override
            public boolean getCanClose() {
                return canClose;
            }
            public void setCanClose(boolean canClose) {
                this.canClose = canClose;
            }
        }

    }
}
