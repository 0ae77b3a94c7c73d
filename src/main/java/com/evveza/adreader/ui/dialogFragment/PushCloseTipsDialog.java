/*
 * Builds its view from the shared permission dialog binding and fills in the message and button
 * labels in code rather than in layout. The cancel button only dismisses. The other button opens
 * this app's notification settings screen and then dismisses, so the tip is gone when the user
 * comes back from settings.
 */
package com.evveza.adreader.ui.dialogFragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.view.dlg.base.BaseDialogFragment;

import app.ui.binding.PermissionDialogBinding;

/**
 * Tells the user that notifications are off, queued by DialogQueue.showPushCloseTips with the
 * lowest priority. "去开启" opens the app's notification settings; both buttons dismiss.
 */
public class PushCloseTipsDialog extends BaseDialogFragment {

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PermissionDialogBinding binding = PermissionDialogBinding.inflate(inflater, container, false);
        binding.contentText.setText("通知已关闭，开启后可及时收到更新和福利提醒");
        binding.cancelText.setText("取消");
        binding.setText.setText("去开启");
        binding.cancelText.setOnClickListener(v -> dismiss());
        binding.setText.setOnClickListener(v -> {
            // The package name extra selects this app's own notification page; without it, the
            // system settings screen has no app to show.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
            startActivity(intent);
            // Dismissed after starting settings so the tip does not reappear on return.
            dismiss();
        });
        return binding.getRoot();
    }
}
