/*
 * Base for page fragments. onCreateView inflates getResId() into mRootView, and onLazyLoad runs
 * the first time the page is shown. Resume, hidden changes and visibility hint changes each call
 * checkLazyLoad, which fires only while isShow is true and the flag is clear. onDestroyView clears
 * the flag, so a recreated view loads again. Back presses are offered to showing child pages
 * first.
 */
package com.evveza.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 页面 Fragment 基类：按 getResId 加载布局，首次可见时调用 onLazyLoad
 */
public abstract class YYBasePageFragment extends Fragment {
    protected View mRootView;
    protected String mTrace;
    protected boolean isAttached;
    /**
     * This is reset only in onDestroyView. Leaving and returning while the same view exists does
     * not load a second time.
     */
    private boolean lazyLoaded;

    protected abstract int getResId();

    protected abstract void onLazyLoad();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        isAttached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isAttached = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getResId(), container, false);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkLazyLoad();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkLazyLoad();
    }

    private void checkLazyLoad() {
        if (!lazyLoaded && isShow()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    /**
     * 页面是否正在显示（在 ViewPager 中时还要是当前页）
     */
    @SuppressWarnings("deprecation")
    public boolean isShow() {
        // The user visible hint defaults to true outside a ViewPager. There this reduces to added,
        // resumed and not hidden.
        return isAdded() && isResumed() && !isHidden() && getUserVisibleHint();
    }

    /**
     * 返回键是否已被处理：先交给正在显示的子页面
     */
    public boolean onBackPressed() {
        if (!isAdded()) {
            return false;
        }
        // The loop stops at the first showing child that handles the press. Returning false leaves
        // the press to the host.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof YYBasePageFragment && ((YYBasePageFragment) child).isShow()
                    && ((YYBasePageFragment) child).onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    protected <T extends View> T findViewById(int id) {
        // Before onCreateView has run this returns null instead of throwing.
        return mRootView == null ? null : mRootView.findViewById(id);
    }
}
