/*
 * Web view, built in code, that loads pages with JavaScript and DOM storage on and links them to
 * the app in two ways. Script calls on the JS_NAME object go to JavascriptAction, which posts each
 * one to the main thread and forwards it there to the JsListener, the default EventBus or the
 * dismiss action. Page lifecycle from the WebViewClient and progress from the WebChromeClient go
 * to the WebViewListener. Both listeners are read when an event arrives, so they may be set after
 * construction; while a listener is null its events are dropped.
 */
package com.evveza.adreader.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evveza.adreader.service.event.ClickBtnEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's web view. Pages reach the app through the script object named JS_NAME
 * (getJavascriptAction); its calls are passed on, on the main thread, to the JsListener.
 */
public class YYCustomWebView extends WebView {
    /**
     * Global name under which pages reach JavascriptAction, as window.evveza.
     */
    public static final String JS_NAME = "evveza";

    public interface JsListener {
        void share(String type, int num, String remarks, String iconUrl, String shareUrl);

        void bindAliPay(String url);
    }

    public interface WebViewListener {
        void onRecvError();

        void onPageFinished(String url, boolean success);

        void showLoading();

        void onWebViewProgressChanged(int newProgress);

        void onRenderProcessGone();
    }

    /**
     * The script object of the page. Script calls come on a background thread, so each call is
     * posted to the main thread.
     */
    public class JavascriptAction {
        /**
         * Handler on the main looper; each script call is run through it.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Set by whoever holds getJavascriptAction; a script dismiss does nothing while it is
         * null.
         */
        private Runnable dismissAction;

        public void setDismissAction(Runnable dismissAction) {
            this.dismissAction = dismissAction;
        }

        @JavascriptInterface
        public void share(String type, int num, String remarks, String iconUrl, String shareUrl) {
            // The enclosing view's jsListener is read when the post runs, not when the script made
            // the call.
            handler.post(() -> {
                if (jsListener != null) {
                    jsListener.share(type, num, remarks, iconUrl, shareUrl);
                }
            });
        }

        @JavascriptInterface
        public void bindAliPay(String url) {
            handler.post(() -> {
                if (jsListener != null) {
                    jsListener.bindAliPay(url);
                }
            });
        }

        @JavascriptInterface
        public void clickBtn() {
            // Only posts a ClickBtnEvent on the default EventBus; its subscribers decide what
            // follows.
            handler.post(() -> EventBus.getDefault().post(new ClickBtnEvent()));
        }

        @JavascriptInterface
        public void dismiss() {
            handler.post(() -> {
                if (dismissAction != null) {
                    dismissAction.run();
                }
            });
        }
    }

    private final JavascriptAction javascriptAction = new JavascriptAction();
    private JsListener jsListener;
    private WebViewListener webViewListener;

    /**
     * There is no (Context, AttributeSet) constructor, so this view is created in code rather than
     * from layout XML.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public YYCustomWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Added before any page loads, so the first page can already call the object.
        addJavascriptInterface(javascriptAction, JS_NAME);
        setWebViewClient(new WebViewClient() {
            // Whether the main frame of the current page failed; reset at each page start.
            private boolean loadFailed;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadFailed = false;
                if (webViewListener != null) {
                    webViewListener.showLoading();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webViewListener != null) {
                    // A main page that fails reports onRecvError first, then onPageFinished with
                    // success false.
                    webViewListener.onPageFinished(url, !loadFailed);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors of images, scripts and other subresources are ignored; only the main
                // frame marks the load as failed.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }
                if (webViewListener != null && request.isForMainFrame()) {
                    webViewListener.onRecvError();
                }
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                if (webViewListener != null) {
                    webViewListener.onRenderProcessGone();
                }
                // True tells the WebView the app handled the lost renderer, so the app is not
                // killed, even with no listener; this view cannot be used again afterwards.
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (webViewListener != null) {
                    // newProgress runs from 0 to 100.
                    webViewListener.onWebViewProgressChanged(newProgress);
                }
            }
        });
    }

    public void setJsListener(JsListener jsListener) {
        this.jsListener = jsListener;
    }

    public void setWebViewListener(WebViewListener webViewListener) {
        this.webViewListener = webViewListener;
    }

    /**
     * Callers use this to set the dismiss action.
     */
    public JavascriptAction getJavascriptAction() {
        return javascriptAction;
    }
}
