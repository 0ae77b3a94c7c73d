package com.evveza.adreader.ui.read;

import androidx.fragment.app.DialogFragment;

/**
 * The reader's permission prompt, shown under the tag "POP_READ_PERMISSION". The reader that opens
 * it is not part of this app yet; DialogQueue only asks whether it is showing.
 */
public class ReadPermissionDialog extends DialogFragment {
}
