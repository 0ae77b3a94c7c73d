/*
 * A bottom-sheet dialog fragment for adding books to a collection. newInstance stores the
 * collection id in the fragment arguments. onCreate applies the theme, and onCreateDialog tints
 * the navigation bar by the reading night mode. onStart stretches the sheet to full height and
 * opens it expanded. Every resume calls refreshData, and a registered AddBookListener is told of
 * each dismissal through onDismiss.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.common.base.YYBottomSheetDialogFragment;
import com.evveza.common.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class AddBookDialogFragment extends YYBottomSheetDialogFragment {
    private List<BookShelfItem> bookItems = new ArrayList<>();
    private RecyclerView recyclerView;
    private AddBookListener listener;

    public void refreshData() {
        clearItems();
    }

    private void clearItems() {
    }

    /**
     * The id goes into the arguments Bundle under the key "collectionId" rather than into a field,
     * so it survives when the framework recreates the fragment.
     */
    public static AddBookDialogFragment newInstance(String collectionId) {
        AddBookDialogFragment fragment = new AddBookDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("collectionId", collectionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void notifyAdapterChanged() {
    }

    /**
     * Only one listener is held: a later call replaces it, and passing null turns off the dismiss
     * callback.
     */
    public void setListener(AddBookListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so it sits in onCreate rather
        // than in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.YYDialog2);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast relies on the base class building a BottomSheetDialog; onStart makes the same
        // cast on getDialog.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Any exception while reading the night setting only skips the tint, and the dialog is
        // still returned.
        try {
            ReadSettingInfo info = ReadConfigManager.getInstance().getReadSettingInfo();
            // A null setting counts as day mode, so the bar falls back to white.
            if (info != null && info.isNight()) {
                setNavigationBarColor(dialog, 0xFF262423);
            } else {
                setNavigationBarColor(dialog, Color.WHITE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return View.inflate(getContext(), R.layout.module_fragment_add_book, null);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The host callback runs after the framework's own dismiss handling and is skipped when no
        // listener was set.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshData runs on every resume, including on returning from another screen, not only
        // once at creation.
        refreshData();
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        final BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // With no dialog there is no sheet to size, so the method stops after the base onStart.
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // This looks up the Material library's container view for the sheet content by its id. If
        // that view is missing or the fragment has no activity, the sheet keeps its default size.
        View bottomSheetInternal = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (null == bottomSheetInternal || getActivity() == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = bottomSheetInternal.getLayoutParams();
        // MATCH_PARENT makes the sheet fill the dialog height. The transparent background lets
        // only the inflated layout's own drawing show.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheetInternal.setLayoutParams(layoutParams);
        bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetInternal);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The peek height is the screen height minus 116 dp as converted by dpToPx. For example, a
        // 2000 px screen with dpToPx returning 348 gives 1652 px.
        behavior.setPeekHeight(ScreenUtils.getScreenHeight(getContext()) - CommonUtils.dpToPx(116.0F));
        // With skipCollapsed set, a downward drag from the expanded state hides the sheet instead
        // of stopping at the peek height.
        behavior.setSkipCollapsed(true);
    }

    @Override
    @CallSuper
    @SuppressLint("SetTextI18n")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Callbacks to the host: onBooksAdded carries the chosen shelf items, and onDismiss fires from
     * the fragment's onDismiss.
     */
    public interface AddBookListener {
        void onBooksAdded(List<BookShelfItem> items);

        void onDismiss();
    }
}
