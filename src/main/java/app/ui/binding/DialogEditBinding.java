/*
 * Binds the views of the module_dialog_edit layout to typed fields, so a dialog can reach its edit
 * field, close icon, confirm button, mask, top area and title without repeated lookups. Callers
 * either use an inflate overload, which inflates the layout and hands the new root to bind, or
 * pass an already inflated root straight to bind. bind resolves every child by id and either
 * returns a fully populated instance or throws, so a constructed binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeView;
import com.hkbenyue.reader.R;
import com.evveza.common.ui.textview.YYButton;

public final class DialogEditBinding implements ViewBinding {
  /**
   * The inflated layout root. contentLayout refers to this same object, because bind casts the
   * root instead of looking it up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeEditText editText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ShapeView tipMask;

  @NonNull
  public final YYButton sureButton;

  @NonNull
  public final RelativeLayout tipTop;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances only come from bind, which has already null-checked every child view
   * passed in.
   */
  private DialogEditBinding(@NonNull RelativeLayout rootView, @NonNull ShapeEditText editText,
      @NonNull AppCompatImageView closeIcon, @NonNull RelativeLayout contentLayout,
      @NonNull ShapeView tipMask, @NonNull YYButton sureButton, @NonNull RelativeLayout tipTop,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.tipMask = tipMask;
    this.sureButton = sureButton;
    this.tipTop = tipTop;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root rather than the
    // parent. A given parent still supplies layout params, and attaching happens separately
    // through addView.
    View root = inflater.inflate(R.layout.module_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_edit;
      ShapeEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // No lookup is done for this view. The root itself is used, so a root that is not a
      // RelativeLayout throws ClassCastException here, before the later ids are checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.module_dialog_app_tip_mask;
      ShapeView tipMask = ViewBindings.findChildViewById(rootView, id);
      if (tipMask == null) {
        break missingId;
      }

      id = R.id.module_dialog_app_tip_sure;
      YYButton sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.module_dialog_app_tip_top;
      RelativeLayout tipTop = ViewBindings.findChildViewById(rootView, id);
      if (tipTop == null) {
        break missingId;
      }

      // This id comes from a different R class than the others. findChildViewById matches by
      // numeric id only.
      id = com.evveza.sea.ad.R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogEditBinding((RelativeLayout) rootView, editText, closeIcon, contentLayout,
          tipMask, sureButton, tipTop, title);
    }
    // Reached only after a lookup returned null, with id still holding that lookup's id. For
    // example, a layout without iv_close produces a message naming iv_close's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
