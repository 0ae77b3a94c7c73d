/*
 * Stand-in for ShapeView's (com.github.getActivity:ShapeView, JitPack only) ShapeView: a plain View.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
