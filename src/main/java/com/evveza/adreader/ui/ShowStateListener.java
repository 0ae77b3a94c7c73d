package com.evveza.adreader.ui;

/**
 * Tells a card whether the page holding it is on screen.
 */
public interface ShowStateListener {

    boolean isShow();
}
