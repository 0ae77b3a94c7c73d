/*
 * Binds fragment_book_store_rkl_item_type_rank_three, a RelativeLayout root holding a cover
 * container, a FrameLayout, three image views and a name text. bind looks them up in a fixed
 * order: cover container, special container, cover, mark, tag, then name. It calls the private
 * constructor only after all six are non-null. The first null lookup ends the search, and the
 * exception names that id. inflate just builds the tree, optionally attaches it, and delegates to
 * bind.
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

import com.hkbenyue.reader.R;
import com.evveza.common.ui.YYImageView;

public final class FragmentBookStoreRklItemTypeRankThreeBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   private final RelativeLayout root;

   @NonNull
   public final LinearLayout bookCoverContainer;

   @NonNull
   public final FrameLayout itemSpecialContain;

   @NonNull
   public final ImageView ivCover;

   @NonNull
   public final ImageView ivMark;

   /**
    * ivTag is cast to YYImageView in bind, so the view under iv_tag must be that class. ivCover
    * and ivMark are cast only to ImageView.
    */
   @NonNull
   public final YYImageView ivTag;

   @NonNull
   public final AppCompatTextView tvBookName;

   /**
    * Parameters follow bind's lookup order. ivCover and ivMark are both ImageView, so swapping
    * those two arguments would compile but put the cover in the mark field.
    */
   private FragmentBookStoreRklItemTypeRankThreeBinding(@NonNull RelativeLayout root,
       @NonNull LinearLayout bookCoverContainer, @NonNull FrameLayout itemSpecialContain,
       @NonNull ImageView ivCover, @NonNull ImageView ivMark, @NonNull YYImageView ivTag,
       @NonNull AppCompatTextView tvBookName) {
    this.root = root;
    this.bookCoverContainer = bookCoverContainer;
    this.itemSpecialContain = itemSpecialContain;
    this.ivCover = ivCover;
    this.ivMark = ivMark;
    this.ivTag = ivTag;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBookStoreRklItemTypeRankThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookStoreRklItemTypeRankThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and any parent only supplies LayoutParams for the
    // root. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_book_store_rkl_item_type_rank_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookStoreRklItemTypeRankThreeBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.book_cover_container;
      LinearLayout bookCoverContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bookCoverContainer == null) {
        break missingId;
      }

      id = R.id.item_special_contain;
      // The cast comes before the null check, so a view of the wrong class under
      // item_special_contain throws ClassCastException here, while an absent one breaks out below.
      FrameLayout itemSpecialContain = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialContain == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      YYImageView ivTag = (YYImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all six children are found.
      return new FragmentBookStoreRklItemTypeRankThreeBinding((RelativeLayout) rootView,
          bookCoverContainer, itemSpecialContain, ivCover, ivMark, ivTag, tvBookName);
    }
    // For example, if iv_mark is absent, the first three lookups succeed, and the fourth breaks
    // with id equal to R.id.iv_mark. iv_tag and tv_book_name are never checked, and the message
    // names iv_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
