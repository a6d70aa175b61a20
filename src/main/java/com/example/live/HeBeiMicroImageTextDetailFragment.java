/*
 * Shows an article's intro HTML, taken from the "intro" argument, in a WebBrowser. onViewCreated
 * fills in an empty CatalogItem and ArticleItem when none were set and builds a
 * WebViewInsertHandle from them. It then shows either a "noContent" state or the rendered HTML.
 * showHTMLData configures the web view settings and passes the HTML to DetailKitKt.parseHtml;
 * updateIntro re-renders through the same path, and clearWebView removes the two JavaScript
 * interfaces by name.
 */
package com.example.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.belriza.commonservicemodule.api.model.ArticleItem;
import com.belriza.commonservicemodule.api.model.ComponentItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HeBeiMicroImageTextDetailFragment extends BaseFragment{
    public static final String ANDROID_IFRAME = "android_iframe";
    public static final String Js2GroupImage = "Js2GroupImage";
    public WebViewInsertHandle webViewInsertHandle;
    public ArrayList<JSImgItem> webImages = new ArrayList<>();
    public WebBrowser mWebView;
    public ArticleItem article;
    public CatalogItem catalogItem;
    public ArrayList<ComponentItem> components;

    @Override
    public int getLayoutResID() {
        return R.layout.hebei_imagetext_detailfragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingView = findViewById(R.id.mLoadingView);
        initStateView();

        // Defaults are created so that WebViewInsertHandle receives non-null article and catalog
        // objects.
        if (catalogItem == null) {
            catalogItem = new CatalogItem();
        }
        if (article == null) {
            article = new ArticleItem();
        }
        mWebView = view.findViewById(R.id.mNewsContentView);

        webViewInsertHandle = new WebViewInsertHandle(getActivity(), article, catalogItem, mWebView);
        // The fragment must be created with an arguments bundle; getArguments() returning null
        // would throw here.
        String htmlData = getArguments().getString("intro");

        // A missing or empty intro shows the "noContent" state instead of loading the web view.
        if (TextUtils.isEmpty(htmlData)) {
            showStateView("noContent", false);
        } else {
            closeStateView();
            showHTMLData(htmlData);
        }
    }


    /**
     * Only removes the given sticky event from EventBus; nothing from it is applied to this
     * fragment.
     */
    public void setData(ArticleItemReciver articleItemReciver) {
        EventBus.getDefault().removeStickyEvent(articleItemReciver);
    }




    /**
     * Needs mWebView, which is set in onViewCreated; calling this or updateIntro before then
     * throws a NullPointerException.
     */
    public void showHTMLData(String htmlData) {
        WebSettings set = mWebView.getSettings();
        set.setLoadWithOverviewMode(true);
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.requestFocus();
        DetailKitKt.parseHtml(this,htmlData);
    }

    public void clearWebView() {
        if (mWebView != null) {
            // Any exception from removing the interfaces is swallowed, so cleanup never propagates
            // an error.
            try {
                mWebView.removeJavascriptInterface(Js2GroupImage);
                mWebView.removeJavascriptInterface(ANDROID_IFRAME);
            } catch (Exception ignrie) {

            }
        }
    }


    public void updateIntro(String intro) {
        showHTMLData(intro);
    }
}
