/*
 * Holds typed references to thirteen child views of the book_shelf_menu_layout2 layout, whose root
 * is a CardView. Both inflate overloads create the layout and pass the root to bind. bind looks up
 * the children one by one in a fixed order and stops with a NullPointerException naming the first
 * id it cannot find. Only when all thirteen are found does it cast the root and call the private
 * constructor. The fields are final and set once, so a binding reflects the view tree as it was
 * when bind ran.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BookShelfMenuBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast. topGameCenterRedDot and
   * switchModeLine are handled the same way.
   */
  @NonNull
  public final View gameCoreLine;

  @NonNull
  public final AppCompatTextView gameCoreText;

  @NonNull
  public final YYLinearLayout importLocalBook;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView managerIcon;

  @NonNull
  public final View topGameCenterRedDot;

  @NonNull
  public final AppCompatTextView manageBookShelfText;

  @NonNull
  public final YYLinearLayout menuPopBsStyle;

  @NonNull
  public final ImageView menuPopBsStyleIcon;

  @NonNull
  public final AppCompatTextView menuPopBsStyleTitle;

  @NonNull
  public final YYLinearLayout menuPopGame;

  @NonNull
  public final YYLinearLayout menuPopManager;

  @NonNull
  public final View switchModeLine;

  /**
   * Private: instances come only from bind, after every lookup has returned non-null, so each
   * public field is non-null.
   */
  private BookShelfMenuBinding(@NonNull CardView rootView, @NonNull View gameCoreLine,
      @NonNull AppCompatTextView gameCoreText, @NonNull YYLinearLayout importLocalBook,
      @NonNull ImageView gameIcon, @NonNull ImageView managerIcon,
      @NonNull View topGameCenterRedDot, @NonNull AppCompatTextView manageBookShelfText,
      @NonNull YYLinearLayout menuPopBsStyle, @NonNull ImageView menuPopBsStyleIcon,
      @NonNull AppCompatTextView menuPopBsStyleTitle, @NonNull YYLinearLayout menuPopGame,
      @NonNull YYLinearLayout menuPopManager, @NonNull View switchModeLine) {
    this.rootView = rootView;
    this.gameCoreLine = gameCoreLine;
    this.gameCoreText = gameCoreText;
    this.importLocalBook = importLocalBook;
    this.gameIcon = gameIcon;
    this.managerIcon = managerIcon;
    this.topGameCenterRedDot = topGameCenterRedDot;
    this.manageBookShelfText = manageBookShelfText;
    this.menuPopBsStyle = menuPopBsStyle;
    this.menuPopBsStyleIcon = menuPopBsStyleIcon;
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
  public static BookShelfMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and false. The root therefore
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater still uses the parent to build the root's layout params but
    // returns the root rather than the parent. This matters because bind expects the root.
    View root = inflater.inflate(R.layout.book_shelf_menu_layout2, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShelfMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.game_core_line;
      // A view found under an id but of a different class than the typed fields expect fails with
      // ClassCastException at its cast, not with the missing-view exception.
      View gameCoreLine = ViewBindings.findChildViewById(rootView, id);
      if (gameCoreLine == null) {
        break missingId;
      }

      // Ids and field names differ in places. game_core_tv fills gameCoreText, and
      // manager_book_shelf_tv fills manageBookShelfText.
      id = R.id.game_core_tv;
      AppCompatTextView gameCoreText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (gameCoreText == null) {
        break missingId;
      }

      id = R.id.import_local_book;
      YYLinearLayout importLocalBook = (YYLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (importLocalBook == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView gameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView managerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (managerIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_game_center_red_dot;
      View topGameCenterRedDot = ViewBindings.findChildViewById(rootView, id);
      if (topGameCenterRedDot == null) {
        break missingId;
      }

      id = R.id.manager_book_shelf_tv;
      AppCompatTextView manageBookShelfText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (manageBookShelfText == null) {
        break missingId;
      }

      id = R.id.menu_pop_bs_style;
      YYLinearLayout menuPopBsStyle = (YYLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuPopBsStyle == null) {
        break missingId;
      }

      id = R.id.menu_pop_bs_style_img;
      ImageView menuPopBsStyleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuPopBsStyleIcon == null) {
        break missingId;
      }

      id = R.id.menu_pop_bs_style_title;
      AppCompatTextView menuPopBsStyleTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (menuPopBsStyleTitle == null) {
        break missingId;
      }

      id = R.id.menu_pop_game;
      YYLinearLayout menuPopGame = (YYLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuPopGame == null) {
        break missingId;
      }

      id = R.id.menu_pop_manager;
      YYLinearLayout menuPopManager = (YYLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuPopManager == null) {
        break missingId;
      }

      id = R.id.switch_mode_line;
      View switchModeLine = ViewBindings.findChildViewById(rootView, id);
      if (switchModeLine == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed. So a missing child is reported
      // before a root that is not a CardView.
      return new BookShelfMenuBinding((CardView) rootView, gameCoreLine, gameCoreText,
          importLocalBook, gameIcon, managerIcon, topGameCenterRedDot, manageBookShelfText,
          menuPopBsStyle, menuPopBsStyleIcon, menuPopBsStyleTitle, menuPopGame, menuPopManager,
          switchModeLine);
    }
    // id holds the last value assigned before the break, which is the lookup that returned null.
    // Its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
