/*
 * Web page screen. showWithTrace starts it with the url, title, extra and trace in its extras;
 * onCreate loads the url extra, or the Intent's data URI when that extra is empty, into the
 * YYWebViewGroup.
 */
package com.evveza.adreader.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.base.BaseActivity;
import com.evveza.adreader.view.webview.YYWebViewGroup;

/**
 * 网页页：加载传入的地址（showWithTrace 的 url，或打开本页的 http/https 链接）
 */
public class WebViewActivity extends BaseActivity {
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_EXTRA = "extra";
    public static final String KEY_TRACE = "trace";

    YYWebViewGroup webView;

    public static void showWithTrace(Activity activity, String url, String title, String extra, String trace) {
        // Nothing is started without an activity or with an empty url.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_EXTRA, extra);
        intent.putExtra(KEY_TRACE, trace);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Intent intent = getIntent();
        String url = intent.getStringExtra(KEY_URL);
        // When the page is opened from a link the extras are absent, so the data URI is used and
        // the title view gets null, which shows as empty.
        if (TextUtils.isEmpty(url) && intent.getData() != null) {
            url = intent.getData().toString();
        }
        TextView titleView = findViewById(R.id.web_view_title);
        titleView.setText(intent.getStringExtra(KEY_TITLE));
        findViewById(R.id.web_view_back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.web_view_group);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the inner web view's page history and closes the screen only
        // once it cannot go back.
        if (webView.getmWebView().canGoBack()) {
            webView.getmWebView().goBack();
            return;
        }
        super.onBackPressed();
    }
}
