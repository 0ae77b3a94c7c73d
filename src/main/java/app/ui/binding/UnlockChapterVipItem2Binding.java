/*
 * Binds the unlock_chapter_vip_item2 layout. The inflate overloads inflate it and call bind, which
 * looks up five required children by id and throws a NullPointerException naming the first one
 * missing. The root itself serves as item3Container, so that field and getRoot return the same
 * RelativeLayout.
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

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class UnlockChapterVipItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item3BtnGroup;

  @NonNull
  public final TextView item3BtnText1;

  @NonNull
  public final TextView item3BtnText2;

  @NonNull
  public final TextView item3Text1;

  @NonNull
  public final TextView item3Text2;

  /**
   * Not looked up by id. bind fills it with the root view, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout item3Container;

  private UnlockChapterVipItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout item3BtnGroup, @NonNull TextView item3BtnText1,
      @NonNull TextView item3BtnText2, @NonNull TextView item3Text1, @NonNull TextView item3Text2,
      @NonNull RelativeLayout item3Container) {
    this.rootView = rootView;
    this.item3BtnGroup = item3BtnGroup;
    this.item3BtnText1 = item3BtnText1;
    this.item3BtnText2 = item3BtnText2;
    this.item3Text1 = item3Text1;
    this.item3Text2 = item3Text2;
    this.item3Container = item3Container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockChapterVipItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockChapterVipItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so suitable LayoutParams are built. Attaching is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.unlock_chapter_vip_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockChapterVipItem2Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Ids are checked in field order. With item3_text_1 missing, id holds R.id.item3_text_1 when
    // the block breaks, and item3_text_2 is never tried.
    missingId: {
      id = R.id.item3_btn_group;
      LinearLayout item3BtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (item3BtnGroup == null) {
        break missingId;
      }

      id = R.id.item3_btn_text_1;
      TextView item3BtnText1 = ViewBindings.findChildViewById(rootView, id);
      if (item3BtnText1 == null) {
        break missingId;
      }

      id = R.id.item3_btn_text_2;
      TextView item3BtnText2 = ViewBindings.findChildViewById(rootView, id);
      if (item3BtnText2 == null) {
        break missingId;
      }

      id = R.id.item3_text_1;
      TextView item3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (item3Text1 == null) {
        break missingId;
      }

      id = R.id.item3_text_2;
      TextView item3Text2 = ViewBindings.findChildViewById(rootView, id);
      if (item3Text2 == null) {
        break missingId;
      }

      // The root doubles as the container, so no lookup or null check is needed. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout item3Container = (RelativeLayout) rootView;

      return new UnlockChapterVipItem2Binding((RelativeLayout) rootView, item3BtnGroup,
          item3BtnText1, item3BtnText2, item3Text1, item3Text2, item3Container);
    }
    // Reached only through a break. Turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
