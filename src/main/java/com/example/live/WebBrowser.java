/*
 * Extends WebView with three additions. Every loadUrl carries the shared header map when it has
 * entries. JS interfaces that also implement IActivityOnResult4Js receive activity results through
 * onActivityResult, which the owning activity must call itself. A ScaleGestureDetector watches
 * touches and reports a finished pinch as larger or smaller. The client set last is kept, so
 * getWebBrowserClient can return it, and a default WebClient is created on first need.
 */
package com.example.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's web view for article bodies and H5 pages: it sends the headers a page asked for
 * (header) with each load, hands activity results to the JS bridges added to it, and tells a
 * ZoomTouchListener when the user pinches the page larger or smaller.
 */
public class WebBrowser extends WebView {
    /** Extra request headers sent with every loadUrl. */
    public final Map<String, String> header = new HashMap<>();
    /**
     * May be null; the pinch is then still measured but never reported.
     */
    public ZoomTouchListener zoomTouchListener;
    /**
     * Each bridge appears once, in the order it was added.
     */
    private final List<IActivityOnResult4Js> resultHandlers = new ArrayList<>();
    private WebViewClient webBrowserClient;
    private final ScaleGestureDetector scaleDetector;

    public interface ZoomTouchListener {
        void zoomSmall();

        void zoomLarge();
    }

    /** A JS bridge that waits for the result of an activity the page started. */
    public interface IActivityOnResult4Js {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public WebBrowser(Context context) {
        this(context, null);
    }

    public WebBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The detector only measures the gesture; it does not change the page's own zoom.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            private float totalScale = 1f;

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Reset at the start of each gesture, so each pinch is judged on its own.
                totalScale = 1f;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factors multiply into the overall scale. For example, 1.1 then 1.2 gives
                // 1.32, a larger pinch; 1.2 then 0.8 gives 0.96, a smaller one.
                totalScale *= detector.getScaleFactor();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (zoomTouchListener == null) {
                    return;
                }
                // A product of exactly 1 reports nothing.
                if (totalScale > 1f) {
                    zoomTouchListener.zoomLarge();
                } else if (totalScale < 1f) {
                    zoomTouchListener.zoomSmall();
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, but the result comes from super, so scrolling, taps and
        // the page's own zoom still work.
        scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void loadUrl(String url) {
        // With no headers, the one-argument load is used. Otherwise every entry is sent on every
        // load, including loads started by WebClient.
        if (header.isEmpty()) {
            super.loadUrl(url);
        } else {
            super.loadUrl(url, header);
        }
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        // contains uses equals, so adding the same bridge again under another name does not
        // forward results twice. The object is still registered in JS under both names.
        if (object instanceof IActivityOnResult4Js && !resultHandlers.contains(object)) {
            resultHandlers.add((IActivityOnResult4Js) object);
        }
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        // Kept here so that getWebBrowserClient can return it.
        webBrowserClient = client;
    }

    /** The client set on this web view (a plain one until one is set). */
    public WebViewClient getWebBrowserClient() {
        if (webBrowserClient == null) {
            // The default client has no activity. Setting it through setWebViewClient makes it the
            // live client as well as the stored one.
            setWebViewClient(new WebClient(null, this));
        }
        return webBrowserClient;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every bridge gets every result, so each one must check requestCode itself.
        for (IActivityOnResult4Js handler : resultHandlers) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The page's chrome client; activity may be null when the page has none. */
    public static class WebChrome extends WebChromeClient {
        protected final Activity activity;
        protected final WebView webView;

        public WebChrome(Activity activity, WebView webView) {
            this.activity = activity;
            this.webView = webView;
        }
    }

    /** The page's client: links open in this web view. */
    public static class WebClient extends WebViewClient {
        protected final Activity activity;
        protected final WebView webView;

        public WebClient(Activity activity, WebView webView) {
            this.activity = activity;
            this.webView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading in this view and returning true keeps links inside the app's web view. When
            // the view is a WebBrowser, the overridden loadUrl sends its headers with these loads
            // too.
            view.loadUrl(url);
            return true;
        }
    }
}
