/*
 * Displays a title and a message passed in through newInstance, with a single cancel control that
 * dismisses it. The strings travel in the fragment arguments under TITLE_KEY and CONTENT_KEY, so
 * they survive recreation, and onViewCreated reads them back into two TextViews. The window is
 * transparent, and back closes the dialog but taps outside do not. A mask view is shown only when
 * the reader's read settings report night mode.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.view.dlg.base.BaseDialogFragment;

public class AppAlertDialog extends BaseDialogFragment {
    /**
     * These argument keys are shared by newInstance, which writes them, and onViewCreated, which
     * reads them.
     */
    private static final String TITLE_KEY = "DIALOG_TITLE";
    private static final String CONTENT_KEY = "DIALOG_CONTENT";


    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Use this factory rather than the constructor so the texts are stored as arguments; a dialog
     * built with new AppAlertDialog() has no arguments and shows empty texts.
     */
    public static AppAlertDialog newInstance(String title, String content) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(CONTENT_KEY, content);
        AppAlertDialog dialog = new AppAlertDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        // Back still closes the dialog because setCancelable(true) is set, but outside taps are
        // ignored, so only back or the cancel control close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_dialog_app_alert, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // The empty defaults apply only when no arguments were set; a key missing from set
        // arguments yields null from getString.
        String title = "";
        String content = "";
        if (arguments != null) {
            title = arguments.getString(TITLE_KEY);
            content = arguments.getString(CONTENT_KEY);
        }
        TextView appAlertTitle = view.findViewById(R.id.module_dialog_app_alert_title);
        appAlertTitle.setText(title);
        TextView appAlertNotice = view.findViewById(R.id.module_dialog_app_alert_notice);
        appAlertNotice.setText(content);

        TextView appAlertCancel = view.findViewById(R.id.module_dialog_app_alert_cancel);
        appAlertCancel.setOnClickListener(this::onCancelClick);

        // Night mode is read from the reader's ReadConfigManager settings, and a null settings
        // object counts as day, which hides the mask.
        ReadSettingInfo readSetting = ReadConfigManager.getInstance().getReadSettingInfo();
        if(readSetting != null && readSetting.isNight()){
            View maskView = view.findViewById(R.id.module_dialog_app_alert_mask);
            maskView.setVisibility(View.VISIBLE);
        }else {
            View maskView = view.findViewById(R.id.module_dialog_app_alert_mask);
            maskView.setVisibility(View.GONE);
        }

    }
}
