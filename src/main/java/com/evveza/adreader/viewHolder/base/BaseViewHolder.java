/*
 * Base row holder for the book shelf lists. The constructor stores the root view and activity
 * through instantiateUI; subclasses override instantiateUI to look up their child views and
 * override the four-argument renderView to bind one row object. That renderView usually calls the
 * two-argument form first, which keeps the bound object in viewRenderObject. Clicks go out through
 * ViewHolderListener.
 */
package com.evveza.adreader.viewHolder.base;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.adreader.util.DateUtil;

import java.util.HashMap;

public class BaseViewHolder  extends RecyclerView.ViewHolder {
    public Activity activity = null;
    public View rootView = null;
    public Object viewRenderObject;
    public int pageLevel;


    public HashMap<Integer, Boolean> idList = new HashMap<>();

    public BaseViewHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        // instantiateUI can be overridden and runs inside this constructor, before any subclass
        // field initializers; a subclass field that had an initializer would be reset after being
        // looked up here, so view fields assigned in instantiateUI carry none.
        instantiateUI(itemView, activity);
    }

    public void instantiateUI(View rootView, Activity activity) {
        this.rootView = rootView;
        this.activity = activity;
    }

    public void renderView(Object object, boolean isEditMode, boolean isChecked, ViewHolderListener listener) {
    }

    /**
     * Resolves pic through DateUtil.TextResolver.getTagResId. A positive id is shown; zero or
     * below hides the view with GONE so it takes no space.
     */
    public void setTagViewRes(ImageView imageView, String pic, int defaultId) {
        int res = DateUtil.TextResolver.getTagResId(pic, defaultId);
        if (res > 0) {
            imageView.setImageResource(res);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public void renderView(Object object, ViewHolderListener listener) {
        this.viewRenderObject = object;
    }

    public void renderView(Object object, ViewHolderListener listener,int pageLevel, int pageId, boolean needMonitor) {
        this.viewRenderObject = object;
    }

    public void viewRecycled() {

    }

    public void findVisibleItem() {

    }

    public void changeViewHolderBackground() {

    }

    public ImageView getBookCover(){
        return null;
    }


    public static interface ViewHolderListener {
        void onItemMenuClickListener(Object obj, String tag, Object... values);
        void onClickListener(Object obj, String tag, Object... values);

        void onMoreClickListener(Object obj, String tag, Object... values);

        void onLongClick(Object obj, String tag, Object... values);
    }


    public static interface BookStoreViewHolderListener extends ViewHolderListener {
        @Override
        void onMoreClickListener(Object obj, String tag, Object... values);

        void renderBannerCallback(String ver);
    }
}
