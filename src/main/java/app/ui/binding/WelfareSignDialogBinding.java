/*
 * Gives typed access to the twelve child views of a layout whose root is a RelativeLayout. Both
 * inflate overloads build the tree without attaching it during inflation and pass the root to
 * bind. bind checks each id in a fixed order, stopping at the first absent one and throwing with
 * its resource name, so a binding exists only when all twelve views were found. Fields are final
 * and set once, so the binding keeps pointing at the same views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class WelfareSignDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is set once by the constructor and, because bind checks first, is never null.
   */
  @NonNull
  public final ConstraintLayout clDoubleReward;

  @NonNull
  public final AppCompatTextView tvDoubleRewardTip;

  @NonNull
  public final AppCompatTextView tvTipLeft;

  @NonNull
  public final FrameLayout welfardDialogAdGroup;

  @NonNull
  public final ImageView welfardDialogAdTip0;

  /**
   * This is a LinearLayout rather than an image or button, so only LinearLayout and View members
   * are available through it.
   */
  @NonNull
  public final LinearLayout welfardDialogClose;

  @NonNull
  public final AppCompatTextView welfardDialogReward;

  @NonNull
  public final LinearLayout welfareDialogContent;

  @NonNull
  public final AppCompatTextView welfareDialogGold;

  /**
   * It is typed only as View, so it offers no members beyond those of View.
   */
  @NonNull
  public final View welfareDialogMask;

  @NonNull
  public final ImageView welfareDialogSignSuccess;

  @NonNull
  public final AppCompatTextView welfareDialogSignTip;

  /**
   * The constructor is private; bind is the only caller and passes arguments in field declaration
   * order.
   */
  private WelfareSignDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDoubleReward, @NonNull AppCompatTextView tvDoubleRewardTip,
      @NonNull AppCompatTextView tvTipLeft, @NonNull FrameLayout welfardDialogAdGroup,
      @NonNull ImageView welfardDialogAdTip0, @NonNull LinearLayout welfardDialogClose,
      @NonNull AppCompatTextView welfardDialogReward, @NonNull LinearLayout welfareDialogContent,
      @NonNull AppCompatTextView welfareDialogGold, @NonNull View welfareDialogMask,
      @NonNull ImageView welfareDialogSignSuccess, @NonNull AppCompatTextView welfareDialogSignTip) {
    this.rootView = rootView;
    this.clDoubleReward = clDoubleReward;
    this.tvDoubleRewardTip = tvDoubleRewardTip;
    this.tvTipLeft = tvTipLeft;
    this.welfardDialogAdGroup = welfardDialogAdGroup;
    this.welfardDialogAdTip0 = welfardDialogAdTip0;
    this.welfardDialogClose = welfardDialogClose;
    this.welfardDialogReward = welfardDialogReward;
    this.welfareDialogContent = welfareDialogContent;
    this.welfareDialogGold = welfareDialogGold;
    this.welfareDialogMask = welfareDialogMask;
    this.welfareDialogSignSuccess = welfareDialogSignSuccess;
    this.welfareDialogSignTip = welfareDialogSignTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static WelfareSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is detached and its root carries no LayoutParams
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareSignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind casts and
    // searches, instead of the parent.
    View root = inflater.inflate(R.layout.module_dialog_welfare_sign, parent, false);
    // A true flag with a null parent fails here with NullPointerException, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added on the line above remains in parent.
    return bind(root);
  }

  @NonNull
  public static WelfareSignDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the failed lookup, so reaching the statements
    // after it always means a view is missing.
    missingId: {
      // Twelve ids are checked in this order. A layout lacking both tv_tip_left and
      // welfare_dialog_mask reports only tv_tip_left, because the search stops at the first null.
      id = R.id.cl_double_reward;
      ConstraintLayout clDoubleReward = ViewBindings.findChildViewById(rootView, id);
      if (clDoubleReward == null) {
        break missingId;
      }

      id = R.id.tv_double_reward_tip;
      AppCompatTextView tvDoubleRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleRewardTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_left;
      AppCompatTextView tvTipLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLeft == null) {
        break missingId;
      }

      id = R.id.welfard_dialog_ad_group;
      FrameLayout welfardDialogAdGroup = ViewBindings.findChildViewById(rootView, id);
      if (welfardDialogAdGroup == null) {
        break missingId;
      }

      id = R.id.welfard_dialog_ad_tip_0;
      ImageView welfardDialogAdTip0 = ViewBindings.findChildViewById(rootView, id);
      if (welfardDialogAdTip0 == null) {
        break missingId;
      }

      id = R.id.welfard_dialog_close;
      LinearLayout welfardDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (welfardDialogClose == null) {
        break missingId;
      }

      id = R.id.welfard_dialog_reward;
      AppCompatTextView welfardDialogReward = ViewBindings.findChildViewById(rootView, id);
      if (welfardDialogReward == null) {
        break missingId;
      }

      id = R.id.welfare_dialog_content;
      LinearLayout welfareDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (welfareDialogContent == null) {
        break missingId;
      }

      id = R.id.welfare_dialog_gold;
      AppCompatTextView welfareDialogGold = ViewBindings.findChildViewById(rootView, id);
      if (welfareDialogGold == null) {
        break missingId;
      }

      // A view of any class under this id satisfies the plain View declaration, so only absence,
      // not type, can fail this lookup.
      id = R.id.welfare_dialog_mask;
      View welfareDialogMask = ViewBindings.findChildViewById(rootView, id);
      if (welfareDialogMask == null) {
        break missingId;
      }

      id = R.id.welfare_dialog_sign_success;
      ImageView welfareDialogSignSuccess = ViewBindings.findChildViewById(rootView, id);
      if (welfareDialogSignSuccess == null) {
        break missingId;
      }

      id = R.id.welfare_dialog_sign_tip;
      AppCompatTextView welfareDialogSignTip = ViewBindings.findChildViewById(rootView, id);
      if (welfareDialogSignTip == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups, and the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new WelfareSignDialogBinding((RelativeLayout) rootView, clDoubleReward,
          tvDoubleRewardTip, tvTipLeft, welfardDialogAdGroup, welfardDialogAdTip0,
          welfardDialogClose, welfardDialogReward, welfareDialogContent, welfareDialogGold,
          welfareDialogMask, welfareDialogSignSuccess, welfareDialogSignTip);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
