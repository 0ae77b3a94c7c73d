/*
 * Binds the recharge_vip_holder_item1 layout: a RelativeLayout root holding a button group with
 * two button texts and four text views. inflate creates the view tree and hands it to bind. bind
 * finds each child by id in a fixed order and throws on the first one missing, so a returned
 * binding has every field non-null. itemLayout is not looked up; it is the root itself, so
 * itemLayout and getRoot() return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class RechargeVipHolderItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final TextView btnText1;

  @NonNull
  public final TextView btnText2;

  /**
   * Refers to the root view itself, not a child, so changes made through it affect the whole item.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Private, so instances come only from bind, after every child has been checked.
   */
  private RechargeVipHolderItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnGroup, @NonNull TextView btnText1, @NonNull TextView btnText2,
      @NonNull RelativeLayout itemLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnText1 = btnText1;
    this.btnText2 = btnText2;
    this.itemLayout = itemLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeVipHolderItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeVipHolderItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the view is added by addView below, and a true flag
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.recharge_vip_holder_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeVipHolderItem1Binding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.holder_item1_btn_group;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.holder_item1_btn_text_1;
      TextView btnText1 = ViewBindings.findChildViewById(rootView, id);
      if (btnText1 == null) {
        break missingId;
      }

      id = R.id.holder_item1_btn_text_2;
      TextView btnText2 = ViewBindings.findChildViewById(rootView, id);
      if (btnText2 == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so it can never be the missing view; it is not
      // checked in the block, and its position among the lookups has no effect on the message.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.holder_item1_text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.holder_item1_text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.holder_item1_text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.holder_item1_text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      return new RechargeVipHolderItem1Binding((RelativeLayout) rootView, btnGroup, btnText1,
          btnText2, itemLayout, text1, text2, text3, text4);
    }
    // Example: with text_1 through text_3 found and holder_item1_text_4 absent, id ends as
    // R.id.holder_item1_text_4 and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
