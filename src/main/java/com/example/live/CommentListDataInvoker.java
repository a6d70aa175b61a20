/*
 * Starts comment-list requests through DataInvokeUtil. Each call passes the shared dataReciver,
 * built in the constructor around the caller's callback, plus a fresh CommentListDataReciver that
 * parses the page.
 */
package com.example.live;

public class CommentListDataInvoker extends BaseDataInvoker {


    public CommentListDataInvoker(DataInvokeCallBack<? extends BaseMessageReciver> callBack) {
        super();
        dataReciver = new BaseNewsListDataReciver<>(callBack);
    }

    public void getCommentList(int type, String ids, int pageNO, String session) {
        DataInvokeUtil.getCommentList(type, ids, pageNO, session, dataReciver, new CommentListDataReciver());
    }

    /**
     * 资讯评论列表
     */
    public void getCommentList(String newsId, int pageNO, String session) {
        // News comments are fetched with type 1 through the same request the general overload
        // uses.
        int type = 1;
        DataInvokeUtil.getCommentList(type, newsId, pageNO, session, dataReciver, new CommentListDataReciver());

    }

    /**
     * 小视频评论
     */

    public void getCommunityCommentList(String targetId, int page) {
        // The page number is sent as a string, and the two trailing arguments are passed as null.
        DataInvokeUtil.getCommunityCommentList(targetId, page + "", null, null, dataReciver, new CommentListDataReciver());
    }

}
