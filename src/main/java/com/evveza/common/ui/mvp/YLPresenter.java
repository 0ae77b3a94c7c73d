package com.evveza.common.ui.mvp;

import android.os.Bundle;

/**
 * Presenter of a YLBaseFragment. The fragment creates it, hands itself over as the view and calls
 * onCreate with its arguments before its view is built.
 */
public class YLPresenter<V> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void onCreate(Bundle arguments) {
    }

    public void onDestroy() {
    }
}
