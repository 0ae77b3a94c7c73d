/*
 * Shows the books of one shelf group in a full-height bottom sheet and lets the user check books
 * to move them or remove them, rename the group or delete it. The group id comes from the
 * arguments. loadCollection looks the id up in CollectionConfig, resolves each book id through
 * BookShelfManager and rebuilds renderObjects, which the inner adapter reads directly. The
 * editMode flag and each render object's isChecked are the shared state: rows are drawn from both,
 * the bottom bar and labels are refreshed from them, and each change is followed by
 * notifyAdapterChanged. Moving books and handling item taps are passed to the CollectionListener.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.adreader.ui.main.bookshelf.BookShelfGroupManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.view.ToastUtil;
import com.evveza.adreader.view.dlg.base.DialogHelper;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;
import com.evveza.adreader.viewHolder.bookShelf.BookCollectionViewHolder;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfRenderObject;
import com.evveza.common.base.YYBottomSheetDialogFragment;
import com.evveza.data.conf.CollectionConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionListDialog extends YYBottomSheetDialogFragment {

    /**
     * Set from the arguments in onCreate: it becomes "" when the key is missing, but stays null
     * when no arguments bundle was set at all.
     */
    String collectionId;
    /**
     * When true, rows are drawn in edit mode and the bottom action bar and selection labels are
     * visible; leaving edit mode clears every check.
     */
    boolean editMode = false;

    private TextView titleView, selectedCountView, selectAllView;
    private RecyclerView recyclerView;
    private View moreButton;
    private View moveButton;
    private View deleteButton;
    private LinearLayout bottomBarLayout;


    /**
     * Rebuilt on each load and read by position in the adapter, so rows follow the group's book id
     * order, minus ids with no shelf item. Check state lives on these objects and is reset
     * whenever the list is reloaded.
     */
    private List<BookShelfRenderObject> renderObjects = new ArrayList<>();

    private CollectionAdapter adapter;

    /**
     * Optional; each use is null-checked, so without it moving books and item taps simply do
     * nothing.
     */
    private CollectionListener listener;


    /**
     * The id travels in the arguments bundle, so it is restored when the fragment is recreated.
     */
    public static CollectionListDialog newInstance(String id) {
        CollectionListDialog dialog = new CollectionListDialog();
        Bundle bundle = new Bundle();
        bundle.putString("collectionId", id);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The adapter is only created in onViewCreated, so calls made before that are ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Must only run after onViewCreated, because updateBottomBar touches the views directly.
     * Turning edit mode off unchecks every row, while turning it on keeps existing checks, which
     * the long-press path relies on.
     */
    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        updateBottomBar();
        if (!editMode) {
            setAllChecked(false);
        }
        notifyAdapterChanged();
    }

    /**
     * The group is deleted only after the user confirms in a separate dialog, and this dialog then
     * closes because the group it shows is gone.
     */
    private void confirmDeleteCollection() {
        DialogHelper.getInstance().showConfirmDialog(getActivity().getSupportFragmentManager(), "确定删除分组？",
                "取消", "确认", 0,
                new RotateTipDialog.TipRotateListener() {
                    @Override
                    public void onViewCreate() {
                    }

                    @Override
                    public void onConfirm() {
                        BookShelfGroupManager.getInstance().deleteGroup(collectionId);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Prefills the editor with the current title; the editor stays open until onRenameConfirmed
     * sees the rename succeed.
     */
    private void showRenameDialog() {
        EditDialog editDialog = EditDialog.newInstance("重新命名分組", "输入分组名称", titleView.getText().toString());
        editDialog.setListener(name -> {
            onRenameConfirmed(editDialog, name);
        });
        editDialog.show(getActivity().getSupportFragmentManager(), "AppEditDialog");
    }

    /**
     * Only sets the flags without redrawing; callers must notify the adapter and refresh the
     * labels themselves.
     */
    private void setAllChecked(boolean checked) {
        if (renderObjects.isEmpty()) {
            return;
        }
        for (BookShelfRenderObject renderObject : renderObjects) {
            renderObject.isChecked = checked;
        }
    }

    /**
     * The more button and the edit-mode controls are shown in opposite states, so the top bar
     * shows one set or the other.
     */
    private void updateBottomBar() {
        bottomBarLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
        selectedCountView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        selectAllView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        selectedCountView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        moreButton.setVisibility(!editMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Example: with 3 rows of which 2 are checked, this shows 已选2项 and 全选; once all 3 are checked
     * the second label flips to 取消全选. An empty list also shows 取消全选, since 0 equals 0.
     */
    @SuppressLint("SetTextI18n")
    private void updateSelectionLabels() {
        int checked = countCheckedItems();
        selectedCountView.setText("已选" + checked + "项");
        selectAllView.setText(checked == renderObjects.size() ? "取消全选" : "全选");
    }

    /**
     * Sends the checked books to BookShelfGroupManager for removal from the group, then reloads so
     * the removed rows disappear. The reload also rebuilds every row unchecked, so the labels
     * afterwards show zero selected. The toast names the group title and the number removed.
     */
    @SuppressLint("DefaultLocale")
    private void removeCheckedFromCollection() {
        List<BookShelfItem> items = new ArrayList<>();
        for (BookShelfRenderObject item : renderObjects) {
            if (item.isChecked) {
                items.add(item.bookShelfItem);
            }
        }
        if (items.isEmpty()) {
            ToastUtil.show("未选择书籍");
            return;
        }
        BookShelfGroupManager.getInstance().removeBooksFromGroup(collectionId, items);
        reloadCollection();
        updateSelectionLabels();
        ToastUtil.show(String.format("从%s中移除%d本书籍", titleView.getText().toString(), items.size()));
    }

    private int countCheckedItems() {
        int checkedCount = 0;
        if (renderObjects.isEmpty()) {
            return 0;
        }
        for (BookShelfRenderObject bookDetail : renderObjects) {
            checkedCount += bookDetail.isChecked ? 1 : 0;
        }
        return checkedCount;
    }

    /**
     * Returns false for an empty list, so select-all on an empty group takes the check-all branch,
     * which setAllChecked then skips.
     */
    private boolean isAllChecked() {
        if (renderObjects.isEmpty()) {
            return false;
        }
        for (BookShelfRenderObject item : renderObjects) {
            if (!item.isChecked) return false;
        }
        return true;
    }

    /**
     * Reads the group fresh from the CollectionConfig service each time. A missing config map, an
     * unknown id or a null book list leaves the list empty and the title unchanged; book ids that
     * BookShelfManager cannot resolve are skipped.
     */
    private void loadCollection() {
        renderObjects.clear();
        Map<String, CollectionConfig.CollectionInfo> collections =
                com.lrz.multi.ServiceLocator.INSTANCE.getService(CollectionConfig.class).getCollections();
        CollectionConfig.CollectionInfo collection = collections != null ? collections.get(collectionId) : null;
        if (collection != null) {
            titleView.setText(collection.name);
            List<Integer> books = collection.bookIds;
            if (books != null) {
                for (Integer bookId : books) {
                    BookShelfItem shelfItem = BookShelfManager.getInstance().getBookShelfItem(bookId);
                    if (shelfItem != null) {
                        BookShelfRenderObject renderObject = new BookShelfRenderObject();
                        renderObject.bookShelfItem = shelfItem;
                        renderObjects.add(renderObject);
                    }
                }
            }
        }
        notifyAdapterChanged();
    }

    /**
     * Only the checked shelf items and the group id go to the listener; the list is not reloaded
     * here, though reloadCollection is public and onResume also reloads.
     */
    private void moveCheckedItems() {
        List<BookShelfItem> items = new ArrayList<>();
        for (BookShelfRenderObject item : renderObjects) {
            if (item.isChecked) {
                items.add(item.bookShelfItem);
            }
        }
        if (items.isEmpty()) {
            ToastUtil.show("未选择书籍");
            return;
        }
        if (listener != null) {
            listener.onMoveItems(collectionId, items);
        }
    }

    public void reloadCollection() {
        loadCollection();
    }

    public void setListener(CollectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.YYDialog2);
        Bundle arguments = getArguments();
        if (arguments != null) {
            collectionId = arguments.getString("collectionId", "");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The navigation bar colour follows the reader's night setting; any failure while reading
        // the setting or colouring is printed, and the dialog is still returned.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        //夜间模式
        try {
            ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
            if (readSettingInfo != null && readSettingInfo.isNight()) {
                setNavigationBarColor(dialog, Color.parseColor("#262423"));
            } else {
                setNavigationBarColor(dialog, Color.parseColor("#ffffff"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return View.inflate(getContext(), R.layout.module_fragment_collection_list, null);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener hears about every dismissal, whether from the left button, a confirmed
        // delete or a tap outside.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made while another screen or dialog was on top, such
        // as the rename editor, are picked up.
        reloadCollection();
    }

    //重点   onStart设置布局满屏
    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        // Forces the sheet to fill the screen. The design_bottom_sheet container gets full height
        // and a transparent background so the layout's own background shows. The behavior starts
        // expanded and skips the collapsed state, so dragging down goes straight to hidden.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View bottomSheetInternal = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheetInternal != null && getActivity() != null) {
            ViewGroup.LayoutParams layoutParams = bottomSheetInternal.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            bottomSheetInternal.setLayoutParams(layoutParams);
            bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetInternal);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.top_bar_l_button).setOnClickListener(this::onLeftButtonClick);
        moreButton = view.findViewById(R.id.top_bar_close_button);
        moreButton.setOnClickListener(this::showMoreMenu);
        titleView = view.findViewById(R.id.top_bar_title);
        selectedCountView = view.findViewById(R.id.top_bar_sub);
        selectAllView = view.findViewById(R.id.tv_all_state);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CollectionAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter is set just above so this first load's notify reaches it. updateBottomBar
        // below needs the bottom bar views, which is why they are looked up before it.
        loadCollection();
        bottomBarLayout = view.findViewById(R.id.ll_bottom_action);
        moveButton = view.findViewById(R.id.btn_move_to);
        deleteButton = view.findViewById(R.id.btn_delete);
        moveButton.setOnClickListener(this::onMoveButtonClick);
        deleteButton.setOnClickListener(this::onDeleteButtonClick);
        selectAllView.setOnClickListener(this::onSelectAllClick);
        updateBottomBar();
        updateSelectionLabels();
        ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
        if (readSettingInfo != null && readSettingInfo.isNight()) {
            View root = view.findViewById(R.id.dialog_root);
            // In night mode a half-transparent black foreground dims the whole dialog, rather than
            // restyling each view.
            ColorDrawable drawable = new ColorDrawable(getResources().getColor(R.color.common_50_percent_black));
            root.setForeground(drawable);
        }
    }

    /**
     * If every row is checked, all are cleared; otherwise, including a partial selection, all are
     * checked.
     */
    private void onSelectAllClick(View view) {
        if (isAllChecked()) {
            setAllChecked(false);
        } else {
            setAllChecked(true);
        }
        updateSelectionLabels();
        notifyAdapterChanged();
    }

    private void onMoveButtonClick(View view) {
        moveCheckedItems();
    }

    private void onDeleteButtonClick(View view) {
        removeCheckedFromCollection();
    }

    /**
     * In edit mode the first press only leaves edit mode; the dialog closes on a press outside
     * edit mode.
     */
    private void onLeftButtonClick(View view) {
        if (editMode) {
            setEditMode(false);
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Builds a new popup menu on each tap, tinted for night mode. A failure while colouring is
     * printed, and the menu is still shown with its layout colours.
     */
    public void showMoreMenu(View view) {
        if (getActivity() == null) {
            return;
        }
        CardView menuView = (CardView) getLayoutInflater().inflate(R.layout.book_shelf_menu_layout2, null);
        View lowerDivider = menuView.findViewById(R.id.switch_mode_line);
        View upperDivider = menuView.findViewById(R.id.game_core_line);
        boolean isNight = false;
        try {
            ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
            if (readSettingInfo != null && readSettingInfo.isNight()) {
                isNight = true;
            }
            menuView.setCardBackgroundColor(ContextCompat.getColor(menuView.getContext(), isNight ? R.color.color_6B6B6B : R.color.color_FFFFFF));
            lowerDivider.setBackgroundColor(ContextCompat.getColor(lowerDivider.getContext(), isNight ? R.color.color_656565 : R.color.grayLine));
            upperDivider.setBackgroundColor(ContextCompat.getColor(upperDivider.getContext(), isNight ? R.color.color_656565 : R.color.grayLine));
        } catch (Exception e) {
            e.printStackTrace();
        }
        PopupWindow popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, 0, Gravity.END);

        popupWindow.setOnDismissListener(() -> {
            onPopupDismiss();
        });
        View editItem = menuView.findViewById(R.id.menu_pop_bs_style);
        View renameItem = menuView.findViewById(R.id.menu_pop_game);
        View deleteItem = menuView.findViewById(R.id.menu_pop_manager);
        // editItem enters edit mode, renameItem renames and deleteItem deletes. Each one closes the
        // menu after starting its action.
        editItem.setOnClickListener(v -> {
            enterEditModeFromMenu(popupWindow, v);
        });
        renameItem.setOnClickListener(v -> {
            renameFromMenu(popupWindow, v);
        });
        deleteItem.setOnClickListener(v -> {
            deleteFromMenu(popupWindow, v);
        });
    }

    /**
     * The action starts before the popup is dismissed; the popup's own dismiss callback does
     * nothing.
     */
    private void deleteFromMenu(PopupWindow popupWindow, View view) {
        confirmDeleteCollection();
        popupWindow.dismiss();
    }

    private void renameFromMenu(PopupWindow popupWindow, View view) {
        showRenameDialog();
        popupWindow.dismiss();
    }

    private void enterEditModeFromMenu(PopupWindow popupWindow, View v) {
        setEditMode(true);
        popupWindow.dismiss();
    }

    private static void onPopupDismiss() {
    }

    /**
     * If renameGroup reports failure the editor stays open so another name can be tried; on
     * success the reload also refreshes the title.
     */
    private void onRenameConfirmed(EditDialog editDialog, String value) {
        if (BookShelfGroupManager.getInstance().renameGroup(collectionId, value)) {
            loadCollection();
            editDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Binds rows straight from renderObjects and the current editMode, so any change to either
     * needs notifyAdapterChanged.
     */
    private class CollectionAdapter extends RecyclerView.Adapter<BookCollectionViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull BookCollectionViewHolder holder, int position) {
            holder.renderView(renderObjects.get(position),
                    editMode, false, new BaseViewHolder.ViewHolderListener() {
                        @Override
                        public void onClickListener(Object tag, String type, Object... data) {
                            // Taps are not handled here; they go to the listener with the holder's
                            // tag, type and data.
                            if (listener != null) {
                                listener.onItemClick(tag, type, data);
                            }
                        }

                        @Override
                        public void onMoreClickListener(Object tag, String type, Object... data) {
                        }

                        @Override
                        public void onItemMenuClickListener(Object tag, String type, Object... data) {
                        }

                        @Override
                        public void onLongClick(Object tag, String type, Object... data) {
                            // Long pressing toggles the row's check and enters edit mode. Because
                            // setEditMode(true) keeps checks, the pressed row stays selected.
                            if (tag instanceof BookShelfRenderObject) {
                                BookShelfRenderObject renderObject = (BookShelfRenderObject) tag;
                                renderObject.isChecked = !renderObject.isChecked;
                                setEditMode(true);
                                updateSelectionLabels();
                                notifyAdapterChanged();
                            }
                        }
                    });
        }

        @NonNull
        @Override
        public BookCollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BookCollectionViewHolder(LayoutInflater.from(parent.getContext()), parent, getActivity());
        }

        @Override
        public int getItemCount() {
            return renderObjects.size();
        }
    }

    /**
     * Implemented by the host: item taps and moving books are its job, and onDismiss fires after
     * every close.
     */
    public interface CollectionListener {
        void onItemClick(Object tag, String type, Object... data);

        void onMoveItems(String collectionId, List<BookShelfItem> items);

        void onDismiss();
    }
}
