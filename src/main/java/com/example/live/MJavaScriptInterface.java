/*
 * Bridges a WebView page to the app: each @JavascriptInterface method can be called from page
 * script and answers with a string or by acting on webBrowser. These calls arrive off the UI
 * thread, so anything that touches the view or the activity is wrapped in webBrowser.post. The
 * user-info methods all assemble the same deviceInfo object and add tenant and config values. They
 * then either attach the stored user or, when asked, reroute the page with a not-logged-in flag.
 * Results that reach the page later, such as scan results, are delivered by loading a javascript:
 * URL that calls a named page function.
 */
package com.example.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.fenralia.app.user.model.UserInfo;
import com.fenralia.app.user.utils.DeviceInfo;
import com.fenralia.app.user.utils.NetWorkUtil;
import com.belriza.commonservicemodule.api.model.ArticleItem;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MJavaScriptInterface implements WebBrowser.IActivityOnResult4Js {

    /**
     * Target of every reload, post, loadUrl and header change; set once in the constructor.
     */
    WebBrowser webBrowser;

    /**
     * Used for resources, login state and device info; it need not be an Activity, so the host
     * Activity is looked up separately when one is needed.
     */
    Context mContext;
    public MJavaScriptInterface(Context context, WebBrowser webBrowser) {
        this.mContext = context;
        this.webBrowser = webBrowser;

    }

    /**
     * 刷新h5页面
     */
    @JavascriptInterface
    public void refreshHTML(String type){
        // Only "current" reloads the page; any other value is ignored.
        switch (type){
            case "current":
                webBrowser.reload();
                break;
        }
    }
    /**
     * 返回签名值给h5
     */
    @JavascriptInterface
    public String mfsign(String mfsign) {
        // Builds a signature over the page's parameters. Every key is copied as a string, and
        // mfSign itself is dropped so an existing signature never signs itself. The pairs are
        // joined by StringSort, the configured morefun_secret is appended after &, and the MD5 is
        // uppercased. Any failure, such as text that is not a JSON object, ends with an empty
        // string.
        try {
            JSONObject jsonObject = new JSONObject(mfsign);
            Iterator<String> iterator = jsonObject.keys();
            // LinkedHashMap keeps the order in which keys came out of the JSON object; the order
            // used in the signed text is left to getMapSortKeyAndValue.
            Map<String,String> stringMap = new LinkedHashMap<>();
            while (iterator.hasNext()) {
                String next = iterator.next();
                // optString turns numbers and booleans into their text form, so {"a":1} signs the
                // same as {"a":"1"}.
                stringMap.put(next, jsonObject.optString(next));
            }
            if (stringMap.containsKey("mfSign")){
                stringMap.remove("mfSign");
            }
            String keyAndValueString = StringSort.getMapSortKeyAndValue(stringMap);
            String key = keyAndValueString + "&" + AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.morefun_secret;
            String mD5 = StringSort.MD5Convert(key);
            return mD5.toUpperCase();
        } catch (Exception e){
        }
        return "";
    }

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    public String getDeviceInfo(){
        // Returns {"deviceInfo":{...}} as text; if building fails, the trace is printed and p is
        // returned as far as it got, at worst {}.
        JSONObject p = new JSONObject();
        try {
            DeviceInfo.Device4SeverInfo device4Server = DeviceInfo.getDeviceInfo(mContext).getDeviceInfo4Server();
            JSONObject deviceInfo = new JSONObject();
            // deviceModel is always the platform name, while the handset model goes under
            // deviceType.
            deviceInfo.put("deviceModel","android");
            deviceInfo.put("deviceType",device4Server.device_model);
            deviceInfo.put("deviceVersion",device4Server.system_version);
            deviceInfo.put("deviceId",device4Server.device_flag);
            deviceInfo.put("ipAddress",DataInvokeUtil.NetIPforWeb);
            deviceInfo.put("network", DeviceInfo.getDeviceInfo(mContext).netProtocol);
            deviceInfo.put("networkType", NetWorkUtil.getProvider(mContext));
            p.put("deviceInfo",deviceInfo);
        } catch (Exception e){
            e.printStackTrace();
        }
        return p + "";
    }
    //扫码结果的请求码
    final int Qrcode = 20;

    /**
     * 提供给h5的获取用户信息getUserInfo()这个方法，当用户未登录的情况下
     * showNoLoginTips 为true的情况下，显示app未登录的提示
     */
    @JavascriptInterface
    public String morefunObjcGetUserInfoFilterOriginData(boolean showNoLoginTips){
        // Same shape as morefunObjcGetUserInfo(boolean, boolean) but without the config keys or
        // the refresh flag, and the user is written with originData set to null so fastjson leaves
        // that field out.
        boolean login = UserInfo.isLogin(mContext);
        DeviceInfo.Device4SeverInfo device4Server = DeviceInfo.getDeviceInfo(mContext).getDeviceInfo4Server();
        try{
            JSONObject p = new JSONObject();
            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put("deviceModel","android");
            deviceInfo.put("deviceType",device4Server.device_model);
            deviceInfo.put("deviceVersion",device4Server.system_version);
            deviceInfo.put("deviceId",device4Server.device_flag);
            deviceInfo.put("ipAddress",DataInvokeUtil.NetIPforWeb);
            deviceInfo.put("network", DeviceInfo.getDeviceInfo(mContext).netProtocol);
            deviceInfo.put("networkType", NetWorkUtil.getProvider(mContext));
            p.put("deviceInfo",deviceInfo);
            p.put("tenantID",mContext.getString(R.string.tenantid));
            if (login){
                /**
                 * 返回userinfo json对象
                 */
                final UserInfo user = UserInfo.getUserInfo(mContext);
                /**
                 * 屏蔽掉冗余的原始数据
                 */
                user.setOriginData(null);
                String jsonStringUser = JSON.toJSONString(user);
                p.put("userInfo",new JSONObject(jsonStringUser));
            } else {
                if (showNoLoginTips) {
                    // The reroute touches the WebView, so it is posted to the UI thread; the JSON
                    // below is still returned at once, without userInfo.
                    webBrowser.post(new Runnable() {
                        @Override
                        public void run() {
                            String url = webBrowser.getUrl();
                            String noLogin = mContext.getResources().getString(R.string.noLogin);
                            String refreshCurrentPage = mContext.getResources().getString(R.string.refreshCurrentPage);
                            String mainUrl = url;
                            if (!TextUtils.isEmpty(url) && url.contains("?")) {
                                mainUrl = url.substring(0, url.indexOf("?"));
                            } else if (TextUtils.isEmpty(url)) {
                                mainUrl = "";
                            }
                            Map<String, String> urlParms = WebViewUtils.getUrlParms(url, 0);
                            urlParms.put(noLogin, "true");
                            String newUrl = mainUrl + "?" + WebUrlContractParam.parseMap2HTTPParam(urlParms);
                            webBrowser.getWebBrowserClient().shouldOverrideUrlLoading(webBrowser, newUrl);
                        }
                    });
                }
            }
            Log.w("WTF","INFO_JSON："+p.toString());
            return p.toString();
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 提供给h5的获取用户信息getUserInfo()这个方法，当用户未登录的情况下
     * showNoLoginTips 为true的情况下，显示app未登录的提示
     */
    @JavascriptInterface
    public String morefunObjcGetUserInfo(boolean showNoLoginTips){
        // Defaults refresh to false.
        return morefunObjcGetUserInfo(showNoLoginTips, false);
    }

    /**
     * @param showNoLoginTips 是否显示未登录提示
     * @param refresh 是否在跳转参数中带上刷新当前页面的标记
     */
    @JavascriptInterface
    public String morefunObjcGetUserInfo(boolean showNoLoginTips, boolean refresh){
        // Login state and device info are read before the try, so a failure here is not caught;
        // any failure inside the try returns an empty string instead.
        boolean login = UserInfo.isLogin(mContext);
        DeviceInfo.Device4SeverInfo device4Server = DeviceInfo.getDeviceInfo(mContext).getDeviceInfo4Server();
        try{
            JSONObject p = new JSONObject();
            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put("deviceModel","android");
            deviceInfo.put("deviceType",device4Server.device_model);
            deviceInfo.put("deviceVersion",device4Server.system_version);
            deviceInfo.put("deviceId",device4Server.device_flag);
            deviceInfo.put("ipAddress",DataInvokeUtil.NetIPforWeb);
            deviceInfo.put("network", DeviceInfo.getDeviceInfo(mContext).netProtocol);
            deviceInfo.put("networkType", NetWorkUtil.getProvider(mContext));
            p.put("deviceInfo",deviceInfo);
            p.put("tenantID",mContext.getString(R.string.tenantid));
            // Config values from AppFactoryGlobalConfig are added only by this variant.
            p.put("weimob_client_id", AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.weimob_client_id);
            p.put("app_id",mContext.getString(R.string.app_id));
            p.put("app_api",AppFactoryGlobalConfig.ServerAppConfigInfo.OtherConfig.app_api);
            if (login){
                // Logged-in users get the full stored user; logged-out users get no userInfo key
                // at all.
                p.put("userInfo",getUserInfo(mContext));
            } else {
                if (showNoLoginTips) {
                    webBrowser.post(new Runnable() {
                        @Override
                        public void run() {
                            String url = webBrowser.getUrl();
                            String noLogin = mContext.getResources().getString(R.string.noLogin);
                            String refreshCurrentPage = mContext.getResources().getString(R.string.refreshCurrentPage);
                            String mainUrl = url;
                            // Example: page?a=1 gives mainUrl page and params {a=1}. The noLogin
                            // key is then set to "true", and refreshCurrentPage too when refresh
                            // is true, and the URL is rebuilt from mainUrl, "?" and the encoded
                            // map. An empty or null URL leaves mainUrl empty, so the new URL
                            // begins with "?".
                            if (!TextUtils.isEmpty(url) && url.contains("?")) {
                                mainUrl = url.substring(0, url.indexOf("?"));
                            } else if (TextUtils.isEmpty(url)) {
                                mainUrl = "";
                            }
                            Map<String, String> urlParms = WebViewUtils.getUrlParms(url, 0);
                            urlParms.put(noLogin, "true");
                            if (refresh) {
                                urlParms.put(refreshCurrentPage, "true");
                            }
                            String newUrl = mainUrl + "?" + WebUrlContractParam.parseMap2HTTPParam(urlParms);
                            // Passes the URL through the browser client's shouldOverrideUrlLoading
                            // instead of loadUrl, so it goes through whatever handling that client
                            // applies to navigations.
                            webBrowser.getWebBrowserClient().shouldOverrideUrlLoading(webBrowser, newUrl);
                        }
                    });
                }
            }
            Log.w("WTF","INFO_JSON："+p.toString());
            return p.toString();
        }catch (Exception e){
            return "";
        }
    }

    /**
     * 提供给h5的获取用户信息getUserInfo()这个方法
     */
    @JavascriptInterface
    public String morefunObjcGetUserInfo(){
        // Same as passing false, so there is no reroute when the user is logged out.
        return morefunObjcGetUserInfo(false);
    }

    /**
     * 提供给h5的获取用户信息getUserInfo()这个方法
     */
    @JavascriptInterface
    public String getUserInfo() throws JSONException {
        // Converted to text because values handed back to page script are strings here.
        return getUserInfo(mContext)+"";
    }
    protected JSONObject getUserInfo(Context mContext) throws JSONException {
        final UserInfo user = UserInfo.getUserInfo(mContext);

        /**
         * 手机号非空时写回用户信息
         */
        String orginPhoneNumber = user.getMobile();
        String userName = user.getMobile();
        if (userName != null && !userName.equals("")) {
            orginPhoneNumber = userName;
        }
        user.setMobile(orginPhoneNumber);

        // Serialized with fastjson and reparsed into org.json so the user nests as an object, not
        // a string, under userInfo.
        String json = JSON.toJSONString(user);
        return new JSONObject(json);
    }

    /**
     * 提供给h5的转发函数。
     */
    @JavascriptInterface
    public void share(final String title,final String description,final String shareLogoUrl,final String shareLinkUrl) {
        webBrowser.post(new Runnable() {
            @Override
            public void run() {
                ArticleItem articleItem = new ArticleItem();
                articleItem.setTitle(title);
                articleItem.setSummary(description);
                articleItem.setLogo(shareLogoUrl);
                articleItem.setUrl(shareLinkUrl);
            }
        });
    }

    /**
     * 提供给h5的扫描二维码函数。
     */
    @JavascriptInterface
    public void qrcode() {
        webBrowser.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results carrying request code Qrcode are forwarded; all others are
        // dropped.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Qrcode) {
                //接收用integtent接收参数
                if (data != null) {
                    String value = data.getStringExtra(Intent.ACTION_ATTACH_DATA);
                    // 转义后放入js单引号字符串
                    String escapedValue = value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'").replace("%", "%25");
                    webBrowser.loadUrl("javascript:qrcodeCallBack('" + escapedValue + "')");
                }
            }
        }
    }

    @JavascriptInterface
    public void getLocation(){
    }

    /**
     * 返回定位结果
     */
    protected void callResultLocation(){
        // Posts to the UI thread and calls the page's locationCallBack with an empty JSON object,
        // {}.
        webBrowser.post(new Runnable() {
            @Override
            public void run() {
                JSONObject p = new JSONObject();
                try {
                    webBrowser.loadUrl("javascript:locationCallBack('" + p.toString() + "')");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void loginOut(){
        webBrowser.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * h5--app验证成功 请求来的参数
     * @param message
     */
    @JavascriptInterface
    public void h5AuthAppfactory(final String message){
        Log.w("APPTAG",message+"");
        webBrowser.post(new Runnable() {
            @Override
            public void run() {
                // Hands message back to whatever started the host Activity, as the
                // ACTION_ATTACH_DATA extra of a RESULT_OK result, then closes it; a null message
                // arrives as the text null.
                Intent data = new Intent();
                data.putExtra(Intent.ACTION_ATTACH_DATA,message+"");
                try {
                    // The Activity is looked up from the view's context because mContext need not
                    // be one; any failure prints the trace and leaves the page open.
                    Activity activity = ViewUtils.searchTintContextHostActivity(webBrowser.getContext());
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void openNavigate(final String url,final String text,final boolean finish){
    }

    @JavascriptInterface
    public void showMoreIcon(){
    }

    @JavascriptInterface
    public void hideMoreIcon(){
    }

    @JavascriptInterface
    public void morefunObjcClosePage(){
    }

    /**
     * h5请求停止原生媒体播放的事件
     */
    public static class H5CallStopNativeMedia{

       }
    /**
     * 添加request.Header.按照h5传来的参数，给mWebView.header内添加参数。
     */
    @JavascriptInterface
    public void addRequestHeader(final String params){
        // Each key of the JSON object is put into webBrowser.header, replacing any existing value
        // for the same name. Text that is not a JSON object changes nothing, because parsing fails
        // before any put.
        try {
            JSONObject jsonObject = new JSONObject(params);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String next = iterator.next();
                webBrowser.header.put(next, jsonObject.optString(next));
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空webview.header内所有的参数
     */
    @JavascriptInterface
    public void clearHeader(){
        // Removes every header, including ones not added through addRequestHeader.
        webBrowser.header.clear();
    }

	/**
	 * h5页面停止播放原生多媒体
	 */
	@JavascriptInterface
	public void stopAppMediaPlay(){
		// Posts an empty H5CallStopNativeMedia event on the default EventBus; the event's type
		// alone is the message to its subscribers.
		EventBus.getDefault().post(new H5CallStopNativeMedia());
	}



}
