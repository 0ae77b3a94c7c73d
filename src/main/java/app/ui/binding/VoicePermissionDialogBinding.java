/*
 * Wraps the voice_control_pagging_permission_dlg2 layout so its views are available as typed,
 * non-null fields. inflate builds the tree and passes the root to bind, which looks up nine child
 * views in alphabetical id order and constructs the binding only if all are found; otherwise it
 * throws. The layout comes from the app's R class, but the ids come from three generated R
 * classes. The lookups use only the integer value, so each constant must match an id that is
 * present in this layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

public final class VoicePermissionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton button;

  /**
   * Bound as a plain View, so any view class under dialog_mask satisfies the lookup.
   */
  @NonNull
  public final View dialogMask;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * ivLogo is a platform ImageView, while ivClose is an AppCompatImageView. A change of class in
   * the layout must be matched here and in bind.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvCoinExc;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvRewardVideo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private VoicePermissionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton button, @NonNull View dialogMask,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlTop, @NonNull AppCompatTextView tvCoinExc,
      @NonNull AppCompatTextView tvNotice, @NonNull AppCompatTextView tvRewardVideo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.dialogMask = dialogMask;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.rlTop = rlTop;
    this.tvCoinExc = tvCoinExc;
    this.tvNotice = tvNotice;
    this.tvRewardVideo = tvRewardVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicePermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R class because the imported R belongs
    // to another package. attachToRoot is false so that the parent only supplies layout params and
    // bind receives the layout root.
    View root = inflater.inflate(com.hkbenyue.reader.R.layout.voice_control_pagging_permission_dlg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePermissionDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      // R.id.button resolves through the imported R class. The lookup succeeds only if that
      // integer equals the id the button carries in this layout.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.dialog_mask;
      View dialogMask = ViewBindings.findChildViewById(rootView, id);
      if (dialogMask == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_logo and tv_title come from a third R class, but the lookup order is still alphabetical
      // by id name across all the classes.
      id = com.evveza.sea.ad.R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_coin_exc;
      AppCompatTextView tvCoinExc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinExc == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_reward_video;
      AppCompatTextView tvRewardVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardVideo == null) {
        break missingId;
      }

      id = com.evveza.sea.ad.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VoicePermissionDialogBinding((RelativeLayout) rootView, button, dialogMask, ivClose,
          ivLogo, rlTop, tvCoinExc, tvNotice, tvRewardVideo, tvTitle);
    }
    // id holds the constant whose lookup returned null, and its resource name goes into the
    // message. A NullPointerException rather than a partial binding is the only outcome here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
