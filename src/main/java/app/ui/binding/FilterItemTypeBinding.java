/*
 * Maps one book entry in a filter list, rooted in a RelativeLayout, onto typed fields for an
 * author icon, a cover, a mark, author, info and name texts, and a hot label. inflate builds the
 * tree from its layout and forwards it to bind. bind may also be used on a tree the caller already
 * holds. It collects the seven children in a fixed order and either returns a fully filled
 * instance or throws at the first absent ID, so no field of a returned instance is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

 public final class FilterItemTypeBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMark;

  /**
   * The same object as rootView, kept as a public field so callers can reach the root without
   * calling getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatTextView tvBookAuthor;

  @NonNull
  public final AppCompatTextView tvBookInfo;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvHot1;

  private  FilterItemTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthor,
      @NonNull ImageView ivCover, @NonNull ImageView ivMark, @NonNull RelativeLayout main,
      @NonNull AppCompatTextView tvBookAuthor, @NonNull AppCompatTextView tvBookInfo,
      @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvHot1) {
    this.rootView = rootView;
    this.ivAuthor = ivAuthor;
    this.ivCover = ivCover;
    this.ivMark = ivMark;
    this.main = main;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookInfo = tvBookInfo;
    this.tvBookName = tvBookName;
    this.tvHot1 = tvHot1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach the view. attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_filt_item_type_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before checking. A break therefore carries the first
    // missing ID to the error code, and later views are never searched.
    missingId: {
      id = R.id.iv_author;
      ImageView ivAuthor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, because findChildViewById skips the
      // view it is given. A root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_book_author;
      AppCompatTextView tvBookAuthor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      AppCompatTextView tvBookInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_hot1;
      AppCompatTextView tvHot1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHot1 == null) {
        break missingId;
      }

      return new FilterItemTypeBinding((RelativeLayout) rootView, ivAuthor, ivCover, ivMark, main,
          tvBookAuthor, tvBookInfo, tvBookName, tvHot1);
    }
    // The resource name replaces the bare integer in the message, so the failure names the missing
    // entry. An ID unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
