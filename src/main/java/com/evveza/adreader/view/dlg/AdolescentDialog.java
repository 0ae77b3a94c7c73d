/*
 * Shows a dismissible prompt that offers to open the teenager screen. It logs a show event when
 * its view is built and a click event when the open button is pressed. onCreateDialog makes the
 * window transparent and lets back or an outside tap close it, and onCreateView inflates the
 * layout. onViewCreated wires three controls: the cancel icon and skip text only dismiss, while
 * the open button goes through onTeenagerClick. In night mode the root layout switches itself
 * through its own applyNightMode.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.teenager.TeenagerActivity;
import com.evveza.adreader.view.dlg.base.BaseDialogFragment;
import com.evveza.adreader.view.nightview.NightRelativeLayout;
import com.evveza.common.ui.recycle.inter.OnTimeClickListener;

import java.util.HashMap;

public class AdolescentDialog extends BaseDialogFragment {

    /**
     * The order is dismiss, log, then launch; the launch uses the clicked view's context rather
     * than the fragment's, and passes 0 as given.
     */
    private void onTeenagerClick(View view) {
        dismiss();
        StatisticsManager.getInstance().logEvent("61-1-2", "click", new HashMap<>());
        TeenagerActivity.start(view.getContext(), 0);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the inflated layout draw its own shape without
            // the dialog's default window background behind it.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_layout_adolescent, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View cancelView = view.findViewById(R.id.image_cancel);
        cancelView.setOnClickListener(new OnTimeClickListener(500) {
            @Override
            public void onTimeClick(View v) {
                dismiss();
            }
        });
        View skipView = view.findViewById(R.id.tv_skip);
        skipView.setOnClickListener(new OnTimeClickListener(500) {
            @Override
            public void onTimeClick(View v) {
                dismiss();
            }
        });
        View openTeenagerView = view.findViewById(R.id.bt_adolescent);
        // Unlike the two close controls above, this button uses a plain method reference rather
        // than OnTimeClickListener(500).
        openTeenagerView.setOnClickListener(this::onTeenagerClick);
        StatisticsManager.getInstance().logEvent("61-1-1", "show", new HashMap<>());
        // Night mode here comes from the base class's isNightMode(), not from the reader settings,
        // and the view with id root_view must be a NightRelativeLayout or this assignment throws a
        // ClassCastException.
        if (isNightMode()) {
            NightRelativeLayout rootView = view.findViewById(R.id.root_view);
            rootView.applyNightMode();
        }
    }

}
