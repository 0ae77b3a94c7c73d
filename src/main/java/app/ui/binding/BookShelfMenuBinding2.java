/*
 * Gives typed, non-null access to the views of the book_shelf_menu_layout layout, whose root is a
 * CardView. The inflate methods inflate the layout and hand the root to bind, or callers pass an
 * existing root to bind directly. bind finds all thirteen children by id in a fixed order. It
 * builds the binding only if every one is present, and otherwise throws with the resource name of
 * the first one missing. The resulting instance just keeps the references, and getRoot returns the
 * CardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.YYLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BookShelfMenuBinding2 implements ViewBinding {
  /**
   * The root CardView, cast in bind only after every child lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  /**
   * gameCoreLine, ivTopGameCenterRedDot and switchModeLine are held as plain View, so anything
   * beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View gameCoreLine;

  @NonNull
  public final AppCompatTextView gameCoreTv;

  @NonNull
  public final YYLinearLayout importLocalBook;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final View ivTopGameCenterRedDot;

  @NonNull
  public final AppCompatTextView managerBookShelfTv;

  @NonNull
  public final YYLinearLayout menuPopBsStyle;

  @NonNull
  public final ImageView menuPopBsStyleImg;

  @NonNull
  public final AppCompatTextView menuPopBsStyleTitle;

  @NonNull
  public final YYLinearLayout menuPopGame;

  @NonNull
  public final YYLinearLayout menuPopManager;

  @NonNull
  public final View switchModeLine;

  /**
   * Private, so instances come only from bind, which passes in nothing it has not checked for
   * null.
   */
  private BookShelfMenuBinding2(@NonNull CardView rootView, @NonNull View gameCoreLine,
      @NonNull AppCompatTextView gameCoreTv, @NonNull YYLinearLayout importLocalBook,
      @NonNull ImageView ivGame, @NonNull ImageView ivManager, @NonNull View ivTopGameCenterRedDot,
      @NonNull AppCompatTextView managerBookShelfTv, @NonNull YYLinearLayout menuPopBsStyle,
      @NonNull ImageView menuPopBsStyleImg, @NonNull AppCompatTextView menuPopBsStyleTitle,
      @NonNull YYLinearLayout menuPopGame, @NonNull YYLinearLayout menuPopManager,
      @NonNull View switchModeLine) {
    this.rootView = rootView;
    this.gameCoreLine = gameCoreLine;
    this.gameCoreTv = gameCoreTv;
    this.importLocalBook = importLocalBook;
    this.ivGame = ivGame;
    this.ivManager = ivManager;
    this.ivTopGameCenterRedDot = ivTopGameCenterRedDot;
    this.managerBookShelfTv = managerBookShelfTv;
    this.menuPopBsStyle = menuPopBsStyle;
    this.menuPopBsStyleImg = menuPopBsStyleImg;
    this.menuPopBsStyleTitle = menuPopBsStyleTitle;
    this.menuPopGame = menuPopGame;
    this.menuPopManager = menuPopManager;
    this.switchModeLine = switchModeLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShelfMenuBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach flag: the root's layout parameters are left unresolved, and the
    // caller has to place the returned root into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfMenuBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, while a non-null
    // parent still supplies matching layout parameters. Attaching is done by hand afterwards, and
    // with attachToParent true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.book_shelf_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShelfMenuBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A null from any lookup breaks out of this labeled block straight to the throw that follows;
    // reaching the return is the only way past it.
    missingId: {
      // The ids are tried in alphabetical order of name. For example, if iv_game and
      // switch_mode_line are both absent, iv_game is the one reported.
      id = R.id.game_core_line;
      View gameCoreLine = ViewBindings.findChildViewById(rootView, id);
      if (gameCoreLine == null) {
        break missingId;
      }

      id = R.id.game_core_tv;
      AppCompatTextView gameCoreTv = ViewBindings.findChildViewById(rootView, id);
      if (gameCoreTv == null) {
        break missingId;
      }

      id = R.id.import_local_book;
      YYLinearLayout importLocalBook = ViewBindings.findChildViewById(rootView, id);
      if (importLocalBook == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_top_game_center_red_dot;
      View ivTopGameCenterRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTopGameCenterRedDot == null) {
        break missingId;
      }

      id = R.id.manager_book_shelf_tv;
      AppCompatTextView managerBookShelfTv = ViewBindings.findChildViewById(rootView, id);
      if (managerBookShelfTv == null) {
        break missingId;
      }

      id = R.id.menu_pop_bs_style;
      YYLinearLayout menuPopBsStyle = ViewBindings.findChildViewById(rootView, id);
      if (menuPopBsStyle == null) {
        break missingId;
      }

      id = R.id.menu_pop_bs_style_img;
      ImageView menuPopBsStyleImg = ViewBindings.findChildViewById(rootView, id);
      if (menuPopBsStyleImg == null) {
        break missingId;
      }

      id = R.id.menu_pop_bs_style_title;
      AppCompatTextView menuPopBsStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuPopBsStyleTitle == null) {
        break missingId;
      }

      id = R.id.menu_pop_game;
      YYLinearLayout menuPopGame = ViewBindings.findChildViewById(rootView, id);
      if (menuPopGame == null) {
        break missingId;
      }

      id = R.id.menu_pop_manager;
      YYLinearLayout menuPopManager = ViewBindings.findChildViewById(rootView, id);
      if (menuPopManager == null) {
        break missingId;
      }

      id = R.id.switch_mode_line;
      View switchModeLine = ViewBindings.findChildViewById(rootView, id);
      if (switchModeLine == null) {
        break missingId;
      }

      // The cast of rootView happens only here, so a root that is not a CardView fails with
      // ClassCastException after all lookups, not with the missing-id message.
      return new BookShelfMenuBinding2((CardView) rootView, gameCoreLine, gameCoreTv,
          importLocalBook, ivGame, ivManager, ivTopGameCenterRedDot, managerBookShelfTv,
          menuPopBsStyle, menuPopBsStyleImg, menuPopBsStyleTitle, menuPopGame, menuPopManager,
          switchModeLine);
    }
    // Because id was set just before the failing lookup, it names the missing view;
    // getResourceName expands it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
