/*
 * Requests one article's detail through DataInvokeUtil and routes the reply to the callback given
 * at construction. The constructor wraps that callback in the inner handler and stores it in the
 * inherited dataReciver. Both fetch methods pass that handler with a new ArticleItemReciver on
 * each call; they differ only in which DataInvokeUtil entry they call.
 */
package com.example.live;

/**
 * 新闻详情调用者
 */

public class NewsDetailInvoker extends BaseDataInvoker {


	public NewsDetailInvoker(
			DataInvokeCallBack<? extends BaseMessageReciver> callBackListener) {
		dataReciver = new BaseNewsListDataReciver(callBackListener);
	}

	class BaseNewsListDataReciver<T extends BaseMessageReciver> extends BaseDataReciverHandler<T>{

		public BaseNewsListDataReciver(DataInvokeCallBack dataInvokeCallBack) {
			super(dataInvokeCallBack);
		}
	}


	public void getArticleById(String id, String child_media_id, String newsvayId){
		DataInvokeUtil.getArticleById(id,child_media_id,newsvayId,1,1,dataReciver,new ArticleItemReciver());
	}


	public void getArticleByIdWithUid(String id, String child_media_id, String newsvayId){
		DataInvokeUtil.getArticleByIdWithUid(id,child_media_id,newsvayId,1,1,dataReciver,new ArticleItemReciver());
	}

}
