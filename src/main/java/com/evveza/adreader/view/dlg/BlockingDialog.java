package com.evveza.adreader.view.dlg;

import android.app.Dialog;
import android.content.Context;

/**
 * An app dialog that holds DialogManager's slot: while it is in the slot, shown or hidden, no
 * other app dialog and no raffle is shown until the slot is cleared.
 */
public class BlockingDialog extends Dialog {

    public BlockingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
