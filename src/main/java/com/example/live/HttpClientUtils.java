/*
 * Static wrappers around one shared AsyncHttpClient that is configured once at class load with a
 * 10 second timeout. Each method first passes the URL through Utility.replaceUrl and sends only
 * when the result is an http or https URL. Otherwise the request is dropped silently and the
 * handler is never called. When params implement HTTPSignInterface, the map from
 * addSign4ContainUnStringParams becomes headers. get and post attach these headers to that one
 * request. put and delete add them to the shared client, so they stay on every later request it
 * makes.
 */
package com.example.live;

import android.content.Context;
import android.util.Log;
import android.webkit.URLUtil;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.message.BasicHeader;

public class HttpClientUtils extends AsyncHttpResponseHandler {
	/**
	 * The timeout is in milliseconds and is applied to the shared client in the static block
	 * below.
	 */
	public static final int TIME_OUT = 10000;
	public static AsyncHttpClient mHttpClient = new AsyncHttpClient();

	static {
		mHttpClient.setSSLSocketFactory(SSLSocketFactory
				.getSocketFactory());
		mHttpClient.setTimeout(HttpClientUtils.TIME_OUT);
	}

	public static void get(String url, BaseHttpClients responseHandle) {
		url = Utility.replaceUrl(url);
		if (URLUtil.isNetworkUrl(url)) {
			mHttpClient.get(url, responseHandle);
		}
	}

	public static void get(String url, RequestParams params,
			BaseHttpClients responseHandle, Map<String, String> header) {
		List<Header> headers = new ArrayList<Header>();
		if (header != null) {
			for (String key : header.keySet()) {
				// Headers are attached to this request only.
				headers.add(new BasicHeader(key, header.get(key)));
			}
		}
		// Signature headers are appended after the caller's headers; a key present in both is sent
		// twice. The log line prints the URL, the params and the signature map.
		if(params instanceof HTTPSignInterface){ 
			Map< String, String> hs = ((HTTPSignInterface)params).addSign4ContainUnStringParams();
			for (String key : hs.keySet()) {
				headers.add(new BasicHeader(key, hs.get(key)));
			}
			Log.i("HttpClientUtils", "url:" +  url + " param:" + params + " header: "  + hs);

		}
		// The URL is rewritten after signing, so the signature is built only from the params.
		url = Utility.replaceUrl(url);
		if (URLUtil.isNetworkUrl(url)) { 
			// No Context is passed, so the request is not tied to any Context.
			mHttpClient.get(null, url, headers.toArray(new Header[headers.size()]), params, responseHandle);
		}
		
	}

	public static void post(String url, RequestParams params,BaseHttpClients responseHandle, Map<String, String> header) {
		List<Header> headers = new ArrayList<Header>();
		if (header != null) { 
			for (String key : header.keySet()) {
				headers.add(new BasicHeader(key, header.get(key)));
			}
		}
		// Signing works as in the params get, except that nothing is logged.
		if(params instanceof HTTPSignInterface){ 
			Map< String, String> hs = ((HTTPSignInterface)params).addSign4ContainUnStringParams();
			for (String key : hs.keySet()) {
				headers.add(new BasicHeader(key, hs.get(key)));
			} 
		}
		url = Utility.replaceUrl(url);
		if (URLUtil.isNetworkUrl(url)) {
			// A null content type is passed, so the library chooses the body encoding from params.
			mHttpClient.post(null, url, headers.toArray(new Header[headers.size()]), params, null, responseHandle);
		}
	}




	/**
	 * These callbacks are empty, so this class ignores any response it would receive as a handler
	 * itself.
	 */
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {

	}

	public static Context mContext;


	/**
	 * No params and no signature headers are added, though headers already set on the shared
	 * client are still sent.
	 */
	public static void put(String url, BaseHttpClients responseHandle) {
		url = Utility.replaceUrl(url);
		if (URLUtil.isNetworkUrl(url)) {
			mHttpClient.put(url, responseHandle);
		}
	}

	public static void put(String url, RequestParams params,
			 BaseHttpClients responseHandle) {
		url = Utility.replaceUrl(url);
		if(params instanceof HTTPSignInterface){ 
			Map< String, String> hs = ((HTTPSignInterface)params).addSign4ContainUnStringParams();
			for (String key : hs.keySet()) {
				// addHeader sets the header on the shared client, so it is sent on all later
				// requests, including get and post. It is added even when the URL check below
				// fails.
				mHttpClient.addHeader(key, hs.get(key));
			} 
		} 
		if (URLUtil.isNetworkUrl(url)) {
			mHttpClient.put(url, params, responseHandle);
		}
	}

 

	public static void delete(String url,
			 BaseHttpClients responseHandle) {
		url = Utility.replaceUrl(url);
		if (URLUtil.isNetworkUrl(url)) {
			mHttpClient.delete(url, responseHandle);
		}
	}

	public static void delete(String url, RequestParams params,
			 BaseHttpClients responseHandle) {
		url = Utility.replaceUrl(url);
		if(params instanceof HTTPSignInterface){ 
			Map< String, String> hs = ((HTTPSignInterface)params).addSign4ContainUnStringParams();
			for (String key : hs.keySet()) {
				// As in put, the signature headers go onto the shared client before the URL is
				// checked.
				mHttpClient.addHeader(key, hs.get(key));
			} 
		}
		if (URLUtil.isNetworkUrl(url)) {
			mHttpClient.delete(url, params, responseHandle);
		}
	}

	
}
