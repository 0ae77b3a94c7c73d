/*
 * Stand-in for ShapeView's (com.github.getActivity:ShapeView, JitPack only) ShapeRelativeLayout: a RelativeLayout.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
