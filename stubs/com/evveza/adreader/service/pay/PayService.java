/*
 * Stand-in for the app's payment service (billing and the Alipay SDK are not rebuilt here): an
 * account bind is never made, so every request answers "not bound".
 */
package com.evveza.adreader.service.pay;

import android.app.Activity;

public class PayService {

    public interface AliPayBindCallback {
        void onResult(boolean result, String authcode, String msg);
    }

    private static final PayService INSTANCE = new PayService();

    public static PayService getInstance() {
        return INSTANCE;
    }

    public void requestAliPayBind(Activity activity, String url, AliPayBindCallback callback) {
        callback.onResult(false, "", "");
    }
}
