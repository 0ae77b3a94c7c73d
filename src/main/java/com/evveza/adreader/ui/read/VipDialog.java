package com.evveza.adreader.ui.read;

import androidx.fragment.app.DialogFragment;

/**
 * The reader's VIP page dialog, shown under the tag "vipDialog". The reader that opens it is not
 * part of this app yet; DialogQueue only asks whether it is showing.
 */
public class VipDialog extends DialogFragment {
}
