package com.evveza.adreader.ui.read;

import androidx.fragment.app.DialogFragment;

/**
 * The reader's privacy prompt, shown under the tag "POP_READ_PRIVACY". The reader that opens it is
 * not part of this app yet; DialogQueue only asks whether it is showing.
 */
public class ReadPrivacyDialog extends DialogFragment {
}
