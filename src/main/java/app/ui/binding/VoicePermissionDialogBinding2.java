/*
 * Binds the voice_control_pagging_permission_dlg layout: a ConstraintLayout root with two buttons,
 * a mask view, a close icon, a logo icon and two texts. The inflate overloads create the layout
 * and pass its root to bind. bind looks up the seven children by id and either returns the binding
 * or throws a NullPointerException naming the first missing id. The plain R here is
 * com.facebook.R, per the import. Ids from the app's R and from com.evveza.sea.ad.R are therefore
 * written with their full package names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class VoicePermissionDialogBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatButton buttonCoin;

  @NonNull
  public final View dialogMask;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final AppCompatTextView noticeText;

  @NonNull
  public final AppCompatTextView titleText;

  private VoicePermissionDialogBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatButton buttonCoin,
      @NonNull View dialogMask, @NonNull ImageView closeIcon, @NonNull ImageView logoIcon,
      @NonNull AppCompatTextView noticeText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.buttonCoin = buttonCoin;
    this.dialogMask = dialogMask;
    this.closeIcon = closeIcon;
    this.logoIcon = logoIcon;
    this.noticeText = noticeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicePermissionDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePermissionDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from the app's R class, written in full because plain R refers to
    // com.facebook.R in this file. Attach is false so the root, not the parent, reaches bind.
    View root = inflater.inflate(com.hkbenyue.reader.R.layout.voice_control_pagging_permission_dlg,
        parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePermissionDialogBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Plain R is com.facebook.R here, so this button id comes from that class rather than from
      // the app's R class.
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.button_coin;
      AppCompatButton buttonCoin = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCoin == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.dialog_mask;
      View dialogMask = ViewBindings.findChildViewById(rootView, id);
      if (dialogMask == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.iv_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // This id and tv_title come from com.evveza.sea.ad.R. The remaining ids come from the app's
      // R or com.facebook.R.
      id = com.evveza.sea.ad.R.id.iv_logo;
      ImageView logoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_notice;
      AppCompatTextView noticeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = com.evveza.sea.ad.R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new VoicePermissionDialogBinding2((ConstraintLayout) rootView, button, buttonCoin,
          dialogMask, closeIcon, logoIcon, noticeText, titleText);
    }
    // id holds the lookup that returned null. getResourceName turns that id into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
