/*
 * Deletes a comment. The callback is wrapped in a list-style receiver held in the inherited
 * dataReciver, and each delete passes a fresh BaseMessageReciver to be filled from the reply.
 */
package com.example.live;

/**
 * Deletes one's own comment (api/comment/delete) and reports it to the callback.
 */
public class UpvoteCommentDataInvoker extends BaseDataInvoker<BaseMessageReciver> {

    public UpvoteCommentDataInvoker(DataInvokeCallBack<BaseMessageReciver> callBack) {
        dataReciver = new BaseNewsListDataReciver<>(callBack);
    }

    public void deleteComment(String commentId, String uid) {
        DataInvokeUtil.deleteComment(commentId, uid, dataReciver, new BaseMessageReciver());
    }
}
