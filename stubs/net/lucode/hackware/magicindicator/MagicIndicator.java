/*
 * Stand-in for MagicIndicator's (com.github.hackware1993:MagicIndicator, JitPack only) indicator view: a FrameLayout.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
