/*
 * Holds the four required descendants of the fragment_book_store_item_type_rank_banner_3d layout
 * under a ConstraintLayout root. inflate builds the view tree and calls bind, which looks each
 * child up by id in a fixed order. bind either throws at the first missing child or passes all of
 * them to the private constructor, so every field of a holder is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.banner.CustomRecyclerView;

public final class RankBanner3dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for the two ids bound to leftBanner
   * and rightBanner.
   */
  @NonNull
  public final View leftBanner;

  @NonNull
  public final View rightBanner;

  /**
   * The view with this id must be a CustomRecyclerView or a subclass; any other type fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final CustomRecyclerView bannerRecycler;

  @NonNull
  public final AppCompatTextView titleText;

  private RankBanner3dBinding(@NonNull ConstraintLayout rootView, @NonNull View leftBanner,
      @NonNull View rightBanner, @NonNull CustomRecyclerView bannerRecycler,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.leftBanner = leftBanner;
    this.rightBanner = rightBanner;
    this.bannerRecycler = bannerRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankBanner3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankBanner3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching is done below,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_store_item_type_rank_banner_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankBanner3dBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported below.
    int id;
    // Every lookup stores its id first and breaks on null, so the message after the block names
    // the first missing child in this order.
    missingId: {
      id = R.id.item_type_rank_banner_l;
      View leftBanner = ViewBindings.findChildViewById(rootView, id);
      if (leftBanner == null) {
        break missingId;
      }

      id = R.id.item_type_rank_banner_r;
      View rightBanner = ViewBindings.findChildViewById(rootView, id);
      if (rightBanner == null) {
        break missingId;
      }

      id = R.id.item_type_rank_banner_recycler;
      CustomRecyclerView bannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecycler == null) {
        break missingId;
      }

      id = R.id.item_type_rank_banner_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting here requires a ConstraintLayout root and happens only after all four children
      // were found.
      return new RankBanner3dBinding((ConstraintLayout) rootView, leftBanner, rightBanner,
          bannerRecycler, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
