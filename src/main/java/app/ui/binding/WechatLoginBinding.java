/*
 * Binds a login screen whose ConstraintLayout root holds a CheckBox, five images, a ProgressBar,
 * six text views and a plain title back view. inflate builds the tree and hands it to bind, and
 * bind can also be applied to a tree that is already set up. bind checks the fourteen children one
 * after another and returns only when all are found, so every public field of an instance is
 * non-null. The first absent ID ends the walk with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

 public final class WechatLoginBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageLoginTip;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imageQq;

  /**
   * Typed as a ProgressBar. A layout that declares another widget under pb_loading makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvLoginText;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvQq;

  @NonNull
  public final AppCompatTextView tvTip1;

  /**
   * Kept as a plain View, so no cast is applied and any widget with this ID is accepted.
   */
  @NonNull
  public final View viewTitleBack;

  private  WechatLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView imageBack, @NonNull ImageView imageBackground,
      @NonNull ImageView imageLoginTip, @NonNull ImageView imagePhone, @NonNull ImageView imageQq,
      @NonNull ProgressBar pbLoading, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvLoginText,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvQq,
      @NonNull AppCompatTextView tvTip1, @NonNull View viewTitleBack) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.imageBack = imageBack;
    this.imageBackground = imageBackground;
    this.imageLoginTip = imageLoginTip;
    this.imagePhone = imagePhone;
    this.imageQq = imageQq;
    this.pbLoading = pbLoading;
    this.textTitle = textTitle;
    this.tvLogin = tvLogin;
    this.tvLoginText = tvLoginText;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvTip1 = tvTip1;
    this.viewTitleBack = viewTitleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wechat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatLoginBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups sets which ID is reported. If tv_qq is missing, the eleven lookups
    // before it succeed, id is left as R.id.tv_qq, and tv_tip1 and view_title_back are never
    // searched.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_login_tip;
      ImageView imageLoginTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLoginTip == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.image_qq;
      ImageView imageQq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageQq == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_text;
      AppCompatTextView tvLoginText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      AppCompatTextView tvQq = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      AppCompatTextView tvTip1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.view_title_back;
      // No cast here, matching the View-typed field.
      View viewTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBack == null) {
        break missingId;
      }

      // The root cast happens only now, after all fourteen children are found. A root of the wrong
      // type therefore surfaces as ClassCastException only when every child exists.
      return new WechatLoginBinding((ConstraintLayout) rootView, cbCheck, imageBack, imageBackground,
          imageLoginTip, imagePhone, imageQq, pbLoading, textTitle, tvLogin, tvLoginText, tvPhone,
          tvQq, tvTip1, viewTitleBack);
    }
    // getResourceName turns the integer ID into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
