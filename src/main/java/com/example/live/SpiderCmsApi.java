/*
 * Builds one Retrofit client for the content service on first use and returns the same instance
 * after that; the method is synchronized so two threads arriving together still build only one.
 * Its OkHttp client runs every request through SignInterceptor, resolves hosts with MyDns, and
 * allows 10 seconds to connect and 10 seconds between reads.
 */
package com.example.live;

import android.content.Context;

import com.belriza.commonservicemodule.api.base.BaseRetrofitBuilder;
import com.google.gson.JsonObject;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The content service (comments, image-text live records, praise counts) on the app's "cms"
 * host setting; requests are signed like the other content requests.
 */
public class SpiderCmsApi {
    /**
     * Kept for the life of the process, so the host read on the first call is used from then on.
     */
    private static ISpiderCmsApi spiderCmsApi;

    public static synchronized ISpiderCmsApi getSpiderCmsApi(Context context) {
        if (spiderCmsApi == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new SignInterceptor())
                    .dns(new MyDns())
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .build();
            spiderCmsApi = new Retrofit.Builder()
                    .baseUrl(BaseRetrofitBuilder.Companion.apiHost("cms"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
                    .create(ISpiderCmsApi.class);
        }
        return spiderCmsApi;
    }

    /** The host lookup the content clients use: the system's. */
    public static class MyDns implements Dns {
        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            // Behaves like OkHttp's default: a host with no address throws UnknownHostException.
            return Dns.SYSTEM.lookup(hostname);
        }
    }

    public interface ISpiderCmsApi {
        /** A live's comments, one page: body {relaId, pageNumber, pageSize, tenantId, app_id}. */
        @POST("cms/api/comment/list")
        Call<BaseDataListBean<MSG_Comment>> getCommentList(@Body RequestBody body, @Header("tenantId") String tenantId,
                                                           @Header("appId") String appId);

        /** An image-text live's records: body {aid, orderField, orderDirection, status, pageSize, pageNumber, id}. */
        @POST("cms/api/live/getLiveArticleList")
        Call<HeBeiLiveImageTextListData> getLiveArticleList(@Body RequestBody body);

        /**
         * relationId and type go as query parameters, and the reply's data stays a raw JsonObject
         * for the caller to read.
         */
        @GET("cms/api/praise/getPraiseCount")
        Call<BaseDataBean<JsonObject>> getPraiseCount(@Query("relationId") String relationId, @Query("type") String type);
    }
}
