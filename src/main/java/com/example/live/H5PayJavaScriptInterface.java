/*
 * Object to be added to a WebView so page JavaScript can call its @JavascriptInterface methods.
 * alert shows the page's text in a long Toast.
 */
package com.example.live;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/**
 * <p/> Description: 跟前端交互约定语句
 */

public class H5PayJavaScriptInterface {
    /**
     * Context used to show the Toasts.
     */
    private Context context;

    public H5PayJavaScriptInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void alert(String msg){
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
    @JavascriptInterface
    public void openUrl(String aUrl) {
    }
}
