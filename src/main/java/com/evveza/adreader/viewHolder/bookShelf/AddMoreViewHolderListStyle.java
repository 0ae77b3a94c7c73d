/*
 * Renders the list-style add-more row from the same cached shelfBottomJump config as the grid
 * tile. A missing entry, text or url hides the row. Otherwise the row shows an arrow icon,
 * attaches report data with the jump id and url, sets the shortened text and forwards taps with
 * the row's shelf item.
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

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.AppBasicInfo;
import com.evveza.adreader.util.cache.CacheManager;
import com.evveza.adreader.util.DateUtil;
import com.evveza.adreader.view.YYConstraintLayout;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

import java.util.HashMap;

public class AddMoreViewHolderListStyle extends BaseViewHolder {
    public AddMoreViewHolderListStyle(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, Activity activity) {
        super(inflater.inflate(R.layout.fragment_book_shelf_item_add_more_ll_new, parent, false), activity);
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
            // Hiding the root makes a row with incomplete config take no space; a later bind with
            // full config makes it visible again at the next step.
            rootView.setVisibility(View.GONE);
            return;
        }

        rootView.setVisibility(View.VISIBLE);
        ImageView img = rootView.findViewById(R.id.iv_arrow);
        img.setImageResource(R.drawable.vector_red_arrow);

        TextView textView = rootView.findViewById(R.id.tv_intro);
        AppBasicInfo.ShelfBottomJumpBean shelfBottomJump = appBasicInfo.shelfBottomJump;

        // 上报
        HashMap<String, String> params = new HashMap<>();
        // Unlike the grid tile, the jump id is also passed as the second report argument, and
        // jumpUrl goes into the params.
        params.put("id", String.valueOf(shelfBottomJump.id));
        params.put("jumpUrl", shelfBottomJump.jumpUrl);
        ((YYConstraintLayout) rootView).setReportData("20-17-9", shelfBottomJump.id, "20", params);

        if (!TextUtils.isEmpty(shelfBottomJump.jumpText)) {
            // The text is shortened through DateUtil.ellipsize to a limit of 10; after the guard
            // above, jumpText is non-empty here.
            textView.setText(DateUtil.ellipsize(shelfBottomJump.jumpText, 10));
        }

        // Throws ClassCastException if the object is not a BookShelfRenderObject.
        BookShelfRenderObject renderObject = (BookShelfRenderObject) object;

        // A missing shelf item replaces any earlier click listener with one that does nothing.
        if (renderObject.bookShelfItem == null) {
            ((YYConstraintLayout) rootView).setOnClickListener((view, tag) -> { });
            return;
        }
        ((YYConstraintLayout) rootView).setOnClickListener((view, tag) -> {
            listener.onClickListener(renderObject.bookShelfItem, tag);
        });
    }
}
