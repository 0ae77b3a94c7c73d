/*
 * Holds typed references to the thirty-three child views of the activity_account layout. The root
 * is exposed through getRoot. Either inflate overload loads the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each child by ID in a fixed order and builds
 * the binding only if all are found; otherwise it throws, naming the first absent ID. A few IDs
 * come from R classes of other modules, so the layout must use those exact ID values. The
 * constructor is private, so a binding cannot exist with any reference unset.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class AccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, looked up by cl_vip.
   */
  @NonNull
  public final ConstraintLayout clVip;

  /**
   * A ConstraintLayout Group, which draws nothing itself; visibility set on it is applied to the
   * views it references.
   */
  @NonNull
  public final Group coinGroup;

  @NonNull
  public final AppCompatTextView earnCoinText;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Typed as plain View, so only View methods are available without a cast; its ID comes from
   * another module's R class, not the app's.
   */
  @NonNull
  public final View lineView;

  /**
   * Also a plain View; anything more specific in the layout needs a cast at the call site.
   */
  @NonNull
  public final View mainMask;

  /**
   * Its ID and that of titleText come from another module's R class, so the layout must declare
   * views with those ID values.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatTextView accountIdText;

  @NonNull
  public final AppCompatTextView cashListText;

  @NonNull
  public final AppCompatTextView coinText;

  @NonNull
  public final AppCompatTextView coinGroupText;

  @NonNull
  public final AppCompatTextView coinListText;

  @NonNull
  public final AppCompatTextView consListText;

  @NonNull
  public final AppCompatTextView idGroupText;

  @NonNull
  public final AppCompatTextView openVipText;

  @NonNull
  public final AppCompatTextView rechargeListText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView topUpText;

  @NonNull
  public final AppCompatTextView vipText;

  @NonNull
  public final AppCompatTextView vipEndText;

  @NonNull
  public final AppCompatTextView vipRecordText;

  @NonNull
  public final AppCompatTextView withdrawRecordText;

  @NonNull
  public final AppCompatTextView ybText;

  @NonNull
  public final AppCompatTextView ybGroupText;

  /**
   * These divider-like fields, like tempView and vipLineView, are kept as plain View references;
   * only their presence is checked.
   */
  @NonNull
  public final View group0Line1;

  @NonNull
  public final View group1Line1;

  @NonNull
  public final View group1Line2;

  @NonNull
  public final View group2Line1;

  @NonNull
  public final View group2Line2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View tempView;

  @NonNull
  public final View vipLineView;

  /**
   * Parameters follow bind's lookup order. Adding a view means changing the field, this parameter
   * list, the assignments and the call in bind together.
   */
  private AccountBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clVip,
      @NonNull Group coinGroup, @NonNull AppCompatTextView earnCoinText,
      @NonNull AppCompatImageView backIcon, @NonNull View lineView, @NonNull View mainMask,
      @NonNull RelativeLayout titleLayout, @NonNull AppCompatTextView accountIdText,
      @NonNull AppCompatTextView cashListText, @NonNull AppCompatTextView coinText,
      @NonNull AppCompatTextView coinGroupText, @NonNull AppCompatTextView coinListText,
      @NonNull AppCompatTextView consListText, @NonNull AppCompatTextView idGroupText,
      @NonNull AppCompatTextView openVipText, @NonNull AppCompatTextView rechargeListText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView topUpText,
      @NonNull AppCompatTextView vipText, @NonNull AppCompatTextView vipEndText,
      @NonNull AppCompatTextView vipRecordText, @NonNull AppCompatTextView withdrawRecordText,
      @NonNull AppCompatTextView ybText, @NonNull AppCompatTextView ybGroupText,
      @NonNull View group0Line1, @NonNull View group1Line1, @NonNull View group1Line2,
      @NonNull View group2Line1, @NonNull View group2Line2, @NonNull View line1,
      @NonNull View line2, @NonNull View tempView, @NonNull View vipLineView) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.coinGroup = coinGroup;
    this.earnCoinText = earnCoinText;
    this.backIcon = backIcon;
    this.lineView = lineView;
    this.mainMask = mainMask;
    this.titleLayout = titleLayout;
    this.accountIdText = accountIdText;
    this.cashListText = cashListText;
    this.coinText = coinText;
    this.coinGroupText = coinGroupText;
    this.coinListText = coinListText;
    this.consListText = consListText;
    this.idGroupText = idGroupText;
    this.openVipText = openVipText;
    this.rechargeListText = rechargeListText;
    this.titleText = titleText;
    this.topUpText = topUpText;
    this.vipText = vipText;
    this.vipEndText = vipEndText;
    this.vipRecordText = vipRecordText;
    this.withdrawRecordText = withdrawRecordText;
    this.ybText = ybText;
    this.ybGroupText = ybGroupText;
    this.group0Line1 = group0Line1;
    this.group1Line1 = group1Line1;
    this.group1Line2 = group1Line2;
    this.group2Line1 = group2Line1;
    this.group2Line2 = group2Line2;
    this.line1 = line1;
    this.line2 = line2;
    this.tempView = tempView;
    this.vipLineView = vipLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent; a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose descendants carry all thirty-three IDs and whose own
   * type is ConstraintLayout.
   */
  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the ID that
    // could not be found.
    missingId: {
      id = R.id.cl_vip;
      // findChildViewById searches only the root's descendants and yields null when no view has
      // the ID.
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      // The lookup order fixes which ID an error names. If cl_vip is present but coin_group and
      // tv_vip are both missing, the message names coin_group.
      id = R.id.coin_group;
      Group coinGroup = ViewBindings.findChildViewById(rootView, id);
      if (coinGroup == null) {
        break missingId;
      }

      id = R.id.earn_coin_tv;
      AppCompatTextView earnCoinText = ViewBindings.findChildViewById(rootView, id);
      if (earnCoinText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The ID value is read from another module's R class; a view in activity_account must have
      // this same value, or binding fails here.
      id = com.evveza.data.R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.main_mask;
      View mainMask = ViewBindings.findChildViewById(rootView, id);
      if (mainMask == null) {
        break missingId;
      }

      // Like the line lookup, rl_title and tv_title below come from another module's R class
      // rather than the app's own.
      id = com.evveza.sea.ad.R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      AppCompatTextView accountIdText = ViewBindings.findChildViewById(rootView, id);
      if (accountIdText == null) {
        break missingId;
      }

      id = R.id.tv_cash_list;
      AppCompatTextView cashListText = ViewBindings.findChildViewById(rootView, id);
      if (cashListText == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tv_coin_group;
      AppCompatTextView coinGroupText = ViewBindings.findChildViewById(rootView, id);
      if (coinGroupText == null) {
        break missingId;
      }

      id = R.id.tv_coin_list;
      AppCompatTextView coinListText = ViewBindings.findChildViewById(rootView, id);
      if (coinListText == null) {
        break missingId;
      }

      id = R.id.tv_cons_list;
      AppCompatTextView consListText = ViewBindings.findChildViewById(rootView, id);
      if (consListText == null) {
        break missingId;
      }

      id = R.id.tv_id_group;
      AppCompatTextView idGroupText = ViewBindings.findChildViewById(rootView, id);
      if (idGroupText == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      AppCompatTextView openVipText = ViewBindings.findChildViewById(rootView, id);
      if (openVipText == null) {
        break missingId;
      }

      id = R.id.tv_recharge_list;
      AppCompatTextView rechargeListText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeListText == null) {
        break missingId;
      }

      id = com.evveza.sea.ad.R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_topup;
      AppCompatTextView topUpText = ViewBindings.findChildViewById(rootView, id);
      if (topUpText == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      id = R.id.tv_vip_end;
      AppCompatTextView vipEndText = ViewBindings.findChildViewById(rootView, id);
      if (vipEndText == null) {
        break missingId;
      }

      id = R.id.tv_vip_record;
      AppCompatTextView vipRecordText = ViewBindings.findChildViewById(rootView, id);
      if (vipRecordText == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      AppCompatTextView withdrawRecordText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordText == null) {
        break missingId;
      }

      id = R.id.tv_yb;
      AppCompatTextView ybText = ViewBindings.findChildViewById(rootView, id);
      if (ybText == null) {
        break missingId;
      }

      id = R.id.tv_yb_group;
      AppCompatTextView ybGroupText = ViewBindings.findChildViewById(rootView, id);
      if (ybGroupText == null) {
        break missingId;
      }

      id = R.id.v_g0_line1;
      View group0Line1 = ViewBindings.findChildViewById(rootView, id);
      if (group0Line1 == null) {
        break missingId;
      }

      id = R.id.v_g1_line1;
      View group1Line1 = ViewBindings.findChildViewById(rootView, id);
      if (group1Line1 == null) {
        break missingId;
      }

      id = R.id.v_g1_line2;
      View group1Line2 = ViewBindings.findChildViewById(rootView, id);
      if (group1Line2 == null) {
        break missingId;
      }

      id = R.id.v_g2_line1;
      View group2Line1 = ViewBindings.findChildViewById(rootView, id);
      if (group2Line1 == null) {
        break missingId;
      }

      id = R.id.v_g2_line2;
      View group2Line2 = ViewBindings.findChildViewById(rootView, id);
      if (group2Line2 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.vip_line_v;
      View vipLineView = ViewBindings.findChildViewById(rootView, id);
      if (vipLineView == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast to ConstraintLayout is the one
      // check not made above.
      return new AccountBinding((ConstraintLayout) rootView, clVip, coinGroup, earnCoinText,
          backIcon, lineView, mainMask, titleLayout, accountIdText, cashListText, coinText,
          coinGroupText, coinListText, consListText, idGroupText, openVipText, rechargeListText,
          titleText, topUpText, vipText, vipEndText, vipRecordText, withdrawRecordText, ybText,
          ybGroupText, group0Line1, group1Line1, group1Line2, group2Line1, group2Line2, line1,
          line2, tempView, vipLineView);
    }
    // Converts the numeric ID into its full resource name for the message; this runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
