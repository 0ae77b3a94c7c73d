/*
 * Binds the views of one rank list item to fields: two images and three text views under a
 * ConstraintLayout root that is also exposed as container. The inflate overloads inflate the item
 * layout and pass its root to bind. bind resolves img_shelf_state, iv_cover, tv_book_info,
 * tv_book_name and tv_book_read in that order, and throws naming the first one missing. An
 * instance exists only when all five were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BookStoreRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgShelfState;

  @NonNull
  public final ImageView ivCover;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvBookInfo;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final ShapeTextView tvBookRead;

  private BookStoreRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgShelfState, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvBookInfo,
      @NonNull AppCompatTextView tvBookName, @NonNull ShapeTextView tvBookRead) {
    this.rootView = rootView;
    this.imgShelfState = imgShelfState;
    this.ivCover = ivCover;
    this.container = container;
    this.tvBookInfo = tvBookInfo;
    this.tvBookName = tvBookName;
    this.tvBookRead = tvBookRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookStoreRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookStoreRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so bind always receives the item's own root.
    // When attaching, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_book_store_item_type_rank_single_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookStoreRankItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking.
    // That id feeds the error message after the block.
    missingId: {
      id = R.id.img_shelf_state;
      ImageView imgShelfState = ViewBindings.findChildViewById(rootView, id);
      if (imgShelfState == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException, not the missing-view
      // exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_book_info;
      AppCompatTextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_read;
      ShapeTextView tvBookRead = ViewBindings.findChildViewById(rootView, id);
      if (tvBookRead == null) {
        break missingId;
      }

      // Reached only after all five child lookups returned non-null views.
      return new BookStoreRankItemBinding((ConstraintLayout) rootView, imgShelfState, ivCover,
          container, tvBookInfo, tvBookName, tvBookRead);
    }
    // Example: if iv_cover is missing, id equals R.id.iv_cover and the message ends with
    // id/iv_cover. tv_book_info and the lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
