package com.evveza.adreader.ui.read.quit;

import androidx.fragment.app.DialogFragment;

/**
 * The reader's quit sheet, shown under the tag "read_new_quit_tag". The reader that opens it is not
 * part of this app yet; DialogQueue only asks whether it is showing.
 */
public class ReadQuitDialog extends DialogFragment {
}
