package com.evveza.adreader.ui.dialogFragment;

/**
 * Makes the cash sign-in dialog DialogQueue shows.
 */
public class CashSignDialogFactory {

    public static CashSignDialog create() {
        return new CashSignDialog();
    }
}
