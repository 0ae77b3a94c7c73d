/*
 * Binds the views of the module_fragment_add_book layout to typed final fields, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated view straight to bind.
 * bind looks up each required child by id in a fixed order and throws at the first one that is
 * absent. A constructed instance therefore holds every view non-null. getRoot returns the
 * FrameLayout that all the other views sit under.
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

public final class AddBookFragmentBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is also the object stored in container, because bind casts
   * the root instead of searching for a child.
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
   * This is not a child lookup. It is the same FrameLayout as rootView, so changes made through
   * either reference affect one view.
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
  public final AppCompatImageView topBarLeftButton;

  @NonNull
  public final TextView topBarSub;

  @NonNull
  public final AppCompatTextView topBarTitle;

  @NonNull
  public final TextView tvAllState;

  /**
   * Private, so instances come only from bind, after every field has been checked to be non-null.
   */
  private AddBookFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout bottomSheet, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnMoveTo, @NonNull FrameLayout container,
      @NonNull LinearLayout llBottomAction, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTopMain, @NonNull ImageView topBarCloseButton,
      @NonNull AppCompatImageView topBarLeftButton, @NonNull TextView topBarSub,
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
    this.topBarLeftButton = topBarLeftButton;
    this.topBarSub = topBarSub;
    this.topBarTitle = topBarTitle;
    this.tvAllState = tvAllState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. It behaves the
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static AddBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach is always false here. Attaching is
    // done by hand below so that bind receives the layout's own root, not the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.module_fragment_add_book, parent, false);
    // Passing attachToParent as true with a null parent fails on addView, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBookFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a check breaks out of the labeled block, this
    // is the id named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById searches the root's children and their descendants, not the root itself.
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

      // The root is cast, not looked up. A root that isn't a FrameLayout throws ClassCastException
      // here instead of the missing-view error.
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
      AppCompatImageView topBarLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (topBarLeftButton == null) {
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

      // Reached only when all eleven lookups above succeeded, in the order written.
      return new AddBookFragmentBinding((FrameLayout) rootView, bottomSheet, btnDelete, btnMoveTo,
          container, llBottomAction, recyclerView, rlTopMain, topBarCloseButton, topBarLeftButton,
          topBarSub, topBarTitle, tvAllState);
    }
    // Example: if bottom_sheet and btn_delete are found but btn_move_to is not, id still holds
    // R.id.btn_move_to. getResourceName then yields a package:id/btn_move_to style name for the
    // message. Later ids are never checked, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
