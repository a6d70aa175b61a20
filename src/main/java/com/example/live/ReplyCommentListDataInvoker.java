/*
 * Each call starts one request whose result reaches the constructor's callback through
 * dataReciver. The page number goes as a decimal string, and each request gets its own
 * ReplyListHelper.
 */
package com.example.live;

/**
 * Loads a comment's replies, one page at a time (api/comment/reply-list, or the community list
 * for spider content).
 */
public class ReplyCommentListDataInvoker extends BaseDataInvoker<ReplyListHelper> {

    public ReplyCommentListDataInvoker(DataInvokeCallBack<ReplyListHelper> callBack) {
        dataReciver = new BaseDataReciverHandler<>(callBack);
    }

    public void getReplyCommentList(String uid, int type, String commentId, int page) {
        DataInvokeUtil.getReplyCommentList(uid, type, commentId, page + "", dataReciver, new ReplyListHelper());
    }

    public void getCommunityReplyCommentList(String commentId, int page) {
        // The two nulls are optional arguments left unset.
        DataInvokeUtil.getCommunityReplyCommentList(commentId, page + "", null, null, dataReciver, new ReplyListHelper());
    }
}
