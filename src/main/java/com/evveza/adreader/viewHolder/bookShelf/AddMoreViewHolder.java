/*
 * Renders the add-more tile at the end of the grid-style shelf from the cached app config's
 * shelfBottomJump entry. If the config lacks the entry, its text or its url, the whole tile is
 * hidden. Otherwise the background is sized from its width, report data and text are set, and a
 * tap forwards the bound row's shelf item to the listener.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.AppBasicInfo;
import com.evveza.adreader.util.cache.CacheManager;
import com.evveza.adreader.util.DateUtil;
import com.evveza.adreader.view.YYConstraintLayout;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

import java.util.HashMap;

public class AddMoreViewHolder extends BaseViewHolder {
    public AddMoreViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, Activity activity) {
        super(inflater.inflate(R.layout.fragment_book_shelf_item_add_more_new, parent, false), activity);
    }

    @Override
    public void instantiateUI(View rootView, Activity activity) {
        super.instantiateUI(rootView, activity);

    }

    @Override
    public void renderView(Object object, boolean isEditMode, boolean isChecked, ViewHolderListener listener) {
        super.renderView(object, listener);
        AppBasicInfo appBasicInfo = CacheManager.getInstance().getAppBasicInfo();
        if (appBasicInfo == null || appBasicInfo.shelfBottomJump == null
                || TextUtils.isEmpty(appBasicInfo.shelfBottomJump.jumpText) || TextUtils.isEmpty(appBasicInfo.shelfBottomJump.jumpUrl)) {
            rootView.setVisibility(View.GONE);
            return;
        }
        View moreBackground = rootView.findViewById(R.id.bg_v);
        // Height is 1.34 times the current width; for example, a width of 300 gives 402. Before
        // the first layout the width is 0, so the height stays 0 and the size is left alone.
        int height = (int) (moreBackground.getWidth() * 1.34);
        if (height > 0) {
            // A fresh params object is used, so margins or constraints the layout file put on this
            // view are not carried over.
            ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
            moreBackground.setLayoutParams(layoutParams);
        }

        // Visibility is set again because a reused holder may have been hidden by the early return
        // in an earlier bind.
        rootView.setVisibility(View.VISIBLE);

        // 上报
        HashMap<String, String> params = new HashMap<>();
        // The params carry only the jump id, and 0 is passed as the second report argument.
        params.put("id", String.valueOf(appBasicInfo.shelfBottomJump.id));
        ((YYConstraintLayout) rootView).setReportData("20-17-8", 0, "20", params);

        ImageView img = rootView.findViewById(R.id.iv_add_book);
        img.setImageResource(R.drawable.vector_add_more);

        // Throws ClassCastException unless the bound object is a BookShelfRenderObject.
        BookShelfRenderObject renderObject = (BookShelfRenderObject) object;
        TextView textView = rootView.findViewById(R.id.tv_add_more);
        AppBasicInfo.ShelfBottomJumpBean shelfBottomJump = appBasicInfo.shelfBottomJump;
        if (shelfBottomJump != null && !TextUtils.isEmpty(shelfBottomJump.jumpText)) {
            // The text passes through DateUtil.ellipsize with a limit of 10.
            textView.setText(DateUtil.ellipsize(shelfBottomJump.jumpText, 10));
        }

        // With no shelf item a no-op click listener replaces the one from a previous bind of a
        // reused holder.
        if (renderObject.bookShelfItem == null) {
            ((YYConstraintLayout) rootView).setOnClickListener((view, tag) -> {
            });
            return;
        }
        ((YYConstraintLayout) rootView).setOnClickListener((view, tag) -> {
            // The listener receives the row's shelf item, not the jump url, and must be non-null
            // when the tile is tapped.
            listener.onClickListener(renderObject.bookShelfItem, tag);
        });
    }
}
