/*
 * Holds typed references into one sign style item: a bottom container, four status images and two
 * texts. inflate builds the FrameLayout-rooted tree and hands it to bind, which fetches the seven
 * children in a set order. Either all seven are found and a holder is returned with every field
 * non-null, or the first missing child aborts with a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

 public final class SignStyleItemBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the child with ID fl_bottom_container, not from the root, despite the field name.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivAlreadyReceived;

  @NonNull
  public final ImageView ivAwardType;

  @NonNull
  public final ImageView ivCurDayAnim;

  @NonNull
  public final ImageView ivNextDayTips;

  @NonNull
  public final AppCompatTextView tvAwardNum;

  @NonNull
  public final AppCompatTextView tvDayNum;

  private  SignStyleItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivAlreadyReceived, @NonNull ImageView ivAwardType,
      @NonNull ImageView ivCurDayAnim, @NonNull ImageView ivNextDayTips,
      @NonNull AppCompatTextView tvAwardNum, @NonNull AppCompatTextView tvDayNum) {
    this.rootView = rootView;
    this.container = container;
    this.ivAlreadyReceived = ivAlreadyReceived;
    this.ivAwardType = ivAwardType;
    this.ivCurDayAnim = ivCurDayAnim;
    this.ivNextDayTips = ivNextDayTips;
    this.tvAwardNum = tvAwardNum;
    this.tvDayNum = tvDayNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_style2_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignStyleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first gap. If tv_award_num is missing, five lookups pass, id is left as
    // R.id.tv_award_num, and tv_day_num is never checked.
    missingId: {
      id = R.id.fl_bottom_container;
      // Each cast assumes the layout declares that widget type. A different type throws
      // ClassCastException rather than the NullPointerException below.
      FrameLayout flBottomContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBottomContainer == null) {
        break missingId;
      }

      id = R.id.iv_already_received;
      ImageView ivAlreadyReceived = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyReceived == null) {
        break missingId;
      }

      id = R.id.iv_award_type;
      ImageView ivAwardType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwardType == null) {
        break missingId;
      }

      id = R.id.iv_cur_day_anim;
      ImageView ivCurDayAnim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCurDayAnim == null) {
        break missingId;
      }

      id = R.id.iv_next_day_tips;
      ImageView ivNextDayTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNextDayTips == null) {
        break missingId;
      }

      id = R.id.tv_award_num;
      AppCompatTextView tvAwardNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwardNum == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      AppCompatTextView tvDayNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a FrameLayout surfaces only after all seven
      // children are found.
      return new SignStyleItemBinding((FrameLayout) rootView, flBottomContainer, ivAlreadyReceived,
          ivAwardType, ivCurDayAnim, ivNextDayTips, tvAwardNum, tvDayNum);
    }
    // The numeric ID becomes its full resource name for the message. An ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
