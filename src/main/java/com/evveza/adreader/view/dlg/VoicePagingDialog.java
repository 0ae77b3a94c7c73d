/*
 * Fills the voice paging prompt in code on top of the VoicePermissionDialogBinding2 layout and
 * wires its three buttons. Each button first calls its listener method, when a listener is set,
 * and then dismisses, so the listener acts before the dialog goes away. The dim mask follows
 * isNightMode from BaseDialogFragment.
 */
package com.evveza.adreader.view.dlg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.view.dlg.base.BaseDialogFragment;

import app.ui.binding.VoicePermissionDialogBinding2;

/**
 * Voice paging permission prompt, queued by DialogQueue.showVoicePaging. The open button, the coin
 * button and the close icon each tell the listener and then dismiss.
 */
public class VoicePagingDialog extends BaseDialogFragment {
    /**
     * Optional; while it is null, the buttons only dismiss.
     */
    private VoicePagingListener listener;

    public static VoicePagingDialog newInstance() {
        return new VoicePagingDialog();
    }

    public void setListener(VoicePagingListener listener) {
        this.listener = listener;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container is passed only for layout params; the root is returned, not attached here.
        VoicePermissionDialogBinding2 binding = VoicePermissionDialogBinding2.inflate(inflater, container, false);
        // The texts set here replace whatever the layout holds.
        binding.titleText.setText("语音翻页");
        binding.noticeText.setText("开通会员即可使用音量键和语音翻页");
        binding.button.setText("开通会员");
        binding.buttonCoin.setText("金币兑换");
        binding.button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOpen();
            }
            dismiss();
        });
        binding.buttonCoin.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCoinExchange();
            }
            dismiss();
        });
        binding.closeIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        });
        // The mask shows in night mode and is taken out of layout otherwise.
        binding.dialogMask.setVisibility(isNightMode() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    public interface VoicePagingListener {
        void onOpen();

        void onCoinExchange();

        void onClose();
    }
}
