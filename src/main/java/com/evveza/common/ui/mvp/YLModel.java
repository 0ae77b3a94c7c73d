package com.evveza.common.ui.mvp;

/**
 * Data side of a presenter; the presenter sets itself into the public field.
 */
public class YLModel<P> {

    public P presenter;

    public void onDestroy() {
    }
}
