/*
 * Binds the dialog_layout_permission layout, a LinearLayout holding content, cancel and set texts
 * and a divider view, to typed fields. Both inflate overloads inflate the layout and then delegate
 * to bind. bind resolves the four children in order and builds the binding only when all of them
 * are present; otherwise it throws naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hkbenyue.reader.R;

public final class PermissionDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView setText;

  @NonNull
  public final View viewLine;

  /**
   * Private; instances come only from bind, so every field is non-null.
   */
  private PermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView setText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.setText = setText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The first failed lookup ends the block early, so only that view's ID reaches the error
    // message, even when several are missing.
    missingId: {
      id = R.id.text_cancel;
      AppCompatTextView cancelText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView contentText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.text_set;
      AppCompatTextView setText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, so any view type under view_line is accepted; the three text lookups above
      // instead throw ClassCastException if their views are not AppCompatTextView.
      View viewLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all the lookups have succeeded.
      return new PermissionDialogBinding((LinearLayout) rootView, cancelText, contentText, setText,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
