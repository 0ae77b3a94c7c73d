/*
 * Binds the layout R.layout.module_fragment_main_book_shelf to typed references for its thirty-one
 * required child views, so callers reach each one through a final field instead of repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every required id in a fixed order and stops at the first one that yields null; if none does, it
 * passes all the views to the private constructor. The object keeps no other state, and getRoot
 * returns the same RelativeLayout root that bind received.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.YYBiTextView;
import com.evveza.adreader.view.YYImageView;
import com.evveza.library.refresh.layout.YYRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * All fields are final, and bind is the only way to get an instance, so a binding either holds all
 * thirty-one views or is never created.
 */
public final class BookShelfFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, narrowed to
   * RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every other public view field is written once in the constructor from a lookup that
   * bind has already checked against null, so none of them reads as null while the binding exists.
   */
  @NonNull
  public final YYImageView bookShelfFloatingClose;

  @NonNull
  public final YYImageView bookShelfFloatingIcon;

  @NonNull
  public final FrameLayout bookShelfFloatingIconGroup;

  @NonNull
  public final RecyclerView bookShelfRecyclerview;

  @NonNull
  public final YYRefreshLayout bookShelfRefreshLayout;

  @NonNull
  public final ImageView bookShelfSlideToTop;

  @NonNull
  public final RelativeLayout editMenu;

  @NonNull
  public final YYBiTextView editMenuCancel;

  @NonNull
  public final YYBiTextView editMenuChose;

  /**
   * editMenuDelete and tvEditMenuDelete come from different ids and have different types,
   * YYImageView and YYBiTextView; changing either id in the layout affects only its own lookup in
   * bind.
   */
  @NonNull
  public final YYImageView editMenuDelete;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivNoBooksImg;

  @NonNull
  public final YYImageView ivTopGameCenter;

  @NonNull
  public final ImageView ivTopGameCenterRedDot;

  @NonNull
  public final YYImageView ivTopYunBookshelf;

  @NonNull
  public final AppCompatTextView ivTopYunBookshelfText;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlNoBooks;

  @NonNull
  public final AppCompatTextView rlNoBooksContent;

  @NonNull
  public final AppCompatTextView rlNoBooksTipsBtn;

  @NonNull
  public final RelativeLayout rlTopMain;

  @NonNull
  public final AppCompatTextView topBarBookShelfLeft;

  @NonNull
  public final AppCompatTextView topBarBookShelfReadTime;

  @NonNull
  public final AppCompatTextView topBarBookShelfRight;

  @NonNull
  public final YYImageView topBarRButton;

  @NonNull
  public final AppCompatTextView topBarRButtonText;

  @NonNull
  public final YYImageView topBarRMore;

  @NonNull
  public final AppCompatTextView topBarRMoreText;

  @NonNull
  public final AppCompatTextView topBarRightEdittext;

  @NonNull
  public final ConstraintLayout topBarRightLayout;

  @NonNull
  public final YYBiTextView tvEditMenuDelete;

  /**
   * Private, so bind is the only caller; arguments arrive in the same order bind looked them up,
   * and each is stored unchanged.
   */
  private BookShelfFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull YYImageView bookShelfFloatingClose, @NonNull YYImageView bookShelfFloatingIcon,
      @NonNull FrameLayout bookShelfFloatingIconGroup,
      @NonNull RecyclerView bookShelfRecyclerview,
      @NonNull YYRefreshLayout bookShelfRefreshLayout, @NonNull ImageView bookShelfSlideToTop,
      @NonNull RelativeLayout editMenu, @NonNull YYBiTextView editMenuCancel,
      @NonNull YYBiTextView editMenuChose, @NonNull YYImageView editMenuDelete,
      @NonNull ImageView ivLoading, @NonNull ImageView ivNoBooksImg,
      @NonNull YYImageView ivTopGameCenter, @NonNull ImageView ivTopGameCenterRedDot,
      @NonNull YYImageView ivTopYunBookshelf, @NonNull AppCompatTextView ivTopYunBookshelfText,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlNoBooks,
      @NonNull AppCompatTextView rlNoBooksContent, @NonNull AppCompatTextView rlNoBooksTipsBtn,
      @NonNull RelativeLayout rlTopMain, @NonNull AppCompatTextView topBarBookShelfLeft,
      @NonNull AppCompatTextView topBarBookShelfReadTime,
      @NonNull AppCompatTextView topBarBookShelfRight, @NonNull YYImageView topBarRButton,
      @NonNull AppCompatTextView topBarRButtonText, @NonNull YYImageView topBarRMore,
      @NonNull AppCompatTextView topBarRMoreText, @NonNull AppCompatTextView topBarRightEdittext,
      @NonNull ConstraintLayout topBarRightLayout, @NonNull YYBiTextView tvEditMenuDelete) {
    // No argument is checked here; the non-null guarantee comes entirely from bind, so any new
    // caller of this constructor would have to repeat those checks.
    this.rootView = rootView;
    this.bookShelfFloatingClose = bookShelfFloatingClose;
    this.bookShelfFloatingIcon = bookShelfFloatingIcon;
    this.bookShelfFloatingIconGroup = bookShelfFloatingIconGroup;
    this.bookShelfRecyclerview = bookShelfRecyclerview;
    this.bookShelfRefreshLayout = bookShelfRefreshLayout;
    this.bookShelfSlideToTop = bookShelfSlideToTop;
    this.editMenu = editMenu;
    this.editMenuCancel = editMenuCancel;
    this.editMenuChose = editMenuChose;
    this.editMenuDelete = editMenuDelete;
    this.ivLoading = ivLoading;
    this.ivNoBooksImg = ivNoBooksImg;
    this.ivTopGameCenter = ivTopGameCenter;
    this.ivTopGameCenterRedDot = ivTopGameCenterRedDot;
    this.ivTopYunBookshelf = ivTopYunBookshelf;
    this.ivTopYunBookshelfText = ivTopYunBookshelfText;
    this.llTop = llTop;
    this.rlNoBooks = rlNoBooks;
    this.rlNoBooksContent = rlNoBooksContent;
    this.rlNoBooksTipsBtn = rlNoBooksTipsBtn;
    this.rlTopMain = rlTopMain;
    this.topBarBookShelfLeft = topBarBookShelfLeft;
    this.topBarBookShelfReadTime = topBarBookShelfReadTime;
    this.topBarBookShelfRight = topBarBookShelfRight;
    this.topBarRButton = topBarRButton;
    this.topBarRButtonText = topBarRButtonText;
    this.topBarRMore = topBarRMore;
    this.topBarRMoreText = topBarRMoreText;
    this.topBarRightEdittext = topBarRightEdittext;
    this.topBarRightLayout = topBarRightLayout;
    this.tvEditMenuDelete = tvEditMenuDelete;
  }

  /**
   * Does no work and always returns the stored root, so repeated calls give the same instance that
   * bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params from, and the
   * root's XML layout attributes are not applied until it is added to a parent.
   */
  @NonNull
  public static BookShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout root rather than the parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.module_fragment_main_book_shelf, parent, false);
    // Attaching is done by hand after inflation; passing attachToParent true with a null parent
    // reaches parent.addView and fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so every lookup starts from this layout's root,
    // and getRoot on the result returns that root.
    return bind(root);
  }

  /**
   * Accepts any View, but the cast before the return requires a RelativeLayout, and that cast runs
   * only after every lookup has succeeded.
   */
  @NonNull
  public static BookShelfFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    // Each failed lookup uses break to jump straight to the error code below the block, skipping
    // the return; the block can never end normally because its last statement returns.
    missingId: {
      id = R.id.book_shelf_floating_close;
      // A null from ViewBindings.findChildViewById is the only failure signal checked. If both iv_loading and ll_top
      // were missing, id would still hold R.id.iv_loading when the block is left, and only that id
      // would be reported.
      YYImageView bookShelfFloatingClose = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfFloatingClose == null) {
        break missingId;
      }

      id = R.id.book_shelf_floating_icon;
      YYImageView bookShelfFloatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfFloatingIcon == null) {
        break missingId;
      }

      id = R.id.book_shelf_floating_icon_group;
      FrameLayout bookShelfFloatingIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfFloatingIconGroup == null) {
        break missingId;
      }

      id = R.id.book_shelf_recyclerview;
      RecyclerView bookShelfRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfRecyclerview == null) {
        break missingId;
      }

      id = R.id.book_shelf_refreshLayout;
      YYRefreshLayout bookShelfRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfRefreshLayout == null) {
        break missingId;
      }

      id = R.id.book_shelf_slide_to_top;
      ImageView bookShelfSlideToTop = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfSlideToTop == null) {
        break missingId;
      }

      id = R.id.edit_menu;
      RelativeLayout editMenu = ViewBindings.findChildViewById(rootView, id);
      if (editMenu == null) {
        break missingId;
      }

      id = R.id.edit_menu_cancel;
      YYBiTextView editMenuCancel = ViewBindings.findChildViewById(rootView, id);
      if (editMenuCancel == null) {
        break missingId;
      }

      id = R.id.edit_menu_chose;
      YYBiTextView editMenuChose = ViewBindings.findChildViewById(rootView, id);
      if (editMenuChose == null) {
        break missingId;
      }

      id = R.id.edit_menu_delete;
      YYImageView editMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (editMenuDelete == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_no_books_img;
      ImageView ivNoBooksImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBooksImg == null) {
        break missingId;
      }

      id = R.id.iv_top_game_center;
      YYImageView ivTopGameCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivTopGameCenter == null) {
        break missingId;
      }

      id = R.id.iv_top_game_center_red_dot;
      ImageView ivTopGameCenterRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTopGameCenterRedDot == null) {
        break missingId;
      }

      id = R.id.iv_top_yun_bookshelf;
      YYImageView ivTopYunBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (ivTopYunBookshelf == null) {
        break missingId;
      }

      id = R.id.iv_top_yun_bookshelf_text;
      AppCompatTextView ivTopYunBookshelfText = ViewBindings.findChildViewById(rootView, id);
      if (ivTopYunBookshelfText == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_no_books;
      RelativeLayout rlNoBooks = ViewBindings.findChildViewById(rootView, id);
      if (rlNoBooks == null) {
        break missingId;
      }

      id = R.id.rl_no_books_content;
      AppCompatTextView rlNoBooksContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNoBooksContent == null) {
        break missingId;
      }

      id = R.id.rl_no_books_tips_btn;
      AppCompatTextView rlNoBooksTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlNoBooksTipsBtn == null) {
        break missingId;
      }

      id = R.id.rl_top_main;
      RelativeLayout rlTopMain = ViewBindings.findChildViewById(rootView, id);
      if (rlTopMain == null) {
        break missingId;
      }

      id = R.id.top_bar_book_shelf_left;
      AppCompatTextView topBarBookShelfLeft = ViewBindings.findChildViewById(rootView, id);
      if (topBarBookShelfLeft == null) {
        break missingId;
      }

      id = R.id.top_bar_book_shelf_read_time;
      AppCompatTextView topBarBookShelfReadTime = ViewBindings.findChildViewById(rootView, id);
      if (topBarBookShelfReadTime == null) {
        break missingId;
      }

      id = R.id.top_bar_book_shelf_right;
      AppCompatTextView topBarBookShelfRight = ViewBindings.findChildViewById(rootView, id);
      if (topBarBookShelfRight == null) {
        break missingId;
      }

      id = R.id.top_bar_r_button;
      YYImageView topBarRButton = ViewBindings.findChildViewById(rootView, id);
      if (topBarRButton == null) {
        break missingId;
      }

      id = R.id.top_bar_r_button_text;
      AppCompatTextView topBarRButtonText = ViewBindings.findChildViewById(rootView, id);
      if (topBarRButtonText == null) {
        break missingId;
      }

      id = R.id.top_bar_r_more;
      YYImageView topBarRMore = ViewBindings.findChildViewById(rootView, id);
      if (topBarRMore == null) {
        break missingId;
      }

      id = R.id.top_bar_r_more_text;
      AppCompatTextView topBarRMoreText = ViewBindings.findChildViewById(rootView, id);
      if (topBarRMoreText == null) {
        break missingId;
      }

      id = R.id.top_bar_right_edittext;
      AppCompatTextView topBarRightEdittext = ViewBindings.findChildViewById(rootView, id);
      if (topBarRightEdittext == null) {
        break missingId;
      }

      id = R.id.top_bar_right_layout;
      ConstraintLayout topBarRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarRightLayout == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-one ids produced
      // non-null views.
      id = R.id.tv_edit_menu_delete;
      YYBiTextView tvEditMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMenuDelete == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, which is not
      // reported as a missing id.
      return new BookShelfFragmentBinding((RelativeLayout) rootView, bookShelfFloatingClose,
          bookShelfFloatingIcon, bookShelfFloatingIconGroup, bookShelfRecyclerview,
          bookShelfRefreshLayout, bookShelfSlideToTop, editMenu, editMenuCancel, editMenuChose,
          editMenuDelete, ivLoading, ivNoBooksImg, ivTopGameCenter, ivTopGameCenterRedDot,
          ivTopYunBookshelf, ivTopYunBookshelfText, llTop, rlNoBooks, rlNoBooksContent,
          rlNoBooksTipsBtn, rlTopMain, topBarBookShelfLeft, topBarBookShelfReadTime,
          topBarBookShelfRight, topBarRButton, topBarRButtonText, topBarRMore, topBarRMoreText,
          topBarRightEdittext, topBarRightLayout, tvEditMenuDelete);
    }
    // Turns the failing int id back into its resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by a NullPointerException with the resource name appended, for example
    // a name ending in id/iv_loading when that lookup returned null; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
