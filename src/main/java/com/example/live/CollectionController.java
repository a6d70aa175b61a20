/*
 * Tracks and toggles whether one article is in the signed-in user's favorites, and reports the
 * results to a CollectStatusListener. checkCollection answers from CollectionManager.INSTANCE when
 * it can and otherwise asks the server. collection() adds or removes the favorite depending on the
 * state held in that same manager. Both methods key entries by a source number taken from the
 * catalog item and a source id taken from the article, so the manager and the server see matching
 * keys. Server replies arrive through Rx observers, and each successful change updates
 * CollectionManager before the listener and a toast are notified.
 */
package com.example.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fenralia.app.user.controller.BaseController;
import com.fenralia.app.user.model.UserInfo;
import com.fenralia.app.user.utils.RxUtils;
import com.belriza.commonservicemodule.api.model.ArticleItem;

import org.xutils.common.util.MD5;

public class CollectionController implements CollectionListener {

    /**
     * Used for login checks, user lookup, string resources and toasts.
     */
    private Context mContext;

    /**
     * Supplies the catalog type that convertToSource maps to a source number; a null item yields
     * source 1.
     */
    private CatalogItem catalogItem;

    /**
     * Its id or url forms the favorite key, and its logo, summary, title, type and url are sent
     * when a favorite is added.
     */
    public ArticleItem articleItem;

    /**
     * Optional; every notification checks it for null before calling it.
     */
    private CollectStatusListener mCollectStatusListener;

    public CollectionController(Context context, CatalogItem catalogItem, ArticleItem article, CollectStatusListener collectStatusListener) {
        this.mContext = context;
        this.catalogItem = catalogItem;
        this.articleItem = article;
        this.mCollectStatusListener = collectStatusListener;

    }

    /**
     * 检查是否收藏了
     */

    public void checkCollection() {
        // A null article returns without calling the listener at all.
        if (articleItem == null) {
            return;
        }
        int source = convertToSource(catalogItem);
        String sourceId = convertappfacSourceId(articleItem);

        // Signed-out users are reported as not collected, and no request is made.
        if (!UserInfo.isLogin(mContext)) {
            if (mCollectStatusListener != null) {
                mCollectStatusListener.onCollectionStatus(sourceId, false);
            }
            return;
        }
        // When the manager reports getInit true, its isCollect answer is used and no request is
        // sent.
        if (CollectionManager.INSTANCE.getInit()) {
            if (mCollectStatusListener != null) {
                mCollectStatusListener.onCollectionStatus(sourceId, CollectionManager.INSTANCE.isCollect(source, sourceId));
            }
            return;
        }
        int collectId = CollectionManager.INSTANCE.getCollectId(source, sourceId);
        // A result of -1 falls through to a server request; 0 is reported as not collected, and
        // any other value as collected.
        if (collectId != -1) {
            if (mCollectStatusListener != null) {
                mCollectStatusListener.onCollectionStatus(sourceId, collectId == 0 ? false : true);
            }
            return;
        }


        // Only a collected reply is stored in the manager below, so a not-collected answer is not
        // cached here.
        UserInfo userInfo = UserInfo.getUserInfo(mContext);
        DataInvokeUtil.getZiMeiTiApi().isCollection(userInfo.getUserid(), source, sourceId)
                .compose(TransUtils.fastJSonTransform(CollectionStatusMode.class))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseController().new BaseObserver<CollectionStatusMode>() {
                    // A failed request is reported to the listener as not collected.
                    @Override
                    public void onError(Throwable e) {
                        if (mCollectStatusListener != null) {
                            mCollectStatusListener.onCollectionStatus(sourceId, false);
                        }

                    }

                    @Override
                    public void onNext(CollectionStatusMode collectionMode) {
                        // When state is false, the listener gets no call at all.
                        if (collectionMode.isState()) {
                            int isCollection = collectionMode.getData().getMeta().getIs_collection();
                            // The returned meta id is stored so that collection() can later pass
                            // it to deleteCollection.
                            if (isCollection == 1) {
                                CollectionManager.INSTANCE.collect(source, sourceId, collectionMode.getData().getMeta().getId());
                            }
                            if (mCollectStatusListener != null) {
                                mCollectStatusListener.onCollectionStatus(sourceId, isCollection == 1);
                            }
                            UserInfo.getUserInfo(mContext);
                        }
                    }
                });
    }


    /**
     * 收藏
     */

    public void collection() {
        UserInfo userInfo;
        // Signed-out users get no request, no listener call and no toast.
        if (UserInfo.isLogin(mContext)) {
            int source = convertToSource(catalogItem);
            String sourceId = convertappfacSourceId(articleItem);
            // The manager's cached state decides the direction: a collected entry is deleted,
            // otherwise a new one is added.
            if (CollectionManager.INSTANCE.isCollect(source, sourceId)) { //取消收藏
                userInfo = UserInfo.getUserInfo(mContext);
                // The deletion is addressed by the collect id cached when the favorite was added
                // or checked, together with the user id and the literal "DELETE".
                DataInvokeUtil.getZiMeiTiApi().deleteCollection(CollectionManager.INSTANCE.getCollectId(source, sourceId), userInfo.getUserid(), "DELETE")
                        .compose(TransUtils.fastJSonTransform(BaseMode.class))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseController().new BaseObserver<BaseMode>() {
                            @Override
                            public void onNext(BaseMode baseMode) {
                                if (baseMode.isState()) {
                                    // The manager is updated before the listener runs, so a
                                    // listener that reads it sees the new state.
                                    CollectionManager.INSTANCE.unCollect(source, sourceId);
                                    if (mCollectStatusListener != null) {
                                        mCollectStatusListener.onCollectionOk(sourceId, false, mContext.getString(R.string.collection_cancel));
                                    }
                                    Toast.makeText(mContext, mContext.getString(R.string.collection_cancel), Toast.LENGTH_SHORT).show();
                                } else {
                                    if (mCollectStatusListener != null) {
                                        mCollectStatusListener.onCollectionErr(mContext.getString(R.string.collection_cancel_fail));
                                    }
                                    Toast.makeText(mContext, mContext.getString(R.string.collection_cancel_fail), Toast.LENGTH_SHORT).show();

                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (mCollectStatusListener != null) {
                                    mCollectStatusListener.onCollectionErr(mContext.getString(R.string.collection_cancel_fail));
                                }
                                Toast.makeText(mContext, mContext.getString(R.string.collection_cancel_fail), Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                userInfo = UserInfo.getUserInfo(mContext);
                // The add request sends the user id, the article fields and the same source key
                // that the cache uses.
                DataInvokeUtil.getZiMeiTiApi().toCollection(userInfo.getUserid(), articleItem.getLogo(), source, sourceId, articleItem.getSummary(), articleItem.getTitle(), articleItem.getType(), articleItem.getUrl())
                        .compose(TransUtils.fastJSonTransform(CollectionMode.class))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseController().new BaseObserver<CollectionMode>() {
                            @Override
                            public void onError(Throwable e) {
                                if (mCollectStatusListener != null) {
                                    mCollectStatusListener.onCollectionErr(mContext.getString(R.string.collection_failed));
                                }
                                Toast.makeText(mContext, mContext.getString(R.string.collection_failed), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(CollectionMode collectionMode) {
                                if (collectionMode.isState()) {

                                    // The server's meta id is cached, so the next toggle takes the
                                    // delete branch with this id.
                                    CollectionManager.INSTANCE.collect(source, sourceId, collectionMode.getData().getMeta().getId());

                                    if (mCollectStatusListener != null) {
                                        mCollectStatusListener.onCollectionOk(sourceId, true, mContext.getString(R.string.collection_success));
                                    }
                                    Toast.makeText(mContext, mContext.getString(R.string.collection_success), Toast.LENGTH_SHORT).show();
                                } else {
                                    if (mCollectStatusListener != null) {
                                        mCollectStatusListener.onCollectionErr(mContext.getString(R.string.collection_failed));
                                    }
                                    Toast.makeText(mContext, mContext.getString(R.string.collection_failed), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        }
    }


    /**
     * Builds the favorite key for an article. A null article gives "0", an id of 0 with a
     * non-empty url gives the MD5 of the url, and any other case gives the id as text. For
     * example, id 42 gives "42", and id 0 with an empty url gives "0". The method is static, so it
     * can be called without a controller.
     */
    public static String convertappfacSourceId(ArticleItem articleItem) {
        String sourceId;
        if (articleItem == null) {
            sourceId = "0";
        } else {
            if (articleItem.getId() == 0 && !TextUtils.isEmpty(articleItem.getUrl())) {
                sourceId = MD5.md5(articleItem.getUrl());
            } else {
                sourceId = articleItem.getId() + "";
            }
        }
        return sourceId;
    }


    // 将栏目类型映射为收藏来源编号，默认为1
    private int convertToSource(CatalogItem mCatalogItem) {
        if (mCatalogItem == null)
            return 1;
        // A null type makes equals throw; the catch swallows the exception and 1 is returned, the
        // same as for an unmatched type such as "3".
        String channelTypeStr = mCatalogItem.getCatalog_type();
        try {
            // Example: type "36" fails this test and returns 4 from the next one; "4" and "16"
            // give 5 and 6.
            if (channelTypeStr.equals("7")) {
                return 3;
            } else if (channelTypeStr.equals("36")) {
                return 4;
            } else if (channelTypeStr.equals("4")) {
                return 5;
            } else if (channelTypeStr.equals("16")) {
                return 6;
            }
        } catch (Exception e) {
        }
        return 1;
    }

    /**
     * The view, position and action are ignored; every click toggles the favorite through
     * collection().
     */
    @Override
    public void onClick(View v, int pos, int action) {
        collection();
    }

    // 收藏的事件通知
    public interface CollectStatusListener {
        //获取收藏状态
        void onCollectionStatus(String id, boolean isCollected);

        //修改状态 成功
        void onCollectionOk(String sourceId, boolean isCollected, String newsStatus);

        //收藏失败
        void onCollectionErr(String err);
    }


}
