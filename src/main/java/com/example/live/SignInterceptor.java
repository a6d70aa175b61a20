/*
 * OkHttp interceptor that adds shared client parameters to each request and signs it before
 * passing it on. For a form body it copies the fields, adds missing defaults, and attaches three
 * signature headers and a "sign" form field; any other body is sent unchanged. For every request
 * it also rebuilds the URL query: it parses the existing one, adds the same defaults, signs the
 * decoded values, re-encodes them and appends sign. containEmptyKeyValue decides whether empty
 * values survive parsing and serialising.
 */
package com.example.live;

import android.text.TextUtils;

import com.fenralia.app.user.net.AppfacUserSDK;
import com.fenralia.app.user.utils.LogUtil;
import com.belriza.commonservicemodule.utils.Md5Encryption;
import com.belriza.commonservicemodule.utils.StringSort;

import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SignInterceptor implements Interceptor {

    /**
     * When false, query parts without "=" or with an empty value are dropped on parsing, and
     * entries with empty or null values are skipped when the query is rebuilt.
     */
    public boolean containEmptyKeyValue=false;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        RequestBody rb = chain.request().body();
        RequestBody body = null;
        if (rb != null) {
            rb.writeTo(new Buffer());
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = rb.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            Map<String,String> allParamMap=new LinkedHashMap<String,String>();
            if(rb instanceof FormBody){
                // A new builder is needed because FormBody cannot be changed; encoded pairs are
                // copied as they are, while the map gets the decoded forms used for signing.
                FormBody.Builder formBuilder=new FormBody.Builder();
                FormBody bodyForm= (FormBody) rb;
                for(int icount=0;icount<bodyForm.size();icount++){
                    formBuilder.addEncoded(bodyForm.encodedName(icount),bodyForm.encodedValue(icount));
                    allParamMap.put(bodyForm.name(icount),bodyForm.value(icount));
                }
                allParamMap=addParam(allParamMap,formBuilder);
                long currentTime=System.currentTimeMillis();
                String sign= StringSort.INSTANCE.getMapSortKeyValue(StringSort.INSTANCE.sortMap(allParamMap));
                // time is whole seconds and signGuid the full milliseconds; e.g. currentTime
                // 12345678 gives time "12345" and signGuid "12345678". sign-re is then the MD5 of
                // the sorted pairs, "sign_timestamp=12345", "12345678" and the SDK Sign value.
                String time=(currentTime/1000)+"";
                String signParam="sign_timestamp="+time;
                String signGuid=currentTime+"";
                String signString=sign+signParam+signGuid;
                signString+= AppfacUserSDK.Sign;
                signString= Md5Encryption.INSTANCE.md5(signString);
                builder.addHeader("sign-timestamp",time);
                builder.addHeader("sign-guid",signGuid);
                builder.addHeader("sign-re",signString);
                // The form "sign" is computed from allParamMap before it is added, so it covers
                // neither itself nor the timestamp headers.
                formBuilder.add("sign",getSign(allParamMap));
                body = formBuilder.build();
            }
        }
        // sign is computed over the decoded values, before encodeParams escapes them for the URL.
        Map<String,String> newParams=getUrlParams(chain.request().url().toString());
        newParams=addParam(newParams,null);
        String sign=getSign(newParams);
        String urlOld=chain.request().url().toString();
        String newUrlParams=parseMap2HTTPParam(encodeParams(newParams));
        URL url = new URL(urlOld);
        String query = url.getQuery();
        if (TextUtils.isEmpty(query)) {
            query = "";
        }
        // String replacement removes every occurrence of the raw query text and every "?" anywhere
        // in the URL string; the rebuilt query and "&sign=" are then appended.
        urlOld = urlOld.replace(query, "");
        urlOld = urlOld.replace("?", "");
        urlOld += "?" + newUrlParams;
        urlOld += "&sign=" + sign;
        builder.method(chain.request().method(),body==null?chain.request().body():body);
        builder.url(urlOld);
        Request request=builder.build();
        try{
            LogUtil.logw("HqyUserSDK",request.url().toString());
        }catch (Exception e){
            e.printStackTrace();
        }
        return chain.proceed(request);
    }

    /**
     * Joins entries as key=value in map order. "&" is added whenever another entry follows, even
     * if that entry is then skipped, so with containEmptyKeyValue false {a=1, b=""} yields "a=1&".
     * A null or empty map yields "".
     */
    public String parseMap2HTTPParam(Map<String, String> paramsMap) {
        String data = "";
        if (paramsMap != null && !paramsMap.isEmpty()) {
            Iterator iterator = paramsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry et = (Map.Entry) iterator.next();
                if (TextUtils.isEmpty((CharSequence) et.getValue())) {
                    if(!containEmptyKeyValue){
                        continue;
                    }
                }
                data += et.getKey() + "=" + et.getValue();
                if (iterator.hasNext()) {
                    data += "&";
                }
            }
        }
        return data;
    }

    /**
     * Mutates and returns the same map, adding each default only when its key is absent, so caller
     * values always win. The OtherMfsignArgs entries come last and cannot replace a default
     * either. With a null builder only the map changes.
     */
    public Map<String,String> addParam(Map<String,String> allParam, FormBody.Builder formBuilder){
        if(!allParam.containsKey("tenantid")){
            allParam.put("tenantid", "YOUR_TENANT_ID");
            if(formBuilder!=null){
                formBuilder.add("tenantid", "YOUR_TENANT_ID");
            }
        }
        if(!allParam.containsKey("api_version")){
            allParam.put("api_version", "3.12.0");
            if(formBuilder!=null){
                formBuilder.add("api_version", "3.12.0");
            }
        }
        if(!allParam.containsKey("app_version")){
            allParam.put("app_version", "1.0.0");
            if(formBuilder!=null){
                formBuilder.add("app_version", "1.0.0");
            }
        }
        if(!allParam.containsKey("client")){
            allParam.put("client","android");
            if(formBuilder!=null){
                formBuilder.add("client", "android");
            }
        }
        if(AppfacUserSDK.IsBirdLanguage&&!allParam.containsKey("language")){
            allParam.put("language","cn");
            if(formBuilder!=null){
                // Unlike the other fields, language is added with addEncoded, so its value is not
                // percent-encoded again.
                formBuilder.addEncoded("language","cn");
            }
        }
        Iterator<Map.Entry<String,String>> iterator=AppfacUserSDK.OtherMfsignArgs.entrySet().iterator();
        while (iterator!=null&&iterator.hasNext()){
            Map.Entry<String,String> entry=iterator.next();
            if(!allParam.containsKey(entry.getKey())){
                allParam.put(entry.getKey(),entry.getValue());
                if(formBuilder!=null){
                    formBuilder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return allParam;
    }

    /**
     * Form-encodes keys and values as UTF-8 and keeps their order; e.g. "a b&c" becomes "a+b%26c".
     * Null values stay null.
     */
    private Map<String,String> encodeParams(Map<String,String> params) throws IOException {
        Map<String,String> encoded=new LinkedHashMap<String,String>();
        for(Map.Entry<String,String> entry:params.entrySet()){
            String value=entry.getValue();
            encoded.put(URLEncoder.encode(entry.getKey(),"UTF-8"),value==null?null:URLEncoder.encode(value,"UTF-8"));
        }
        return encoded;
    }

    /**
     * Falls back to the undecoded text when decoding fails, for example on a malformed escape such
     * as "%zz".
     */
    private String decodeUrlPart(String part){
        try {
            return URLDecoder.decode(part,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return part;
        }
    }

    /**
     * MD5 of the sorted key/value string followed by the SDK Sign value; the result has no
     * timestamp, so equal parameters give equal signs.
     */
    public String getSign(Map<String,String> params){
        long currentTime=System.currentTimeMillis();
        String sign=StringSort.INSTANCE.getMapSortKeyValue(StringSort.INSTANCE.sortMap(params));

        sign+= AppfacUserSDK.Sign;
        sign= Md5Encryption.INSTANCE.md5(sign);
        return sign;
    }

    /**
     * The query is split first and each key and value is then decoded on its own. With duplicate
     * keys the last one wins, and otherwise insertion order is kept.
     */
    public HashMap<String,String> getUrlParams(String url){
        HashMap<String,String> suffixMap=new LinkedHashMap<String,String>();
        // Everything after the first "?" is treated as the query; a URL without "?" yields an
        // empty map.
        if (url != null && !url.equals("") && url.contains("?")) {
            String suffixUrl = url.substring(url.indexOf("?") + 1,url.length());
            String[] paramArr = null;
            if (suffixUrl.contains("&")){
                paramArr = suffixUrl.split("&");
                for (int i = 0; paramArr != null && i < paramArr.length; i++) {
                    String param = paramArr[i];
                    if(TextUtils.isEmpty(param)){
                        continue;
                    }
                    // Splits on the first "=", so "a=b=c" gives key "a" and value "b=c".
                    int indexE=param.indexOf("=");
                    if(indexE==-1){
                        if(containEmptyKeyValue){
                            suffixMap.put(decodeUrlPart(param),"");
                        }
                        continue;
                    }
                    String value=param.substring(indexE+1);
                    if(TextUtils.isEmpty(value)){
                        if(containEmptyKeyValue){
                           suffixMap.put(decodeUrlPart(param.substring(0,indexE)),value);
                        }
                        continue;
                    }
                    suffixMap.put(decodeUrlPart(param.substring(0,indexE)), decodeUrlPart(value));
                }
            }
            else{
                // Applies the same rules to a query with no "&"; e.g. "a=1" gives {a=1}, and "a="
                // gives an empty map unless containEmptyKeyValue is true.
                String param =suffixUrl;
                int indexE=param.indexOf("=");
                if(TextUtils.isEmpty(suffixUrl)){
                    return suffixMap;
                }
                if(indexE==-1){
                    if(containEmptyKeyValue){
                        suffixMap.put(decodeUrlPart(param),"");
                    }
                    return suffixMap;
                }
                String value=param.substring(indexE+1);
                if(TextUtils.isEmpty(value)){
                    if(containEmptyKeyValue){
                        suffixMap.put(decodeUrlPart(param.substring(0,indexE)),value);
                    }
                }else{
                    suffixMap.put(decodeUrlPart(param.substring(0,indexE)), decodeUrlPart(value));
                }
            }
        }
        return suffixMap;
    }
}
