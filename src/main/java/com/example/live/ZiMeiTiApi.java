/*
 * Declares the content server's endpoints for Retrofit, which builds the implementation.
 * Observable<Response<JSONObject>> methods emit the HTTP response even for an error status, so
 * callers check it themselves. Observable<JSONObject> methods emit only the body and fail the
 * stream on an error status. Methods returning Call must be executed or enqueued by the caller.
 * Every @FieldMap and @Field method is form-encoded, and Retrofit rejects a null value in a field
 * map.
 */
package com.example.live;

import org.json.JSONObject;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The content server's API (paths relative to DataInvokeUtil.ServerURL), as DataInvokeUtil and
 * the live and news screens call it. Answers are JSON objects {state, message, data}.
 */
public interface ZiMeiTiApi {

    /**
     * Article detail as an Rx stream; retry and fr are passed through as given.
     */
    @GET("api/content/detail")
    Observable<Response<JSONObject>> getArticleById(@Query("id") String id, @Query("client") String client,
                                                    @Query("uid") String uid, @Query("retry") int retry,
                                                    @Query("fr") int fr);

    /**
     * The same endpoint with an nid as well, returned as a Call that the caller runs.
     */
    @GET("api/content/detail")
    Call<JSONObject> getArticleByIdWidthNid(@Query("id") String id, @Query("nid") String nid,
                                            @Query("client") String client, @Query("uid") String uid,
                                            @Query("retry") int retry, @Query("fr") int fr);

    @GET("api/content/relative-video")
    Observable<Response<JSONObject>> getRelativeVideoList(@Query("document_id") String documentId,
                                                          @Query("n") int n);

    /**
     * The content id goes into the path; paging and other filters come from the map.
     */
    @GET("api/comment/list/{id}")
    Observable<Response<JSONObject>> getCommentList(@Path("id") String id, @QueryMap Map<String, String> map);

    /**
     * Adding, upvoting and deleting comments each send their fields as one form map.
     */
    @FormUrlEncoded
    @POST("api/comment/add")
    Observable<Response<JSONObject>> submitComment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/comment/upvote")
    Observable<Response<JSONObject>> upvote_comment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/comment/delete")
    Observable<Response<JSONObject>> deleteComment(@FieldMap Map<String, String> map);

    /**
     * The three wrappers take a path relative to the base URL, so one method serves any endpoint;
     * TransferManager posts its events this way.
     */
    @GET
    Observable<Response<JSONObject>> getWrapper(@retrofit2.http.Url String url, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<Response<JSONObject>> postWrapper(@retrofit2.http.Url String url, @FieldMap Map<String, String> map);

    @DELETE
    Observable<Response<JSONObject>> deleteWrapper(@retrofit2.http.Url String url, @QueryMap Map<String, String> map);

    /**
     * A Call, so the caller decides whether to run it synchronously or queue it.
     */
    @FormUrlEncoded
    @POST("api/content/read")
    Call<JSONObject> sysreadStatisticsCMS(@FieldMap Map<String, String> map);

    /** A live's detail: {state, data: ListData}. */
    @GET("api/content/micro-detail")
    Observable<JSONObject> getMicroDetail(@Query("id") long id);

    /** Recommendations of one content type: {state, data: {meta, paging}}. */
    @GET("api/content/recommend-list")
    Observable<JSONObject> getXmlRecommendList(@Query("type") int type, @Query("page") int page,
                                               @Query("perPage") int perPage);

    /** Books a live: user_id, type, content_id, title, start_time, end_time; answers data.id. */
    @FormUrlEncoded
    @POST("api/appointment/add")
    Observable<JSONObject> appointment(@FieldMap Map<String, Object> map);

    /** Cancels the booking with the given id. */
    @FormUrlEncoded
    @POST("api/appointment/cancel")
    Observable<JSONObject> cancelAppointment(@FieldMap Map<String, Object> map);

    /** A user's bookings: data.meta[{id, content_id}]. */
    @GET("api/appointment/list")
    Observable<JSONObject> getAppointmentList(@Query("user_id") String userId, @Query("status") int status,
                                              @Query("content_id") String contentId, @Query("page") int page,
                                              @Query("perPage") int perPage);

    /**
     * source and source_id name the collected item; the same pair is sent when the item is added.
     */
    @GET("api/collection/is-collection")
    Observable<JSONObject> isCollection(@Query("user_id") String userId, @Query("source") int source,
                                        @Query("source_id") String sourceId);

    /**
     * Each argument becomes one form field, and a null String field is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/collection/add")
    Observable<JSONObject> toCollection(@Field("user_id") String userId, @Field("logo") String logo,
                                        @Field("source") int source, @Field("source_id") String sourceId,
                                        @Field("summary") String summary, @Field("title") String title,
                                        @Field("type") int type, @Field("url") String url);

    /** _method carries the verb ("DELETE") for servers that take deletes as posts. */
    @FormUrlEncoded
    @POST("api/collection/delete/{id}")
    Observable<JSONObject> deleteCollection(@Path("id") int id, @Field("user_id") String userId,
                                            @Field("_method") String method);

    /** Whether the user liked content id: data.isSupport; for comma-joined ids with list 1, data {id: isSupport}. */
    @GET("api/content/is-support")
    Call<JSONObject> getArticleSupport(@Query("id") String id, @Query("uid") String uid, @Query("type") int type,
                                       @Query("list") int list);

    /**
     * The user id is a fixed query parameter; paging comes from the map.
     */
    @GET("api/collection/list")
    Observable<JSONObject> getCollectionList(@Query("user_id") String userId, @QueryMap Map<String, String> map);
}
