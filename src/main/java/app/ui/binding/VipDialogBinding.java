/*
 * Gives typed access to the seven child views of a layout whose root is a RelativeLayout, among
 * them a YYWebViewGroup, two ImageViews and two plain Views. The inflate overloads build the tree
 * and pass its root to bind. bind either returns a binding with every field set or throws with the
 * name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveza.adreader.view.webview.YYWebViewGroup;
import com.evveza.sea.ad.R;

public final class VipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View privacyLine;

  @NonNull
  public final RelativeLayout rlTopMain;

  @NonNull
  public final ImageView topBarCloseButton;

  @NonNull
  public final ImageView topBarLButton;

  @NonNull
  public final AppCompatTextView topBarTitle;

  @NonNull
  public final YYWebViewGroup webview;

  @NonNull
  public final View webviewMask;

  /**
   * Only bind reaches this constructor, after all seven arguments have been checked against null.
   */
  private VipDialogBinding(@NonNull RelativeLayout rootView, @NonNull View privacyLine,
      @NonNull RelativeLayout rlTopMain, @NonNull ImageView topBarCloseButton,
      @NonNull ImageView topBarLButton, @NonNull AppCompatTextView topBarTitle,
      @NonNull YYWebViewGroup webview, @NonNull View webviewMask) {
    this.rootView = rootView;
    this.privacyLine = privacyLine;
    this.rlTopMain = rlTopMain;
    this.topBarCloseButton = topBarCloseButton;
    this.topBarLButton = topBarLButton;
    this.topBarTitle = topBarTitle;
    this.webview = webview;
    this.webviewMask = webviewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the interface's View return type to RelativeLayout and returns the exact view that
    // was passed to bind.
    return rootView;
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read through the fully qualified R, not the imported one. Inflation still
    // never attaches, so bind receives the layout root.
    View root = inflater.inflate(com.hkbenyue.reader.R.layout.activity_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Only this id goes through the imported R. The lookup finds the view only if that value
      // equals the id the inflated layout gave it; otherwise bind reports privacy_line as missing.
      id = R.id.privacy_line;
      View privacyLine = ViewBindings.findChildViewById(rootView, id);
      if (privacyLine == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.rl_top_main;
      RelativeLayout rlTopMain = ViewBindings.findChildViewById(rootView, id);
      if (rlTopMain == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.top_bar_close_button;
      ImageView topBarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topBarCloseButton == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.top_bar_l_button;
      ImageView topBarLButton = ViewBindings.findChildViewById(rootView, id);
      if (topBarLButton == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.top_bar_title;
      AppCompatTextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.webview;
      YYWebViewGroup webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.webview_mask;
      View webviewMask = ViewBindings.findChildViewById(rootView, id);
      if (webviewMask == null) {
        break missingId;
      }

      // This is reached only when all seven lookups have succeeded, and the cast then fails with
      // ClassCastException unless the root is a RelativeLayout.
      return new VipDialogBinding((RelativeLayout) rootView, privacyLine, rlTopMain,
          topBarCloseButton, topBarLButton, topBarTitle, webview, webviewMask);
    }
    // The name comes from rootView's resources, so an id unknown to them makes getResourceName
    // throw Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
