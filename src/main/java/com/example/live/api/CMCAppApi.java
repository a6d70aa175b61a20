package com.example.live.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.example.live.BaseDataBean;
import com.example.live.SpiderCmsApi;
import com.google.gson.JsonObject;
import com.example.live.SignInterceptor;
import com.belriza.commonservicemodule.api.base.BaseRetrofitBuilder;
import com.belriza.commonservicemodule.api.model.Read;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds one lazily built Retrofit proxy for ICMCAppApi, shared by every caller in the process.
 */
public class CMCAppApi {

    private static ICMCAppApi cmcAppApi;

    /**
     * 获取ICMCAppApi
     *
     * @param context Context
     * @return ICMCAppApi
     */
    public static ICMCAppApi getCmcAppApi(Context context) {
        // Double-checked locking; the field is not volatile, and the lock is SpiderCmsApi.class,
        // not this class.
        if (cmcAppApi == null) {
            synchronized (SpiderCmsApi.class) {
                if (cmcAppApi == null) {
                    // If the base URL is empty, initialization returns early and this method
                    // returns null.
                    initCmcAppApi(context);
                }
            }
        }
        // May be null when the apihost setting is empty, so callers must check.
        return cmcAppApi;
    }

    /**
     * 初始化ICMCAppApi
     *
     * @param context Context
     */
    private static void initCmcAppApi(Context context) {
        // The base URL is the app's apihost setting; Retrofit requires it to end with a slash when
        // paths are relative.
        String baseUrl = BaseRetrofitBuilder.Companion.apiHost(null);
        Log.e("ServerURL:","baseurl:"+baseUrl);
        if (TextUtils.isEmpty(baseUrl)) {
            Log.e("DataInvokeUtil","CMCAppApi failed spider_cms is null");
            return;
        }
        //  创建Retrofit对象
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //请求服务器使用签名机制
        builder.addInterceptor(new SignInterceptor());
        //在okhttp中配置自定义IP解析器
        builder.dns(new SpiderCmsApi.MyDns());//DNS解析
        // The unit is milliseconds, so 10000 means 10 seconds.
        builder.readTimeout(10000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS);
        // Passes a rebuilt copy of the request on unchanged; it adds no headers.
        builder.addInterceptor(chain -> {
            return chain.proceed(chain.request().newBuilder().build());
        });
        Retrofit retrofit = new Retrofit
                .Builder()
                // 接口服务器地址
                .baseUrl(baseUrl)
                // 设置数据解析器
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();
        // 创建网络请求接口实例
        cmcAppApi = retrofit.create(ICMCAppApi.class);
    }

    /**
     * Endpoint paths are relative to apihost; each method returns a Call that runs only when
     * executed or enqueued.
     */
    public interface ICMCAppApi {
        /**
         * 检测是否点赞
         *
         * @param body RequestBody
         * @return Call<BaseDataBean<JsonObject>>
         */
        @POST("cms/api/praise/isLike") // 检测是否点赞
        Call<BaseDataBean<JsonObject>> isLike(@Body RequestBody body);
        
        /**
         * 获取点赞数
         */
        @GET("cms/api/praise/getPraiseCount")
        Call<BaseDataBean<JsonObject>> getPraiseCount(@Query("relationId")String relationId,@Query("type")String type);

        /**
         * 统计文章阅读量
         *
         * @param articleId 文章ID
         * @param from      作为reads参数发送
         * @return Call<Read>
         */
        @POST("api/content/read")
        Call<Read> sysreadStatisticsCMS(@Query("article_id") String articleId,@Query("reads") String from);
    }
}
