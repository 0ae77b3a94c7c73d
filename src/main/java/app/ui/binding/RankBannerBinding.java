/*
 * Binds the fragment_book_store_item_type_rank_banner_simple layout and gives typed access to its
 * root ConstraintLayout, a title text view, two plain views and a CustomRecyclerView. inflate
 * builds the tree and passes it to bind, which checks the four ids in order and either constructs
 * the binding or throws, naming the first absent one.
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

public final class RankBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView headerWithTitle;

  /**
   * Typed as plain View, so the layout may use any view class for these two ids and bind accepts
   * it without a narrowing cast.
   */
  @NonNull
  public final View itemTypeRankBannerL;

  @NonNull
  public final View itemTypeRankBannerR;

  /**
   * Nothing here configures this list, so whatever it needs to show content is set by the code
   * holding the binding.
   */
  @NonNull
  public final CustomRecyclerView itemTypeRankBannerRecycler;

  private RankBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headerWithTitle, @NonNull View itemTypeRankBannerL,
      @NonNull View itemTypeRankBannerR,
      @NonNull CustomRecyclerView itemTypeRankBannerRecycler) {
    this.rootView = rootView;
    this.headerWithTitle = headerWithTitle;
    this.itemTypeRankBannerL = itemTypeRankBannerL;
    this.itemTypeRankBannerR = itemTypeRankBannerR;
    this.itemTypeRankBannerRecycler = itemTypeRankBannerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own ConstraintLayout, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_book_store_item_type_rank_banner_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankBannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_with_title;
      AppCompatTextView headerWithTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerWithTitle == null) {
        break missingId;
      }

      // No type check beyond View applies here, so only the id's absence can fail this step.
      id = R.id.item_type_rank_banner_l;
      View itemTypeRankBannerL = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeRankBannerL == null) {
        break missingId;
      }

      id = R.id.item_type_rank_banner_r;
      View itemTypeRankBannerR = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeRankBannerR == null) {
        break missingId;
      }

      id = R.id.item_type_rank_banner_recycler;
      CustomRecyclerView itemTypeRankBannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeRankBannerRecycler == null) {
        break missingId;
      }

      // Reached only once all four lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new RankBannerBinding((ConstraintLayout) rootView, headerWithTitle, itemTypeRankBannerL,
          itemTypeRankBannerR, itemTypeRankBannerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
