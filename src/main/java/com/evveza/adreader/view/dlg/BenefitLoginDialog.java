/*
 * Shows a modal login prompt and records statistics when it is shown and when its buttons are
 * clicked. Outside taps are ignored and the back key is consumed, so the dialog closes only
 * through its two buttons. Each button records a click event and dismisses. The login button first
 * passes an event code to the listener set with setLoginListener. The tip text, close button,
 * content and login button take one of two drawable sets, chosen by the reader's night-mode
 * setting when the view is created.
 */
package com.evveza.adreader.view.dlg;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.view.dlg.base.BaseDialogFragment;

import java.util.HashMap;

public class BenefitLoginDialog extends BaseDialogFragment {

    /**
     * Set through setLoginListener and may stay null; the login click then only records its event
     * and dismisses.
     */
    private OnLoginListener loginListener;

    public interface OnLoginListener {
        void onLogin(String eventCode);
    }


    public static BenefitLoginDialog newInstance() {
        return new BenefitLoginDialog();
    }

    public void setLoginListener(@NonNull OnLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Makes the window background transparent so only the inflated layout's own drawables show
        // around the content.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes the key, so back never cancels this dialog
        // despite setCancelable(true); all other keys get default handling.
        dialog.setOnKeyListener((dialog1, keyCode, event)->{
            if(keyCode == KeyEvent.KEYCODE_BACK){
                return true;//拦截返回 键
            }
            return false;
        } );

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_dialog_benefit_login_tip, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        if (getActivity() != null)
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recorded each time the view is created, which includes recreation of the fragment.
        StatisticsManager.getInstance().trackEvent("32-1-1", "show", new HashMap<>());
        view.findViewById(R.id.dialog_benefit_login).setOnClickListener(this::onLoginClick);
        view.findViewById(R.id.dialog_benefit_close).setOnClickListener(this::onCloseClick);

        // Night mode is read only once, here, so toggling it while the dialog is open does not
        // restyle it; a null setting gets the day drawables.
        ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
        if (readSettingInfo != null && readSettingInfo.isNight()) {
            view.findViewById(R.id.dialog_benefit_tips).setBackgroundResource(R.drawable.benefit_login_tip_wenzi1);
            view.findViewById(R.id.dialog_benefit_close).setBackgroundResource(R.drawable.dialog_new_user_seven_sign_x_night);
            view.findViewById(R.id.dialog_benefit_content).setBackgroundResource(R.drawable.benefit_login_tip_tanchuang1);
            view.findViewById(R.id.dialog_benefit_login).setBackgroundResource(R.drawable.benefit_login_tip_login1);

        } else {
            view.findViewById(R.id.dialog_benefit_tips).setBackgroundResource(R.drawable.benefit_login_tip_wenzi);
            view.findViewById(R.id.dialog_benefit_close).setBackgroundResource(R.drawable.dialog_new_user_seven_sign_x);
            view.findViewById(R.id.dialog_benefit_content).setBackgroundResource(R.drawable.benefit_login_tip_tanchuang);
            view.findViewById(R.id.dialog_benefit_login).setBackgroundResource(R.drawable.benefit_login_tip_login);
        }

    }

    /**
     * The listener is called before the click is recorded and the dialog dismissed, and it
     * receives the same code that is tracked.
     */
    private void onLoginClick(View view) {
        if (loginListener != null) {
            loginListener.onLogin("32-1-3");
        }
        StatisticsManager.getInstance().trackEvent("32-1-3", "click", new HashMap<>());
        dismiss();
    }

    private void onCloseClick(View view) {
        StatisticsManager.getInstance().trackEvent("32-1-2", "click", new HashMap<>());
        dismiss();
    }
}
