/*
 * Stand-in for ShapeView's (com.github.getActivity:ShapeView, JitPack only) ShapeFrameLayout: a FrameLayout.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
