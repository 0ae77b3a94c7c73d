/*
 * Gives typed, non-null access to the views of the module_fragment_collection_list layout, so
 * callers need no id lookups of their own. The inflate methods inflate the layout and pass its
 * root to bind; callers holding an already inflated root can call bind directly. bind looks up
 * every required child by id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. After that the instance
 * only holds references, and getRoot returns the root FrameLayout, which the container field also
 * points to.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCollectionListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to FrameLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout bottomSheet;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnMoveTo;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup,
   * so it has no id check of its own.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopMain;

  @NonNull
  public final ImageView topBarCloseButton;

  @NonNull
  public final AppCompatImageView topBarLButton;

  @NonNull
  public final TextView topBarSub;

  @NonNull
  public final AppCompatTextView topBarTitle;

  @NonNull
  public final TextView tvAllState;

  /**
   * Private, so bind is the only way to build an instance, and every field is therefore set from a
   * successful lookup or from the root.
   */
  private FragmentCollectionListBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout bottomSheet, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnMoveTo, @NonNull FrameLayout container,
      @NonNull LinearLayout llBottomAction, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTopMain, @NonNull ImageView topBarCloseButton,
      @NonNull AppCompatImageView topBarLButton, @NonNull TextView topBarSub,
      @NonNull AppCompatTextView topBarTitle, @NonNull TextView tvAllState) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnDelete = btnDelete;
    this.btnMoveTo = btnMoveTo;
    this.container = container;
    this.llBottomAction = llBottomAction;
    this.recyclerView = recyclerView;
    this.rlTopMain = rlTopMain;
    this.topBarCloseButton = topBarCloseButton;
    this.topBarLButton = topBarLButton;
    this.topBarSub = topBarSub;
    this.topBarTitle = topBarTitle;
    this.tvAllState = tvAllState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root's layout parameters are not resolved
    // against any parent, and the caller must add the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters and
    // the returned view is the layout root rather than the parent. The view is then added by hand.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.module_fragment_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it; only the
    // return inside the block skips the throw.
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which id is reported
      // when several are absent.
      id = R.id.bottom_sheet;
      ShapeLinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_move_to;
      LinearLayout btnMoveTo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTo == null) {
        break missingId;
      }

      // The root cast sits between lookups: if the first three are found but the root is not a
      // FrameLayout, this throws ClassCastException instead of the missing-id error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ll_bottom_action;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top_main;
      RelativeLayout rlTopMain = ViewBindings.findChildViewById(rootView, id);
      if (rlTopMain == null) {
        break missingId;
      }

      id = R.id.top_bar_close_button;
      ImageView topBarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topBarCloseButton == null) {
        break missingId;
      }

      id = R.id.top_bar_l_button;
      AppCompatImageView topBarLButton = ViewBindings.findChildViewById(rootView, id);
      if (topBarLButton == null) {
        break missingId;
      }

      id = R.id.top_bar_sub;
      TextView topBarSub = ViewBindings.findChildViewById(rootView, id);
      if (topBarSub == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      AppCompatTextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_state;
      TextView tvAllState = ViewBindings.findChildViewById(rootView, id);
      if (tvAllState == null) {
        break missingId;
      }

      return new FragmentCollectionListBinding((FrameLayout) rootView, bottomSheet, btnDelete,
          btnMoveTo, container, llBottomAction, recyclerView, rlTopMain, topBarCloseButton,
          topBarLButton, topBarSub, topBarTitle, tvAllState);
    }
    // id still holds the id that failed, because each lookup assigns it first; getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
