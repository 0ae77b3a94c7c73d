/*
 * Binds R.layout.read_history_delete_dlg to six typed views under a RelativeLayout root: three
 * text views, a plain View, an ImageView and a nested RelativeLayout. Creation always runs from
 * inflate to bind to the private constructor, so an instance exists only when every id resolved to
 * a non-null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ReadHistoryDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final AppCompatTextView buttonDownload;

  @NonNull
  public final View dialogMask;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final AppCompatTextView tvNotice;

  /**
   * Stores each argument as given with no null check; bind is the only caller, and it has already
   * checked every view.
   */
  private ReadHistoryDeleteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView buttonCancel, @NonNull AppCompatTextView buttonDownload,
      @NonNull View dialogMask, @NonNull ImageView ivClose, @NonNull RelativeLayout rlLine,
      @NonNull AppCompatTextView tvNotice) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDownload = buttonDownload;
    this.dialogMask = dialogMask;
    this.ivClose = ivClose;
    this.rlLine = rlLine;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadHistoryDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadHistoryDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent affects only the layout params, and attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.read_history_delete_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadHistoryDeleteDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      // button_cancel is looked up first and tv_notice last; if both button_download and iv_close
      // were missing, only button_download would be reported.
      id = R.id.button_cancel;
      AppCompatTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_download;
      AppCompatTextView buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.dialog_mask;
      View dialogMask = ViewBindings.findChildViewById(rootView, id);
      if (dialogMask == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_line;
      RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast runs only after all six lookups pass, so a root of the wrong type shows up as a
      // ClassCastException rather than as a missing-id error.
      return new ReadHistoryDeleteDialogBinding((RelativeLayout) rootView, buttonCancel,
          buttonDownload, dialogMask, ivClose, rlLine, tvNotice);
    }
    // Converts the failing id to its resource name for the message; an id unknown to these
    // resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
