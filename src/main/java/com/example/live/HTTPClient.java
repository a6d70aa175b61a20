/*
 * Request client that adds the common API parameters and an MD5 signature to each request before
 * passing it to HttpHelper. The three-argument overload funnels into the four-argument one. That
 * overload passes RequestParamsX requests through untouched.
 */
package com.example.live;

import android.util.Log;

import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.Map;

public class HTTPClient extends HttpHelper {

    /**
     * Copied once at class load; getNetData reads DataInvokeUtil.Sign directly, so this field
     * plays no part in signing.
     */
    public static String Sign = DataInvokeUtil.Sign;

    public static String api_version = DataInvokeUtil.HTTPInterfaceVersion;

    @Override
    public void getNetData(LoadNetworkBack<? extends IJsonParsable> success, String url, IJsonParsable parsable) {
        // Null params means a fresh RequestParams is created below.
        getNetData(success,url,parsable,null);
    }

    @Override
    public void getNetData(LoadNetworkBack<?> success, String url) {
        super.getNetData(success, url);
    }

    @Override
    public void getNetData(LoadNetworkBack<? extends IJsonParsable> success, String url, IJsonParsable parsable, RequestParams params) {
        Log.i("test","url:"+url);
        // RequestParamsX instances skip the common parameters and the signing.
        if(params!=null && params instanceof RequestParamsX) {
            super.getNetData(success, url, parsable, params);
            return;
        }
        if(params==null)
            params=new RequestParams();
        // Only the keys put in this map are signed, so a key sent in params but not added here is
        // left out of the signature.
        Map<String,String> map=new HashMap<String,String>();
        map.put("api_version", DataInvokeUtil.HTTPInterfaceVersion);//接口版本号
        map.put("tenantid",DataInvokeUtil.TenantId);//租户号
        map.put("app_version",DataInvokeUtil.APP_VERSION_CODE+"");//终端版本号
        map.put("client","android");//终端
        map.put("cms_app_id",DataInvokeUtil.Cms_App_Id);//cms_app_id
        map.put("app_id",DataInvokeUtil.VALUE_App_Id);//app_id
        // Language goes into both the map and params only when IsBirdLanguage is set, which keeps
        // the signature and the request in step.
        if(DataInvokeUtil.IsBirdLanguage){
            map.put("language",DataInvokeUtil.API_LANGUAGE);//语言
        }
        // Header values are derived from the same map before it is turned into the sign string.
        headerMap=SignHeaderKt.INSTANCE.signHeader(map);
        // The map is sorted by key and flattened by StringSort, then DataInvokeUtil.Sign is
        // appended and the result hashed with MD5; the digest is sent as sign.
        String signParam=StringSort.getMapSortKeyValue(StringSort.sortMap(map));
        signParam+=DataInvokeUtil.Sign;
        String sign= Md5Encryption.md5(signParam);
        params.put("sign",sign);//签名
        params.put("api_version",DataInvokeUtil.HTTPInterfaceVersion);//接口版本号
        params.put("tenantid",DataInvokeUtil.TenantId);//租户号
        params.put("app_version",DataInvokeUtil.APP_VERSION_CODE+"");//终端版本号
        params.put("client","android");//终端
        params.put("cms_app_id",DataInvokeUtil.Cms_App_Id);//cms_app_id
        params.put("app_id",DataInvokeUtil.VALUE_App_Id);//app_id
        if(DataInvokeUtil.IsBirdLanguage){
            params.put("language",DataInvokeUtil.API_LANGUAGE);//语言
        }
        super.getNetData(success,url,parsable,params);
    }
}
