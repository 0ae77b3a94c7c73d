/*
 * Shows or hides the soft keyboard for a given view through the input method service. Both calls
 * go through the static Companion instance.
 */
package com.evveza.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示与隐藏
 */
public class KeyboardUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public void showKeyBoard(View view) {
            // Focus is requested first because the input method only shows for the view that has
            // focus.
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        public void hideKeyBoard(View view) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Only the view's window token is used, so any view attached to the same window
                // can close the keyboard.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
