/*
 * Swaps between a running label and the text the button had when setState was first called; later
 * setText calls do not change that remembered text.
 */
package com.evveza.adreader.view.NewUserReffle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The raffle's draw button. State 5 is a running draw, shown as "抽奖中…".
 */
public class RaffleButtonView extends AppCompatTextView {
    public static final int STATE_RUNNING = 5;
    private CharSequence idleText;

    public RaffleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(int state, int extra) {
        if (idleText == null) {
            idleText = getText();
        }
        setText(state == STATE_RUNNING ? "抽奖中…" : idleText);
    }
}
