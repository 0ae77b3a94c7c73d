/*
 * Listener given to the raffle result dialog; it holds the RaffleDialogCallback that opened that
 * dialog and overrides no listener methods.
 */
package com.evveza.adreader.util;

import com.evveza.adreader.view.dlg.RaffleResultDialog;

class ResultDialogCallback implements RaffleResultDialog.RaffleResultListener {
    final RaffleDialogCallback dialogCallback;

    ResultDialogCallback(RaffleDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }
}
