/*
 * Bottom sheet that lists the user's collections, except the one passed to newInstance, so the
 * caller can pick a target collection or ask for a new one. The excluded id travels in the
 * arguments bundle and is read back in onCreate. onViewCreated builds the adapter over the shared
 * collections list. onResume refills that list from the CollectionConfig service, so it is
 * reloaded every time the sheet resumes. Picking a row reports its CollectionInfo to the listener
 * and dismisses. The create row only notifies the listener and leaves the sheet open.
 */
package com.evveza.adreader.view.dlg;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lrz.multi.ServiceLocator;
import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.common.base.YYBottomSheetDialogFragment;
import com.evveza.data.conf.CollectionConfig;
import com.evveza.library.adapter.base.BaseQuickAdapter;
import com.evveza.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionMoveDialog extends YYBottomSheetDialogFragment {

    public interface OnCollectionActionListener {
        void onNewCollection();

        void onCollectionSelected(CollectionConfig.CollectionInfo info);
    }


    /**
     * Storing the id in the arguments lets it survive fragment recreation; onCreate reads it back
     * and defaults to an empty string.
     */
    public static CollectionMoveDialog newInstance(String collectionId) {
        CollectionMoveDialog dialog = new CollectionMoveDialog();
        Bundle bundle = new Bundle();
        bundle.putString("currentCollectionId", collectionId);
        dialog.setArguments(bundle);
        return dialog;
    }

    protected TextView titleView;
    protected View collectionListView;
    protected RecyclerView recyclerView;
    protected ImageView cancelButton;
    protected View createCollectionView;
    private String currentCollectionId;
    protected BaseQuickAdapter<CollectionConfig.CollectionInfo, BaseViewHolder> adapter;

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Does not dismiss; closing the sheet after a collection is created is left to the listener.
     */
    private void onCreateCollectionClick(View view) {
        if (listener != null) {
            listener.onNewCollection();
        }
    }

    /**
     * Backing list shared with the adapter, which is built over this same instance;
     * loadCollections clears and refills it in place.
     */
    protected List<CollectionConfig.CollectionInfo> collections = new ArrayList<>();

    /**
     * Needs a listener: with none set, a tap neither reports nor dismisses. The bounds check skips
     * positions outside the current list.
     */
    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        if (listener != null) {
            if (position >= 0 && position < collections.size()) {
                listener.onCollectionSelected(collections.get(position));
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Rebuilds collections from the service's map and skips the entry whose key equals
     * currentCollectionId. For example, with keys a, b and c and a current id of b, the list holds
     * the infos for a and c, in the map's iteration order. A null service or null map leaves the
     * existing list as it is. The method uses adapter, so it must run after onViewCreated, which
     * onResume ensures.
     */
    public void loadCollections() {
        CollectionConfig collectionConfig = ServiceLocator.INSTANCE.getService(CollectionConfig.class);
        if (collectionConfig != null) {
            Map<String, CollectionConfig.CollectionInfo> cols = collectionConfig.getCollections();
            if (cols != null) {
                collections.clear();
                for (Map.Entry<String, CollectionConfig.CollectionInfo> entry : cols.entrySet()) {
                    if (entry.getKey().equals(currentCollectionId)) {
                        continue;
                    }
                    collections.add(entry.getValue());
                }
                // Passes in the same list the adapter already holds, so the shown rows refresh to
                // the new contents.
                adapter.setList(collections);
            }
        }
    }

    private OnCollectionActionListener listener;

    public void setListener(OnCollectionActionListener listener) {
        this.listener = listener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.YYDialog2);
        if (getArguments() != null) {
            currentCollectionId = getArguments().getString("currentCollectionId", "");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast relies on the base class creating a BottomSheetDialog. The navigation bar
        // colour follows night mode, and any exception is only logged so the dialog is still
        // returned.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        try {
            ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
            if (readSettingInfo != null && readSettingInfo.isNight()) {
                setNavigationBarColor(bottomSheetDialog, 0xFF262423);
            } else {
                setNavigationBarColor(bottomSheetDialog, Color.WHITE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return View.inflate(getContext(), R.layout.module_fragment_bottom_shelf_move, null);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCollections();
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        if (bottomSheetDialog == null) {
            return;
        }

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // The Material bottom-sheet container is given a transparent background so the inflated
        // layout's own shape shows through.
        View bottomSheetView = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheetView != null) {
            if (getActivity() != null)
                bottomSheetView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @CallSuper
    @android.annotation.SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.title);
        collectionListView = view.findViewById(R.id.collection_list);
        recyclerView = view.findViewById(R.id.recycler_collection);
        cancelButton = view.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this::onCancelClick);

        // The create row is taken as the first child of the list container, so the layout must
        // keep it at index 0.
        ViewGroup vg = (ViewGroup) collectionListView;
        createCollectionView = vg.getChildAt(0);
        createCollectionView.setOnClickListener(this::onCreateCollectionClick);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new BaseQuickAdapter<CollectionConfig.CollectionInfo, BaseViewHolder>(R.layout.item_bottom_shelf_move, collections) {
            @Override
            protected void convert(BaseViewHolder helper, CollectionConfig.CollectionInfo item) {
                TextView nameView = helper.getView(R.id.tv_c_name);
                TextView countView = helper.getView(R.id.tv_c_count);
                nameView.setText(item.name);

                // Shows the number of book ids followed by a unit suffix; a null bookIds shows 0.
                countView.setText(((item.bookIds != null) ? item.bookIds.size() : 0) + "本");
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
        if (readSettingInfo != null && readSettingInfo.isNight()) {
            // In night mode, a 50 percent black foreground is drawn over the whole root to dim it.
            view.findViewById(R.id.dialog_root).setForeground(new ColorDrawable(getResources().getColor(R.color.common_50_percent_black)));
        }
    }

}
