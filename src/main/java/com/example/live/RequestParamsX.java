/*
 * Makes sure every request carries a shared set of client parameters: tenant, app ids, API and app
 * version, client type, and a language when DataInvokeUtil.IsBirdLanguage is set. getParamsList
 * appends any missing ones to the returned list only. addSign4ContainUnStringParams instead writes
 * missing ones into urlParams and then passes that map to SignHeaderKt for signing. Neither path
 * replaces a value the caller has already set.
 */
package com.example.live;

import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class RequestParamsX extends RequestParams implements HTTPSignInterface{

    private static final long serialVersionUID = 6471711385848965772L;
    /**
     * Both static fields are read from DataInvokeUtil once, when this class is initialised; later
     * changes there are not seen here.
     */
    public static String Sign = DataInvokeUtil.Sign;
    public static String api_version = DataInvokeUtil.HTTPInterfaceVersion;

    public RequestParamsX() {
        super();
    }

    public RequestParamsX(Map<String, String> source) {
        super(source);
    }

    public RequestParamsX(Object... keysAndValues) {
        super(keysAndValues);
    }

    public RequestParamsX(String key, String value) {
        super(key, value);
    }

    @Override
    public List<BasicNameValuePair> getParamsList() {
        List<BasicNameValuePair> params=super.getParamsList();
        // The map only answers whether a name is already present; with duplicate names it keeps
        // the last value, which does not affect those checks.
        HashMap<String,String> mapPar=new HashMap<>();
        Iterator<?> iterator=params.iterator();
        while(iterator!=null&&iterator.hasNext()){
            BasicNameValuePair ver= (BasicNameValuePair) iterator.next();
            mapPar.put(ver.getName(),ver.getValue());
        }
        if(!mapPar.containsKey("tenantid")){
            mapPar.put("tenantid",DataInvokeUtil.TenantId);
            // Each default goes to the end of the list, after the caller's own pairs; e.g. a list
            // holding only client=ios gains tenantid, cms_app_id, app_id, api_version and
            // app_version (and language with IsBirdLanguage) but not a second client.
            params.add(new BasicNameValuePair("tenantid",DataInvokeUtil.TenantId));
        }
        if(!mapPar.containsKey("cms_app_id")){
            mapPar.put("cms_app_id",DataInvokeUtil.Cms_App_Id);
            params.add(new BasicNameValuePair("cms_app_id", DataInvokeUtil.Cms_App_Id));
        }
        if(!mapPar.containsKey("app_id")){
            mapPar.put("app_id",DataInvokeUtil.VALUE_App_Id);
            params.add(new BasicNameValuePair("app_id",DataInvokeUtil.VALUE_App_Id));
        }
        if(!mapPar.containsKey("api_version")){
            mapPar.put("api_version",DataInvokeUtil.HTTPInterfaceVersion);
            params.add(new BasicNameValuePair("api_version",DataInvokeUtil.HTTPInterfaceVersion));
        }
        if(!mapPar.containsKey("app_version")){
            mapPar.put("app_version",DataInvokeUtil.APP_VERSION_CODE);
            params.add(new BasicNameValuePair("app_version",DataInvokeUtil.APP_VERSION_CODE));
        }
        if(!mapPar.containsKey("client")){
            mapPar.put("client","android");
            params.add(new BasicNameValuePair("client","android"));
        }
        if(DataInvokeUtil.IsBirdLanguage&&!mapPar.containsKey("language")){
            mapPar.put("language",DataInvokeUtil.API_LANGUAGE);
            params.add(new BasicNameValuePair("language",DataInvokeUtil.API_LANGUAGE));
        }
        return params;
    }

    @Override
    public Map<String, String> addSign4ContainUnStringParams() {
        // 每一个接口都需要添加的参数
        if (!urlParams.containsKey("api_version")) {
            // put stores into urlParams, the same map these containsKey checks read, so a second
            // call adds nothing.
            put("api_version", DataInvokeUtil.HTTPInterfaceVersion);
        }
        if (!urlParams.containsKey("tenantid")) {
            put("tenantid", DataInvokeUtil.TenantId);
        }
        if (!urlParams.containsKey("client")) {
            put("client", "android");
        }

        if (!urlParams.containsKey("cms_app_id")) {
            put("cms_app_id",DataInvokeUtil.Cms_App_Id);
        }
        if (!urlParams.containsKey("app_id")) {
            put("app_id",DataInvokeUtil.VALUE_App_Id);
        }

        if (!urlParams.containsKey("app_version")) {
            put("app_version", DataInvokeUtil.APP_VERSION_CODE);
        }

        if (DataInvokeUtil.IsBirdLanguage && !urlParams.containsKey("language")) {
            put("language", DataInvokeUtil.API_LANGUAGE);
        }
        return SignHeaderKt.INSTANCE.signHeader(urlParams);
    }

    @Override
    protected String getParamString() {
        return super.getParamString();
    }
}
