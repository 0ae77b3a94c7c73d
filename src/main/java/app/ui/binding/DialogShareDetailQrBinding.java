/*
 * Binds the dialog_share_detail_qr layout, whose ConstraintLayout root holds a
 * BookCoverWithTagView, a CardView and many image and text views. inflate builds the view tree and
 * hands it to bind, the only place children are resolved. bind looks up twenty-six descendants by
 * id in a fixed order and throws at the first one it cannot find. Otherwise it passes them all,
 * together with the root, to the private constructor. The fields are final and never null, so a
 * holder needs no further checks, and the root can be reached both through getRoot and through
 * rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.BookCoverWithTagView;

public final class DialogShareDetailQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookCoverWithTagView bookCover;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Not found by id. bind casts the root itself into this field because child lookups search only
   * below the root and would never return it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final AppCompatImageView sharePenImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final View nightMaskView;

  /**
   * Declared as CardView, so the view with id ns_scroll must be a CardView or a subclass of it.
   * Any other type fails with ClassCastException where bind assigns the lookup result.
   */
  @NonNull
  public final CardView scrollCard;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView bookNameText;

  @NonNull
  public final AppCompatTextView chapterText;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView shareText;

  /**
   * From here on, the fields come in pairs: an ImageView and an AppCompatTextView for each entry.
   * The text view's id is the image view's id plus a _tv or _TV suffix, so renaming one id in the
   * layout means renaming its partner here too.
   */
  @NonNull
  public final ImageView phoneAlbumImage;

  @NonNull
  public final AppCompatTextView phoneAlbumText;

  @NonNull
  public final ImageView qqFriendImage;

  @NonNull
  public final AppCompatTextView qqFriendText;

  @NonNull
  public final ImageView qqZoneImage;

  @NonNull
  public final AppCompatTextView qqZoneText;

  @NonNull
  public final ImageView wxFriendImage;

  @NonNull
  public final AppCompatTextView wxFriendText;

  @NonNull
  public final ImageView wxZoneImage;

  @NonNull
  public final AppCompatTextView wxZoneText;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final View bottomBgView;

  private DialogShareDetailQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookCoverWithTagView bookCover, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView logoImage,
      @NonNull AppCompatImageView qrImage, @NonNull AppCompatImageView sharePenImage,
      @NonNull View lineView, @NonNull View nightMaskView, @NonNull CardView scrollCard,
      @NonNull AppCompatTextView authorText, @NonNull AppCompatTextView bookNameText,
      @NonNull AppCompatTextView chapterText, @NonNull AppCompatTextView closeText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView shareText,
      @NonNull ImageView phoneAlbumImage, @NonNull AppCompatTextView phoneAlbumText,
      @NonNull ImageView qqFriendImage, @NonNull AppCompatTextView qqFriendText,
      @NonNull ImageView qqZoneImage, @NonNull AppCompatTextView qqZoneText,
      @NonNull ImageView wxFriendImage, @NonNull AppCompatTextView wxFriendText,
      @NonNull ImageView wxZoneImage, @NonNull AppCompatTextView wxZoneText,
      @NonNull AppCompatTextView tipsText, @NonNull View bottomBgView) {
    // Only stores references. The constructor is private and called from bind alone, which has
    // already rejected every null argument, so no field is ever null.
    this.rootView = rootView;
    this.bookCover = bookCover;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.qrImage = qrImage;
    this.sharePenImage = sharePenImage;
    this.lineView = lineView;
    this.nightMaskView = nightMaskView;
    this.scrollCard = scrollCard;
    this.authorText = authorText;
    this.bookNameText = bookNameText;
    this.chapterText = chapterText;
    this.closeText = closeText;
    this.nameText = nameText;
    this.shareText = shareText;
    this.phoneAlbumImage = phoneAlbumImage;
    this.phoneAlbumText = phoneAlbumText;
    this.qqFriendImage = qqFriendImage;
    this.qqFriendText = qqFriendText;
    this.qqZoneImage = qqZoneImage;
    this.qqZoneText = qqZoneText;
    this.wxFriendImage = wxFriendImage;
    this.wxFriendText = wxFriendText;
    this.wxZoneImage = wxZoneImage;
    this.wxZoneText = wxZoneText;
    this.tipsText = tipsText;
    this.bottomBgView = bottomBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout; this is the same object as
    // rootLayout.
    return rootView;
  }

  @NonNull
  public static DialogShareDetailQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller decides later where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareDetailQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. Attaching happens
    // by hand below, so passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_share_detail_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareDetailQrBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported below.
    int id;
    // Each lookup first stores its id and leaves the block on null, so the code after the block
    // reports the first missing view in this order. A complete tree returns from inside the block.
    missingId: {
      id = R.id.bt_cover;
      BookCoverWithTagView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.cl_content_view;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This cast runs after only two lookups. A root that is not a ConstraintLayout therefore
      // fails here with ClassCastException, before any later missing child could be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Resolved through another package's R class, so the layout's logo view must carry that
      // package's id.
      id = com.evveza.sea.ad.R.id.iv_logo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      AppCompatImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.iv_share_pen;
      AppCompatImageView sharePenImage = ViewBindings.findChildViewById(rootView, id);
      if (sharePenImage == null) {
        break missingId;
      }

      // Also taken from a different package's R class, which is not the one used for the logo id,
      // so the layout must use exactly this id.
      id = com.evveza.data.R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.night_mask;
      View nightMaskView = ViewBindings.findChildViewById(rootView, id);
      if (nightMaskView == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      CardView scrollCard = ViewBindings.findChildViewById(rootView, id);
      if (scrollCard == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      AppCompatTextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView bookNameText = ViewBindings.findChildViewById(rootView, id);
      if (bookNameText == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      AppCompatTextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_share_phone_album;
      ImageView phoneAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneAlbumImage == null) {
        break missingId;
      }

      id = R.id.tv_share_phone_album_tv;
      AppCompatTextView phoneAlbumText = ViewBindings.findChildViewById(rootView, id);
      if (phoneAlbumText == null) {
        break missingId;
      }

      id = R.id.tv_share_qq_friend;
      ImageView qqFriendImage = ViewBindings.findChildViewById(rootView, id);
      if (qqFriendImage == null) {
        break missingId;
      }

      id = R.id.tv_share_qq_friend_tv;
      AppCompatTextView qqFriendText = ViewBindings.findChildViewById(rootView, id);
      if (qqFriendText == null) {
        break missingId;
      }

      id = R.id.tv_share_qq_zone;
      ImageView qqZoneImage = ViewBindings.findChildViewById(rootView, id);
      if (qqZoneImage == null) {
        break missingId;
      }

      id = R.id.tv_share_qq_zone_tv;
      AppCompatTextView qqZoneText = ViewBindings.findChildViewById(rootView, id);
      if (qqZoneText == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_friend;
      ImageView wxFriendImage = ViewBindings.findChildViewById(rootView, id);
      if (wxFriendImage == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_friend_TV;
      AppCompatTextView wxFriendText = ViewBindings.findChildViewById(rootView, id);
      if (wxFriendText == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_zone;
      ImageView wxZoneImage = ViewBindings.findChildViewById(rootView, id);
      if (wxZoneImage == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_zone_tv;
      AppCompatTextView wxZoneText = ViewBindings.findChildViewById(rootView, id);
      if (wxZoneText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View bottomBgView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBgView == null) {
        break missingId;
      }

      // rootView is cast once more for the rootView parameter. Both casts yield the same object
      // that was stored in rootLayout.
      return new DialogShareDetailQrBinding((ConstraintLayout) rootView, bookCover, contentLayout,
          rootLayout, logoImage, qrImage, sharePenImage, lineView, nightMaskView, scrollCard,
          authorText, bookNameText, chapterText, closeText, nameText, shareText, phoneAlbumImage,
          phoneAlbumText, qqFriendImage, qqFriendText, qqZoneImage, qqZoneText, wxFriendImage,
          wxFriendText, wxZoneImage, wxZoneText, tipsText, bottomBgView);
    }
    // getResourceName gives the id's full package:type/name form, so the message names which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
