/*
 * Inflates a fixed layout and wires it so that the sign-in button and the close icon both dismiss
 * the dialog. The dialog performs no sign-in work itself. Its mask view follows the night-mode
 * state from the base dialog when the view is created.
 */
package com.evveza.adreader.ui.dialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.view.dlg.base.BaseDialogFragment;

/**
 * Seven-day cash sign-in prompt, shown by DialogQueue.showCashSignDialog. The sign-in button and
 * the close icon dismiss it.
 */
public class CashSignDialog extends BaseDialogFragment {

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_dialog_cash_sign, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.cash_sign_dialog_sure).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.cash_sign_dialog_close).setOnClickListener(v -> dismiss());
        // The mask is visible only while isNightMode() returns true and is removed from layout
        // otherwise, so daytime layout keeps no space for it.
        view.findViewById(R.id.cash_sign_dialog_mask).setVisibility(isNightMode() ? View.VISIBLE : View.GONE);
    }
}
