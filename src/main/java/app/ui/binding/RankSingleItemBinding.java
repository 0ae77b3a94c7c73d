/*
 * Binds the fragment_book_store_item_type_rank_single_1 layout: a cover image, a tag image and
 * three text views inside a ConstraintLayout root. Both inflate overloads finish in bind. bind
 * resolves the children in a fixed order and returns a binding, or throws naming the first child
 * it cannot find. The root itself is exposed twice, as getRoot and as layoutContainer.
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
import com.evveza.common.ui.YYImageView;

public final class RankSingleItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final YYImageView ivTag;

  /**
   * Always the same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final AppCompatTextView tvBookAuthor;

  @NonNull
  public final AppCompatTextView tvBookInfo;

  @NonNull
  public final AppCompatTextView tvBookName;

  /**
   * Private; bind is the only caller, after all lookups have passed.
   */
  private RankSingleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull YYImageView ivTag, @NonNull ConstraintLayout layoutContainer,
      @NonNull AppCompatTextView tvBookAuthor, @NonNull AppCompatTextView tvBookInfo,
      @NonNull AppCompatTextView tvBookName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.layoutContainer = layoutContainer;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookInfo = tvBookInfo;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_store_item_type_rank_single_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from any null lookup jumps to the throw below, with id set to the view that failed.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      YYImageView ivTag = (YYImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // No lookup and no change to id here, so layoutContainer can never trigger the missing-view
      // error; if a later lookup fails, id already names that later view.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.tv_book_author;
      AppCompatTextView tvBookAuthor = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      AppCompatTextView tvBookInfo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // layoutContainer and the first argument are the same root view, cast twice.
      return new RankSingleItemBinding((ConstraintLayout) rootView, ivCover, ivTag, layoutContainer,
          tvBookAuthor, tvBookInfo, tvBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
