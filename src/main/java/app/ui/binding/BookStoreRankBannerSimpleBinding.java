/*
 * Binds book_store_rank_banner_simple. inflate builds the layout and passes its root to bind,
 * which fetches four required children by id and reuses the root as container. bind throws a
 * NullPointerException naming the first absent id, so a binding exists only once every child is
 * present.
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

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BookStoreRankBannerSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final View ivBottomShadow;

  @NonNull
  public final ImageView ivTag;

  /**
   * Same object as rootView: bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvName;

  private BookStoreRankBannerSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBookCover, @NonNull View ivBottomShadow, @NonNull ImageView ivTag,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.ivBottomShadow = ivBottomShadow;
    this.ivTag = ivTag;
    this.container = container;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookStoreRankBannerSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookStoreRankBannerSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_store_rank_banner_simple, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookStoreRankBannerSimpleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Lookup order is cover, shadow, tag, then name. The container step between tag and name
    // cannot break, so a failure always reports the id of a real lookup.
    missingId: {
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_bottom_shadow;
      View ivBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShadow == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // Cast without a lookup, while id still holds R.id.iv_tag. A root of another class throws
      // ClassCastException here, before tv_name is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new BookStoreRankBannerSimpleBinding((ConstraintLayout) rootView, ivBookCover,
          ivBottomShadow, ivTag, container, tvName);
    }
    // Runs only after a break. The resource name of the failed id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
