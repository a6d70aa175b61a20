/*
 * Sends top-level comments and community comments or replies through DataInvokeUtil, with results
 * delivered to the DataInvokeCallBack given to the constructor. CallBack parses a JSON string into
 * a BaseMessageReciver and forwards success or fault only while the invoker is not disposed and
 * the callback reference is set.
 */
package com.example.live;

import android.content.Context;

import com.fenralia.app.user.utils.DeviceInfo;
import com.belriza.commonservicemodule.api.model.ICommentObj;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发表评论
 */
public class CommentPublishInvoker extends BaseDataInvoker {


    /**
     * The callback is wrapped in a BaseNewsListDataReciver kept in dataReciver, which every
     * request here reports to.
     */
    public CommentPublishInvoker(DataInvokeCallBack<BaseMessageReciver> callBack) {
        dataReciver = new BaseNewsListDataReciver<>(callBack);
    }


    /**
     * Top-level comment: the three null arguments leave the reply fields empty, and the item id
     * becomes a string.
     */
    public void publishComment(int type, String avatar, String nickname, ICommentObj articleItem, String userId, String comment_msg, int anonymous, Context context) {
        DataInvokeUtil.submitComment(type, avatar, nickname, articleItem.getId() + "",
                userId, comment_msg, anonymous, null, null, null, DeviceInfo.getDeviceInfo(context).getDeviceInfo4Server(), dataReciver, new BaseMessageReciver());
    }


    class CallBack extends XUtils3BaseCallBack<String>{


        @Override
        public void onSuccess(String result) {
            try {
                if (!isDisposed() && dataReciver.getReference() != null) {
                    JSONObject jsonObject = new JSONObject(result);
                    BaseMessageReciver reciver = new BaseMessageReciver();
                    reciver.readFromJson(jsonObject);
                    dataReciver.getReference().success(reciver);
                }
            } catch (JSONException e) {
                // Malformed JSON is reported through onError, so the callback sees a fault with
                // the exception message.
                onError(e, true);
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            if (!isDisposed() && dataReciver.getReference() != null) {
                dataReciver.getReference().fault(ex.getMessage());
            }
        }


    }


    public void publishCommunityComment(String id, String access_token, String comment_msg, String commentId, String replyUid) {
        DataInvokeUtil.publishCommunityComment(id, access_token, comment_msg, commentId, replyUid, dataReciver, new BaseMessageReciver());
    }

    /**
     * Top-level community comment: the same request with a null comment id and reply uid.
     */
    public void publishCommunityComment(String id, String access_token, String comment_msg) {
        publishCommunityComment(id, access_token, comment_msg, null, null);
    }
}
