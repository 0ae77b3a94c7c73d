package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * One cell of the personal page's list.
 */
public class PersonListCellView extends RelativeLayout {

    public PersonListCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
