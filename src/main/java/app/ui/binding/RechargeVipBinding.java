/*
 * Holds typed references to the views of the activity_recharge_vip layout, so callers reach them
 * without repeated lookups. Both inflate overloads load the layout and pass its root to bind. A
 * caller that already has an inflated view can call bind directly. bind resolves every required
 * child by ID and only then builds the binding through the private constructor. If any child is
 * absent, binding stops with an exception, so a returned instance always holds all thirteen child
 * references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class RechargeVipBinding implements ViewBinding {
  @NonNull
  public final TextView perText1;

  @NonNull
  public final TextView perText2;

  @NonNull
  public final TextView perText3;

  @NonNull
  public final TextView perText4;

  /**
   * The root stays private and is handed out only through getRoot, typed as the RelativeLayout
   * that bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bottomTip;

  @NonNull
  public final FrameLayout maskLayout;

  @NonNull
  public final FrameLayout navigationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final LinearLayout tipGroup;

  @NonNull
  public final ImageView tipImage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private RechargeVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView perText1,
      @NonNull TextView perText2, @NonNull TextView perText3, @NonNull TextView perText4,
      @NonNull ImageView backButton, @NonNull TextView bottomTip, @NonNull FrameLayout maskLayout,
      @NonNull FrameLayout navigationLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull LinearLayout tipGroup,
      @NonNull ImageView tipImage) {
    this.rootView = rootView;
    this.perText1 = perText1;
    this.perText2 = perText2;
    this.perText3 = perText3;
    this.perText4 = perText4;
    this.backButton = backButton;
    this.bottomTip = bottomTip;
    this.maskLayout = maskLayout;
    this.navigationLayout = navigationLayout;
    this.recyclerView = recyclerView;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tipGroup = tipGroup;
    this.tipImage = tipImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no parent layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_recharge_vip, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView runs
    // on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while id still
    // holds the ID that was being searched for.
    missingId: {
      id = R.id.per_text_1;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      TextView perText1 = ViewBindings.findChildViewById(rootView, id);
      if (perText1 == null) {
        break missingId;
      }

      id = R.id.per_text_2;
      TextView perText2 = ViewBindings.findChildViewById(rootView, id);
      if (perText2 == null) {
        break missingId;
      }

      id = R.id.per_text_3;
      TextView perText3 = ViewBindings.findChildViewById(rootView, id);
      if (perText3 == null) {
        break missingId;
      }

      id = R.id.per_text_4;
      TextView perText4 = ViewBindings.findChildViewById(rootView, id);
      if (perText4 == null) {
        break missingId;
      }

      id = R.id.recharge_vip_back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recharge_vip_bottom_tip;
      TextView bottomTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip == null) {
        break missingId;
      }

      id = R.id.recharge_vip_mask;
      FrameLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.recharge_vip_navigation;
      FrameLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.recharge_vip_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recharge_vip_tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.recharge_vip_tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.recharge_vip_tip_group;
      LinearLayout tipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipGroup == null) {
        break missingId;
      }

      id = R.id.recharge_vip_tip_img;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's top-level element
      // is a RelativeLayout.
      return new RechargeVipBinding((RelativeLayout) rootView, perText1, perText2, perText3,
          perText4, backButton, bottomTip, maskLayout, navigationLayout, recyclerView, tip1, tip2,
          tipGroup, tipImage);
    }
    // Only the first missing view is reported. For example, if per_text_1 exists but per_text_2
    // does not, the message names per_text_2 and the remaining eleven lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
