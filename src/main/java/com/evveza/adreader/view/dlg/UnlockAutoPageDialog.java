package com.evveza.adreader.view.dlg;

import androidx.fragment.app.DialogFragment;

/**
 * The reader's unlock-auto-paging prompt, shown under the tag "UnlockAutoPageDlg". The reader that
 * opens it is not part of this app yet; DialogQueue only asks whether it is showing.
 */
public class UnlockAutoPageDialog extends DialogFragment {
}
