/*
 * Binds the dialog_layout_permission_des layout: a RelativeLayout root holding a description
 * group, a confirm group, content texts, cancel and set texts, and a divider view. inflate creates
 * the tree unattached and passes it to bind, which looks up seven ids in a fixed order. The first
 * id not found ends the lookups and goes into the exception message; otherwise all seven views go
 * to the private constructor. Each instance is tied to one inflated tree through final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class PermissionDesDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final LinearLayout desLayout;

  @NonNull
  public final AppCompatTextView permissionContent;

  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textSet;

  /**
   * Held as a plain View, so any view type carrying the view_line id passes the lookup; only its
   * presence is required.
   */
  @NonNull
  public final View viewLine;

  private PermissionDesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout confirmLayout, @NonNull LinearLayout desLayout,
      @NonNull AppCompatTextView permissionContent, @NonNull AppCompatTextView textCancel,
      @NonNull AppCompatTextView textContent, @NonNull AppCompatTextView textSet,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.desLayout = desLayout;
    this.permissionContent = permissionContent;
    this.textCancel = textCancel;
    this.textContent = textContent;
    this.textSet = textSet;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, or the
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_layout_permission_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDesDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Each lookup overwrites id before searching, so at every break id names the view that was
    // just not found.
    missingId: {
      id = R.id.ll_confirm;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout desLayout = ViewBindings.findChildViewById(rootView, id);
      if (desLayout == null) {
        break missingId;
      }

      id = R.id.permission_content;
      AppCompatTextView permissionContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionContent == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      AppCompatTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_set;
      AppCompatTextView textSet = ViewBindings.findChildViewById(rootView, id);
      if (textSet == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast can still throw
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new PermissionDesDialogBinding((RelativeLayout) rootView, confirmLayout, desLayout,
          permissionContent, textCancel, textContent, textSet, viewLine);
    }
    // getResourceName gives the full resource name (package, type and entry) for the message, for
    // example the name of R.id.text_set when the first five views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
