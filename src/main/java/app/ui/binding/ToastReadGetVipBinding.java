/*
 * Gives typed, non-null access to the toast_read_get_vip layout, whose root is a ConstraintLayout
 * holding three required children. The inflate methods inflate the layout and hand its root to
 * bind, or bind is called directly. bind resolves the children by id and builds the binding. If
 * one is missing it throws with that child's resource name, and getRoot and container both return
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastReadGetVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoinIcon;

  /**
   * Same object as rootView; bind takes it from the root itself, so it has no id lookup or null
   * check.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvVipNum;

  private ToastReadGetVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoinIcon, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvVipNum) {
    this.rootView = rootView;
    this.ivCoinIcon = ivCoinIcon;
    this.container = container;
    this.tvTips = tvTips;
    this.tvVipNum = tvVipNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastReadGetVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any parent, and
    // the caller must add the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastReadGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root for bind;
    // attaching is done afterwards with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_read_get_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastReadGetVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Any missing child breaks out of this labeled block to the throw after it; only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.iv_coin_icon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      // The root cast comes after the first lookup: if iv_coin_icon is found but the root is not a
      // ConstraintLayout, this throws ClassCastException instead of reporting a missing id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_vip_num;
      AppCompatTextView tvVipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNum == null) {
        break missingId;
      }

      return new ToastReadGetVipBinding((ConstraintLayout) rootView, ivCoinIcon, container, tvTips,
          tvVipNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
