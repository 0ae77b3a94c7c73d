/*
 * Shows a web page, whose URL comes from the arguments, inside a bottom sheet of fixed height that
 * the user cannot drag away. It acts as the page's JsListener, which lets the page start an Alipay
 * bind; the result is passed back to the page through the bindAliPayCallback JavaScript function.
 * While the fragment exists between onCreate and onDestroy, it listens on EventBus. A successful
 * login event with one of four codes reloads the page through refreshCurrentPage. Any
 * ClickBtnEvent opens BenefitActivity and closes the sheet. onStart sizes the sheet and sets the
 * night-mode mask, and onViewCreated sets up the web view and logs a show event.
 */
package com.evveza.adreader.ui.main.bookstore;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.evveza.adreader.R;
import com.evveza.adreader.activity.BenefitActivity;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.service.event.ClickBtnEvent;
import com.evveza.adreader.service.pay.PayService;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.DateUtil;
import com.evveza.adreader.view.ToastUtil;
import com.evveza.adreader.view.webview.YYCustomWebView;
import com.evveza.adreader.view.webview.YYWebViewGroup;
import com.evveza.common.YYHandler;
import com.evveza.common.base.YYBottomSheetDialogFragment;
import com.evveza.common.eventbus.BusBooleanEvent;
import com.evveza.common.util.Util;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadTimeTaskDialogFragment extends YYBottomSheetDialogFragment implements YYCustomWebView.JsListener{

    private YYWebViewGroup webView;

    /**
     * The URL is read back in onViewCreated and loaded into the web view there.
     */
    public static ReadTimeTaskDialogFragment newInstance(String url) {
        ReadTimeTaskDialogFragment fragment = new ReadTimeTaskDialogFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    private void onCloseClicked(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public void share(String type, int num, String remarks, String iconUrl, String shareUrl) {

    }

    @Override
    public void bindAliPay(final String url) {
        if (getActivity() == null) return;
        if (!Util.Network.isConnected()) {
            ToastUtil.showToast(getActivity(), "网络异常，请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        PayService.getInstance().requestAliPayBind(getActivity(), url, this::postAliPayResult);
    }

    private void postAliPayResult(boolean result, String authcode, String msg) {
        // The result is dropped if the web view has not been set up. Otherwise it is handed to
        // YYHandler.runOnUi, so onAliPayBindResult and its evaluateJavascript call run there.
        if (webView != null) {
            YYHandler.getInstance().runOnUi(() -> onAliPayBindResult(result, msg, authcode));
        }
    }

    private void onAliPayBindResult(boolean result, String msg, String authcode) {
        // An empty failure message is replaced with a default text before the toast is shown. The
        // page is notified in both outcomes.
        if (!result) { // 绑定失败
            if (TextUtils.isEmpty(msg)) {
                msg = "支付宝绑定失败";
            }
            ToastUtil.showToast(getContext(), msg, Toast.LENGTH_SHORT);
        }

        // The page's bindAliPayCallback receives the URL-encoded authcode on success. Otherwise it
        // receives "1".
        String str = result ? CommonUtils.encodeUrlParam(authcode) : "1";
        webView.evaluateJavascript(String.format("javascript:bindAliPayCallback('%s')", str), null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.YYDialog2);
        // Registered here and unregistered in onDestroy, so both @Subscribe methods receive events
        // for the whole life of this fragment object.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return View.inflate(getContext(), R.layout.dialog_read_time_task_h5, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(BusBooleanEvent event) {
        // Only successful events with code 100, 102, 104 or 105 trigger a reload. Other codes, and
        // failed events, are ignored.
        if (event.success) {
            if (event.code == 102 || event.code == 100
                    || event.code == 105
                    || event.code == 104) {
                webView.getmWebView().loadUrl("javascript:refreshCurrentPage()");
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetClickBtnEvent(ClickBtnEvent event) {
        // Reacts to every ClickBtnEvent, with no check of its fields, and passes the same
        // "30-12-1" value that onViewCreated logs.
        BenefitActivity.startBenefitActivity(getActivity(), "30-12-1");
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sheet setup needs the dialog, which exists by onStart. When the dialog is null, the
        // sheet keeps its default size.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        View bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null && getActivity() != null) {
            try {
                // The mask is shown only when read settings exist and report night mode. Any
                // exception during the lookup is printed, and sizing below still runs.
                ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
                if (readSettingInfo != null && readSettingInfo.isNight()) {
                    bottomSheet.findViewById(R.id.read_time_mask).setVisibility(View.VISIBLE);
                } else {
                    bottomSheet.findViewById(R.id.read_time_mask).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            // The height is 265dp, raised to 300dp on tablets running an SDK newer than P. Peek
            // height is set equal to the full height, and hideable is turned off, so the sheet
            // opens fully and a downward drag does not hide it.
            float h = 265f;
            if (DateUtil.Device.isTablet() && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                h = 300f;
            }
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = Util.Size.dp2px(h);
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(layoutParams.height);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null read settings fall into the else branch, which uses the white navigation bar.
        ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
        try {
            if (readSettingInfo != null && readSettingInfo.isNight()) {
                ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.color_remove_ad_night).init();
            } else {
                ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.color_white).init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bundle arguments = getArguments();
        // Stays empty when there are no arguments. A missing "url" key still yields whatever
        // getString returns.
        String url = "";
        if (arguments != null) {
            url = arguments.getString("url");
        }

        view.findViewById(R.id.read_time_close).setOnClickListener(this::onCloseClicked);
        webView = view.findViewById(R.id.read_time_webview);
        webView.setWebViewListener(new YYCustomWebView.WebViewListener() {
            @Override
            public void onRecvError() {}

            @Override
            public void onPageFinished(String url, boolean success) {}

            @Override
            public void showLoading() {}

            @Override
            public void onWebViewProgressChanged(int newProgress) {}

            @Override
            public void onRenderProcessGone() {}
        });
        // Software rendering is used together with a transparent background, so the page is drawn
        // over the sheet's transparent background set in onStart.
        webView.getmWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.getmWebView().setBackgroundColor(Color.TRANSPARENT);
        webView.getmWebView().setJsListener(this);
        webView.loadUrl(url);
        // Logged each time the view is created, with an empty property map.
        StatisticsManager.getInstance().onEvent("30-12-1", "show", new HashMap<>());
    }
}
