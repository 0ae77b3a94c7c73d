/*
 * Inflates a view binding for the VIP guide, sets the button label in code, and wires both the
 * button and the close icon to dismiss, so no purchase or navigation starts from here.
 */
package com.evveza.adreader.ui.read;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.view.dlg.base.BaseDialogFragment;

import app.ui.binding.DialogGuideRechargeVipBinding;

/**
 * Guide to the ad-free VIP, queued by DialogQueue.showGuideVipDialog with the highest priority.
 * The button and the close icon dismiss it.
 */
public class GuideVipDialog extends BaseDialogFragment {

    /**
     * Takes no arguments, so nothing is placed in a Bundle for recreation.
     */
    public static GuideVipDialog newInstance() {
        return new GuideVipDialog();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        DialogGuideRechargeVipBinding binding = DialogGuideRechargeVipBinding.inflate(inflater, container, false);
        binding.tvBtn.setText("开通会员，免广告阅读");
        binding.tvBtn.setOnClickListener(v -> dismiss());
        binding.ivClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
