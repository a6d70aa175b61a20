/*
 * Static gateway to the content server's HTTP API. initZiMeiTiApi builds the shared ZiMeiTiApi
 * proxy from a Retrofit and OkHttp client with a response cache, logging, a SignInterceptor and
 * 10-second timeouts, and it has to run before the asynchronous methods, which dereference the
 * field directly. Each asynchronous method packs its arguments into a string map, gets an
 * Observable<Response<JSONObject>> from ZiMeiTiApi and hands it to wrapperLoadNetworkBack, which
 * fills the caller's IJsonParsable from the body and reports through LoadNetworkBack. The
 * sys-prefixed methods instead run a Call synchronously and return the body's JSON text, or null
 * when it fails.
 */
package com.example.live;

import android.content.Context;
import android.text.TextUtils;

import com.fenralia.app.user.net.JSONObjectConvertFactory;

import com.fenralia.app.user.utils.DeviceInfo;
import com.fenralia.app.user.utils.RxUtils;
import com.belriza.commonservicemodule.api.base.BaseRetrofitBuilder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;


import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * http访问封装的接口调用类
 */

public class DataInvokeUtil {
    public static String HTTPInterfaceVersion = "";


    /**
     * Starting value only; initZiMeiTiApi replaces it with the configured media host plus
     * "appapi/" before building Retrofit, so changing it here has no effect once init has run.
     */
    public static String ServerURL = "https://api.campus.example/appapi/";

    public static String Cms_App_Id;

    public static String NetIPforWeb;
    public static String Sign = "test1";
    public static String VALUE_App_Id;

    public static String APP_VERSION_CODE;
    public static String TenantId;

    /**
     * Shared API proxy, null until initZiMeiTiApi runs; the asynchronous methods below dereference
     * it without a check, so calling one earlier throws NullPointerException. Only
     * sysreadStatisticsCMS builds it on demand.
     */
    public static ZiMeiTiApi ziMeiTiApi;


    public static final String CLIENT = "client";
    public static final String ClientFlag = "android";
    public static final String KEY_APP_ID = "app_id";
    public static final String SIGN = "sign";
    public static final String CMS_APP_ID = "cms_app_id";
    public static final String APP_VERSION = "app_version";
    public static final String API_VERSION = "api_version";
    public static final String LANGUAGE = "language";
    public static final String TENANTID = "tenantid";
    public static boolean IsBirdLanguage;

    public static boolean OpenAfpAdv;
    public static String API_LANGUAGE;

    /**
     * Context read by sysreadStatisticsCMS when it has to build the API itself; it must be
     * non-null by then, since initZiMeiTiApi calls getExternalCacheDir on it.
     */
    public static Context mContext;

    /**
     * 非对象解析的时候，注意：不要使用这个版本的。
     * @param observable
     * @param back
     * @param msg
     */
    private static void wrapperLoadNetworkBack(LoadNetworkBack<?extends IJsonParsable> back,IJsonParsable msg,Observable<Response<JSONObject>> observable){
        // Shared completion path for every asynchronous request: the observable goes through
        // RxUtils.schedulersTransformer() and is subscribed at once. onSubscribe ignores the
        // Disposable, so nothing here can cancel the request. The caller's msg object is filled in
        // place, and that same instance is what Success receives.
        observable.compose(RxUtils.schedulersTransformer())
                  .subscribe(new Observer<Response<JSONObject>>() {
                      @Override
                      public void onSubscribe(Disposable d) {

                      }

                      @Override
                      public void onNext(Response<JSONObject> rsp) {
                          // With a Response<JSONObject> type, Retrofit still delivers a non-2xx
                          // reply to onNext, but body() is null for it, so HTTP errors end in the
                          // else branch and report Failure("onFailure") instead of reaching
                          // onError.
                          JSONObject jsonObject = rsp.body();

                          try {
                              if(jsonObject !=null){
                                  ((IJsonParsable) msg).readFromJson(jsonObject);
                                  // Headers are handed over only after parsing, so a parser that
                                  // needs them must use them in responseHeader rather than inside
                                  // readFromJson.
                                  msg.responseHeader(rsp.headers());
                                  ((LoadNetworkBack) back).Success(msg);
                              }else {
                                  throw new JSONException("content is null");
                              }

                          } catch (JSONException e) {
                              back.Failure("onFailure");
                              e.printStackTrace();
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          // Transport failures land here with the exception's message appended to
                          // "onFailure "; a null message gives "onFailure null".
                          back.Failure("onFailure "+e.getMessage());
                      }

                      @Override
                      public void onComplete() {

                      }
                  });
    }

    /**
     * 根据Id来获取对应的文章信息
     *
     * @param id
     * @param uid
     * @param nid
     * @param retry
     * @param fr
     * @param back
     */
    public static void getArticleByIdWithUid(String id, String uid, String nid,
                                             final int retry, int fr, LoadNetworkBack<?extends IJsonParsable> back,IJsonParsable msg) {
        // Same request as getArticleById; all arguments are passed through as given.
        getArticleById(id,uid,nid,retry,fr,back,msg);
    }

    public static void getArticleById(String id, String uid, String nid,
                                      final int retry, int fr, LoadNetworkBack<?extends IJsonParsable> back,IJsonParsable msg)
    {
        // The request carries only id, the fixed client flag "android", the literal "0", retry and
        // fr; uid and nid are not part of it.
        Observable<Response<JSONObject>> on = ziMeiTiApi.getArticleById(id, ClientFlag, "0", retry, fr);
        wrapperLoadNetworkBack(back,msg,on);

    }

    public static String sysGetArticleByIdWithUid(String id, String uidOrNick,
                                                  String nid, final int retry, final int fr)
    {
        // Synchronous: execute() blocks the calling thread until the reply arrives, so callers
        // must be off the Android main thread. uidOrNick is sent, while nid is not part of the
        // call.
        Call<JSONObject> jsonObjectCall = ziMeiTiApi.getArticleByIdWidthNid(id,uidOrNick, "android", "0", retry, fr);
        try {
            JSONObject obj = jsonObjectCall.execute().body();
            // A null body makes toString() throw NullPointerException, which the broad catch turns
            // into null, the same result as a network failure or an uninitialised ziMeiTiApi.
            return obj.toString();
        } catch(Exception e) {
            return null;
        }
    }

    public static void getRelativeVideoList(String document_id, int n, LoadNetworkBack<?extends IJsonParsable> back,IJsonParsable msg){
        // document_id and n go straight to ZiMeiTiApi, and the result arrives through the shared
        // wrapper like every asynchronous call here.
        wrapperLoadNetworkBack(back,msg,ziMeiTiApi.getRelativeVideoList(document_id, n));

    }

    public static void getCommentList(int type, String id, int page, String uid,
                                      LoadNetworkBack<?extends IJsonParsable> back,IJsonParsable msg) {
        Map<String, String> map = new HashMap<>();
        // uid is optional: null or "" leaves the key out instead of sending an empty value.
        // Example: type 1, page 2, uid "" gives {type="1", page="2"}.
        if(!TextUtils.isEmpty(uid)){
            map.put("uid", uid);
        }
        map.put("type", type + "");
        map.put("page", String.valueOf(page));
        Observable<Response<JSONObject>> commentList= ziMeiTiApi.getCommentList(id, map);
        wrapperLoadNetworkBack(back,msg,commentList);

    }

    public static void submitComment(int type, String avatar, String nickname, String id,
                                     String uid, String content, int anonymous,String areaGrade,String latLon,String location ,
                                     DeviceInfo.Device4SeverInfo deviceInfo,LoadNetworkBack<?extends IJsonParsable> back, IJsonParsable msg) {
        Map<String, String> map = new HashMap<>();
        map.put("avatar", avatar);
        map.put("nickname", nickname);
        map.put("id", id);
        map.put("uid", uid);
        map.put("type", type + "");
        map.put("content", content);
        map.put("anonymous_flag", anonymous + "");
        // These three are skipped only when null; an empty string is still sent, unlike the
        // TextUtils.isEmpty checks used elsewhere in this class.
        if(areaGrade != null){
            map.put("area_grade",areaGrade);
        }
        if(latLon != null){
            map.put("latandlon",latLon);
        }
        if(location != null){
            map.put("location",location);
        }
        // deviceInfo must be non-null: its fields are read before the request exists, so a null
        // throws here on the caller's thread and back is never called.
        map.put("device_id",deviceInfo.device_flag);
        map.put("phone_type",deviceInfo.device_model);
        Observable<Response<JSONObject>> submitComment = ziMeiTiApi.submitComment(map);
        wrapperLoadNetworkBack(back,msg,submitComment);

    }

    public static void upvote_comment(String comm_id, String topicId,
                                      String uid, LoadNetworkBack<?extends IJsonParsable> back,IJsonParsable msg) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        // Concatenating with "" means a null id is sent as the text "null" instead of a null map
        // value.
        map.put("commentid", comm_id + "");
        map.put("topicid", topicId + "");
        Observable<Response<JSONObject>> upvote_comment = ziMeiTiApi.upvote_comment(map);
        wrapperLoadNetworkBack(back,msg,upvote_comment);
    }

    public static void deleteComment(String comm_id, String uid, LoadNetworkBack<?extends IJsonParsable> back,IJsonParsable msg) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("commentid", comm_id);
        Observable<Response<JSONObject>> observables = ziMeiTiApi.deleteComment(map);
        wrapperLoadNetworkBack(back,msg,observables);
    }

    /**
     *
     * @param type 行为 0:阅读 1:分享 2:举报 3:反馈 4:参与投票 5:阅读视频 6:阅读P 7:阅读专辑
     * @param token 终端Token
     * @param uid
     * @param isStudyContent
     */
    public static void addintegral(int type, String token, final String uid, String isStudyContent, LoadNetworkBack<?extends IJsonParsable> back,IJsonParsable msg) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("action", String.valueOf(type));
        map.put("user_id", uid);
        map.put("isStudyContent", isStudyContent);
        // The behaviour code goes out under the key "action", so type 1 becomes action="1"; the
        // path is relative to ServerURL, which ends in "appapi/".
        Observable<Response<JSONObject>> da = ziMeiTiApi.postWrapper("api/integral/add-integral", map);
        wrapperLoadNetworkBack(back,msg,da);
    }



    public static void getLiveUrlPlayBackUrl(String id, String cdnCode, long startTime, long endTime, LoadNetworkBack<?extends IJsonParsable> back, IJsonParsable msg) {
        Map<String, String> map = new HashMap<>();
        // cdn_code is dropped when empty and start_time is always sent, while endTime 0 means no
        // end_time key. Example: cdnCode "", startTime 1000, endTime 0 gives {url=id,
        // start_time="1000"}.
        if(!TextUtils.isEmpty(cdnCode)){
            map.put("cdn_code", cdnCode);
        }
        map.put("url", id);//url 必须，24小时文件名
        map.put("start_time", startTime+"");
        if(endTime!=0)
        map.put("end_time", endTime+"");
        Observable<Response<JSONObject>> da = ziMeiTiApi.getWrapper("api/content/look-back", map);
        wrapperLoadNetworkBack(back,msg,da);
    }


    /**
     *
     * @param id 文章id
     * @param uid
     * @param type 点赞或取消点赞 0 取消 1  点赞
     */
    public static void articlepointslike(final long id, String uid, int type, LoadNetworkBack<?extends IJsonParsable> back,IJsonParsable msg) {
        Map<String, String> map = new HashMap<>();
        map.put("article_id", String.valueOf(id));
        map.put("uid", uid);
        map.put("type", type+"");
        // Liking and cancelling use the same path and keys and differ only in the wrapper:
        // postWrapper here, deleteWrapper in cancelArticlepointslike.
        Observable<Response<JSONObject>> da = ziMeiTiApi.postWrapper("api/content/support", map);
        wrapperLoadNetworkBack(back,msg,da);
    }

    public static void cancelArticlepointslike(final long id,String uid,int type, LoadNetworkBack<?extends IJsonParsable> back,IJsonParsable msg) {
        Map<String, String> map = new HashMap<>();
        map.put("article_id", String.valueOf(id));
        map.put("uid", uid);
        map.put("type",type+"");
        Observable<Response<JSONObject>> da = ziMeiTiApi.deleteWrapper("api/content/support", map);
        wrapperLoadNetworkBack(back,msg,da);
    }

    public static void member_integral(String token, final String uid, int type, LoadNetworkBack<?extends IJsonParsable> back, IJsonParsable msg) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("user_id", uid);
        map.put("type", type+"");
        // Same token and user_id keys as addintegral but a different path, with the code sent
        // under "type" rather than "action".
        Observable<Response<JSONObject>> da = ziMeiTiApi.postWrapper("api/integral/member-integral", map);
        wrapperLoadNetworkBack(back,msg,da);
    }


    /**
     * 阅读数统计
     * @param articleid 文章id，必须项
     * @param reads 阅读数，必须项
     * @return
     */
    public static String sysreadStatisticsCMS(String articleid, int reads) {
        // -1 fails the type >= 0 test, so this overload never sends a type key.
        return sysreadStatisticsCMS(articleid, reads, -1);
    }

    /**
     * 阅读数统计
     * @param articleid 文章id，必须项
     * @param reads 阅读数，必须项
     * @param type 小于0时不传
     * @return
     */
    public static String sysreadStatisticsCMS(String articleid, int reads, int type) {

        Map<String, String> map = new HashMap<>();

        map.put("article_id", articleid);
        map.put("reads", reads + "");

        // Only zero or positive types are sent: type 0 adds type="0", while type -1 adds nothing.
        if (type >= 0)
            map.put("type", type + "");
        try {
            // Builds the API on demand when nothing has set it up yet, which works only if
            // mContext has been assigned first.
            if (ziMeiTiApi == null)
                initZiMeiTiApi(mContext);
            Call<JSONObject> psp = ziMeiTiApi.sysreadStatisticsCMS(map);
            // Synchronous execution; a null body returns null.
            JSONObject obj = psp.execute().body();
            return obj == null ? null : obj.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void getOtherConfig(LoadNetworkBack<?extends IJsonParsable> back, IJsonParsable msg) {
        Map<String, String> map = new HashMap<>();
        // Sends no query parameters; the whole request is the path api/config-other.
        Observable<Response<JSONObject>> da = ziMeiTiApi.getWrapper("api/config-other", map);
        wrapperLoadNetworkBack(back,msg,da);
    }



    public static void spiderAuth(String access_token, String userId, LoadNetworkBack<?extends IJsonParsable> back, IJsonParsable msg) {
        Map<String, String> map = new HashMap<>();
        // The access token goes out under the key "token", next to user_id.
        map.put("token", access_token);
        map.put("user_id", userId);
        Observable<Response<JSONObject>> da = ziMeiTiApi.getWrapper("api/spider/auth", map);
        wrapperLoadNetworkBack(back,msg,da);
    }

    public static void getCommunityCommentList(String community_id,String page,String reply_page,String reply_perPage,
                                               LoadNetworkBack<?extends IJsonParsable> back, IJsonParsable msg){
        // community_id is placed in the path, not the map: "12" gives api/community/12/comment.
        // page is always put, even when null or empty, while the two reply paging keys are added
        // only when non-empty.
        String apiUrl = "api/community/" + community_id + "/comment";
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        if(!TextUtils.isEmpty(reply_page))
            map.put("reply_page", reply_page);
        if(!TextUtils.isEmpty(reply_perPage))
            map.put("reply_perPage", reply_perPage);
        Observable<Response<JSONObject>> da = ziMeiTiApi.getWrapper(apiUrl, map);
        wrapperLoadNetworkBack(back,msg,da);
    }

    public static void publishCommunityComment(String community_id, String access_token,String content,
                                               String parentId,String reply_userid,LoadNetworkBack<?extends IJsonParsable> back,
                                               IJsonParsable msg){
        // Same path as getCommunityCommentList, but sent through postWrapper instead of
        // getWrapper; parent_id and replyUserId are added only when non-empty.
        String apiUrl = "api/community/" + community_id + "/comment";
        Map<String, String> map = new HashMap<>();
        map.put("access_token", access_token);
        map.put("content", content);
        if(!TextUtils.isEmpty(parentId))
            map.put("parent_id", parentId);
        if(!TextUtils.isEmpty(reply_userid))
            map.put("replyUserId", reply_userid);
        Observable<Response<JSONObject>> da = ziMeiTiApi.postWrapper(apiUrl, map);
        wrapperLoadNetworkBack(back,msg,da);
    }

    /**
     * 子评论回复接口
     * @param type
     * @param avatar
     * @param comment_id
     * @param content
     * @param nickName
     * @param topicId
     * @param reply_avatar
     * @param reply_nickName
     * @param reply_uid
     * @param uid
     * @param attachParams
     * @param back
     * @param msg
     */

    public static void submitReplayComment(int type, String avatar, String comment_id,String content,
                                           String nickName,String topicId,String reply_avatar,String reply_nickName,String reply_uid,String uid,
                                           String attachParams,String latAndLon,String areaGrade,String locationStr,DeviceInfo.Device4SeverInfo deviceInfo,LoadNetworkBack<?extends IJsonParsable> back, IJsonParsable msg){
        Map<String, String> map = new HashMap<>();
        // anonymous is fixed at "0" while anonymous_flag carries attachParams, so both keys are
        // always present. latandlon and area_grade are put even when null; only location is
        // skipped when empty.
        map.put("anonymous", "0");
        map.put("avatar", avatar);
        map.put("type", type+"");
        map.put("comment_id", comment_id);
        map.put("content", content);
        map.put("nickname", nickName);
        map.put("rela_id", topicId);
        map.put("reply_avatar", reply_avatar);
        map.put("reply_nickname", reply_nickName);
        map.put("reply_uid", reply_uid);
        map.put("uid", uid);
        map.put("anonymous_flag", attachParams);
        map.put("latandlon", latAndLon);
        map.put("area_grade", areaGrade);
        // deviceInfo must be non-null, as in submitComment, or this throws before any request is
        // made.
        map.put("phone_type",deviceInfo.device_model);
        map.put("device_id",deviceInfo.device_flag);
        if(!TextUtils.isEmpty(locationStr))
            map.put("location",locationStr);
        Observable<Response<JSONObject>> da = ziMeiTiApi.postWrapper("api/comment/reply", map);

        wrapperLoadNetworkBack(back,msg,da);
    }

    /**
     * 评论点赞
     * @param id 评论id
     * @param uid
     * @param type 1点亮,-1 取消点亮
     * @param back
     * @param msg
     */
    public static void commentSupport(String id,String uid, int type, LoadNetworkBack<?extends IJsonParsable> back, IJsonParsable msg){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type+"");
        map.put("uid", uid);
        // Per the doc, type 1 lights and -1 unlights; commentCancelSupport sends the same keys to
        // the same path through deleteWrapper instead.
        Observable<Response<JSONObject>> da = ziMeiTiApi.postWrapper("api/comment/support", map);
        wrapperLoadNetworkBack(back,msg,da);
    }

    public static void commentCancelSupport(String id,String uid, int type, LoadNetworkBack<?extends IJsonParsable> back, IJsonParsable msg){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type+"");
        map.put("uid", uid);
        Observable<Response<JSONObject>> da = ziMeiTiApi.deleteWrapper("api/comment/support", map);
        wrapperLoadNetworkBack(back,msg,da);
    }
    public static void getCommunityReplyCommentList(String comment_id,String page,String reply_page,String reply_perPage,
                                                    LoadNetworkBack<?extends IJsonParsable> back, IJsonParsable msg){
        // comment_id goes into the path, so "7" gives api/community/comment/7/reply; the paging
        // keys follow the same optional rules as getCommunityCommentList.
        String apiUrl = "api/community/comment/" + comment_id + "/reply";
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        if(!TextUtils.isEmpty(reply_page))
            map.put("reply_page", reply_page);
        if(!TextUtils.isEmpty(reply_perPage))
            map.put("reply_perPage", reply_perPage);
        Observable<Response<JSONObject>> da = ziMeiTiApi.getWrapper(apiUrl, map);
        wrapperLoadNetworkBack(back,msg,da);
    }

    public static void getReplyCommentList(String uid, int type, String comment_id, String page, LoadNetworkBack<?extends IJsonParsable> back, IJsonParsable msg){
        // comment_id ends the path, giving api/comment/reply-list/7 for "7"; page and type are
        // always sent, and uid only when non-empty.
        String apiUrl = "api/comment/reply-list/" + comment_id ;
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type+"");
        if(!TextUtils.isEmpty(uid))
            map.put("uid", uid);
        Observable<Response<JSONObject>> da = ziMeiTiApi.getWrapper(apiUrl, map);
        wrapperLoadNetworkBack(back,msg,da);
    }

    /**
     * Returns the shared instance as it stands, which is null before initZiMeiTiApi; the lock
     * covers only this read.
     */
    public static synchronized ZiMeiTiApi getZiMeiTiApi() {
        return ziMeiTiApi;
    }

    public static void initZiMeiTiApi(Context context) {
        // The host is the app's setting for the "media" server (this machine's stand-in in a run).
        ServerURL = BaseRetrofitBuilder.Companion.apiHost("media") + "appapi/";
        // Each call builds a fresh client, cache and proxy and replaces the static field, so code
        // still holding the old proxy keeps using the old client. ServerURL keeps a trailing "/"
        // because Retrofit's baseUrl rejects a URL whose path does not end in a slash.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs headers and full bodies of every request and response.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        Interceptor netInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                // Network interceptor: it rewrites server responses so OkHttp keeps them but asks
                // the server again before each use, whatever the server sent, so a list reloaded
                // after the user's own change shows it.
                okhttp3.Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "no-cache")
                        .build();
            }
        };

        // Responses are cached in a "responses" folder under the app's external cache directory,
        // capped at 1024 * 1024 * 10 = 10,485,760 bytes (10 MiB).
        File cacheFile = new File(context.getExternalCacheDir(), "responses");
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 10);

        // OkHttp runs application interceptors in the order added, so logging runs before
        // SignInterceptor and the log shows each request before SignInterceptor has handled it.
        // netInterceptor sits at network level, so it sees only replies that actually came from
        // the server, not ones served from the cache.
        clientBuilder.cache(cache)
                .addInterceptor(logging)
                .addNetworkInterceptor(netInterceptor);

        clientBuilder.addInterceptor(new SignInterceptor());
        // 10 * 1000 ms gives 10 seconds each for connecting and for reading; the write timeout
        // stays at OkHttp's default.
        clientBuilder
                .readTimeout(10 * 1000,TimeUnit.MILLISECONDS)
                .connectTimeout(10 * 1000,TimeUnit.MILLISECONDS);
        // Call adapter factories are tried in order: RxJava2's handles the io.reactivex Observable
        // return types used above, RxJava1's only RxJava1 types, and Call<JSONObject> methods need
        // neither.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerURL)
                .addConverterFactory(new JSONObjectConvertFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(clientBuilder.build())
                .build();
        // Assigned last, so the field changes only once a complete proxy exists.
        ziMeiTiApi = retrofit.create(ZiMeiTiApi.class);


    }

}
