/*
 * Hosts one YYCustomWebView that fills the frame, and passes the listener, URL loads and script
 * calls straight to it. Before a load, the app's own H5 addresses are rewritten onto the backend
 * base URL.
 */
package com.evveza.adreader.view.webview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.evveza.adreader.service.api.action.ActionUrl;

/**
 * FrameLayout that holds the app's web view.
 */
public class YYWebViewGroup extends FrameLayout {

    /** The app's own H5 pages (https://h5.example/<page>) are served by the backend at <base>/h5/<page>. */
    private static final String H5_HOST = "https://h5.example/";

    private final YYCustomWebView mWebView;

    public YYWebViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new YYCustomWebView(context);
        // 页面背景可设为透明（弹窗内的网页）
        mWebView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // MATCH_PARENT in both directions makes the web view cover the whole group.
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public YYCustomWebView getmWebView() {
        return mWebView;
    }

    public void setWebViewListener(YYCustomWebView.WebViewListener listener) {
        mWebView.setWebViewListener(listener);
    }

    public void loadUrl(String url) {
        // Only an address that starts with H5_HOST is rewritten. A null url or any other address
        // reaches the web view unchanged. For example, H5_HOST + "shelf" is loaded as
        // ActionUrl.getBaseUrl() + "/h5/shelf".
        if (url != null && url.startsWith(H5_HOST)) {
            url = ActionUrl.getBaseUrl() + "/h5/" + url.substring(H5_HOST.length());
        }
        mWebView.loadUrl(url);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        mWebView.evaluateJavascript(script, callback);
    }
}
