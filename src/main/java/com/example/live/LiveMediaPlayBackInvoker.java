/*
 * Asks DataInvokeUtil for a playback URL, given a source URL, an optional session ID and a start
 * and end time. Each reply goes to the callback wrapped in the constructor.
 */
package com.example.live;

public class LiveMediaPlayBackInvoker extends BaseDataInvoker {
    public final static String Url = "url";
    public final static String ReviewUrl = "reviewUrl";
    public LiveMediaPlayBackInvoker(DataInvokeCallBack<BaseMessageReciver> callBack) {
        dataReciver = new BaseDataReciverHandler<BaseMessageReciver>(callBack);
    }

    /**
     * The same request without a session ID; null is passed in its place.
     */
    public void getLiveUrlPlayBackUrl(String playBackUrl,long startTime, long endTime) {
        DataInvokeUtil.getLiveUrlPlayBackUrl(playBackUrl,null,startTime, endTime, dataReciver, new BaseMessageReciver());
    }

    public void getLiveUrlPlayBackUrl(String playBackUrl,String sessionID, long startTime, long endTime) {
        DataInvokeUtil.getLiveUrlPlayBackUrl(playBackUrl,sessionID,startTime, endTime, dataReciver, new BaseMessageReciver());
    }

}
