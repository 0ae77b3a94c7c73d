/*
 * Base fragment that builds its presenter by reflection from the subclass's type argument. In
 * onCreate it attaches itself to the presenter and passes on its arguments, then the subclass
 * creates and sets up the view. It tracks visibility, counting the fragment as shown only while it
 * is resumed and not hidden, and calls onShow once for each change. The presenter is told when the
 * fragment is destroyed.
 */
package com.evveza.common.ui.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment that creates its presenter from its type argument, builds the content view through
 * onCreateContentView and initView, and reports being shown or hidden through onShow.
 */
public abstract class YLBaseFragment<P extends YLPresenter> extends Fragment {

    public P presenter;

    private boolean show;

    @SuppressWarnings("unchecked")
    private P createPresenter() {
        try {
            // Reads the first type argument of the direct superclass, so a subclass must extend
            // YLBaseFragment with a concrete presenter class itself. Otherwise the cast fails and
            // the IllegalStateException below is thrown.
            Class<P> type = (Class<P>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0];
            // The presenter class needs an accessible no-argument constructor.
            return type.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create presenter of " + getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists from onCreate on, before onCreateView, so onCreateContentView and
        // initView can already use it.
        presenter = createPresenter();
        presenter.attachView(this);
        presenter.onCreate(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return onCreateContentView(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public abstract View onCreateContentView(LayoutInflater inflater);

    public abstract void initView(View rootView);

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that resumes while hidden stays not shown until onHiddenChanged reveals it.
        if (!isHidden()) {
            setShow(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setShow(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide or show changes made while not resumed are left to onResume, which checks isHidden
        // again.
        if (isResumed()) {
            setShow(!hidden);
        }
    }

    private void setShow(boolean show) {
        // Only real changes reach onShow, so a pause after a hide, or repeated resumes, are not
        // reported twice.
        if (this.show != show) {
            this.show = show;
            onShow(show);
        }
    }

    protected void onShow(boolean show) {
    }

    public boolean isShow() {
        return show;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
