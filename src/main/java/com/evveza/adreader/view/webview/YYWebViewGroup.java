package com.evveza.adreader.view.webview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

/**
 * FrameLayout that holds the app's web view.
 */
public class YYWebViewGroup extends FrameLayout {

    private final YYCustomWebView mWebView;

    public YYWebViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new YYCustomWebView(context);
        // 页面背景可设为透明（弹窗内的网页）
        mWebView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public YYCustomWebView getmWebView() {
        return mWebView;
    }

    public void setWebViewListener(YYCustomWebView.WebViewListener listener) {
        mWebView.setWebViewListener(listener);
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        mWebView.evaluateJavascript(script, callback);
    }
}
