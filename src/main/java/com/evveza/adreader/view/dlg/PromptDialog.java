package com.evveza.adreader.view.dlg;

import android.app.Dialog;
import android.content.Context;

/**
 * An app dialog that gives way to the new-user raffle: DialogManager.tryShowDialog refuses it
 * whenever the raffle could show now.
 */
public class PromptDialog extends Dialog {

    public PromptDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
