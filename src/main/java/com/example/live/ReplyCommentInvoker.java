/*
 * Each instance routes results to the callback given to its constructor through the
 * BaseDataReciverHandler kept in dataReciver. submitReplayComment passes every field, plus the
 * device info for the server, to DataInvokeUtil.
 */
package com.example.live;

import android.content.Context;

import com.fenralia.app.user.utils.DeviceInfo;

/**
 * 回复评论: posts a reply to a comment (api/comment/reply) and reports it to the callback.
 */
public class ReplyCommentInvoker extends BaseDataInvoker<ReplyListHelper> {

    public ReplyCommentInvoker(DataInvokeCallBack<ReplyListHelper> callBack) {
        dataReciver = new BaseDataReciverHandler<>(callBack);
    }

    public void submitReplayComment(Context context, int type, String avatar, String commentId, String content,
                                    String nickName, String topicId, String replyAvatar, String replyNickname,
                                    String replyUid, String uid, String attachParams) {
        // Three optional arguments go as null, and each request gets its own new ReplyListHelper.
        DataInvokeUtil.submitReplayComment(type, avatar, commentId, content, nickName, topicId, replyAvatar,
                replyNickname, replyUid, uid, attachParams, null, null, null,
                DeviceInfo.getDeviceInfo(context).getDeviceInfo4Server(), dataReciver, new ReplyListHelper());
    }
}
