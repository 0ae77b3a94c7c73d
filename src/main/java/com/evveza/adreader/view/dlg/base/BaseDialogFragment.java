/*
 * Provides the base for dialog fragments that DialogQueue can schedule; setup stores the fragment
 * manager, priority and tag that the queue reads when it picks and shows a dialog. A dismiss, a
 * cancel or a failed show each free the queue's current slot. onCreate applies the shared dialog
 * style, and subclasses can call isNightMode.
 */
package com.evveza.adreader.view.dlg.base;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.ui.read.ReadConfigManager;

public class BaseDialogFragment extends DialogFragment {
    public FragmentManager fragmentManager;
    public int priority = 0;
    public String tag = "";

    @Override
    public void dismiss() {
        // The slot is freed before the checks, so it is released even when the activity is gone or
        // finishing and the dialog stays up; exceptions from the base dismiss are only logged.
        DialogQueue.getInstance().clearCurrent();
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Back and an outside touch close the dialog without dismiss(), so the queue slot is freed
     * here as well.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        DialogQueue.getInstance().clearCurrent();
    }

    /**
     * Queued dialogs must be set up before enqueue, or the priority stays 0 and the fragment
     * manager null.
     */
    public void setup(FragmentManager fragmentManager, int priority, String tag) {
        this.fragmentManager = fragmentManager;
        this.priority = priority;
        this.tag = tag;
    }

    protected boolean isNightMode() {
        ReadSettingInfo info = ReadConfigManager.getInstance().getSettingInfo();
        return (info != null && info.isNight());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog);
    }

    /**
     * Ignores the call while this dialog is already showing. Errors from the fragment transaction
     * are logged and free the queue slot.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // getDialog is null until the first show, so a fresh instance always goes ahead.
        if (getDialog() == null || !getDialog().isShowing()) {
            try {
                super.show(manager, tag);
            } catch (Exception e) {
                e.printStackTrace();
                DialogQueue.getInstance().clearCurrent();
            }
        }
    }
}
