/*
 * Wraps one inflated recommendation-card layout and holds direct references to its root
 * ConstraintLayout and eleven child views, so callers avoid repeated id lookups. Instances come
 * only from the static factories. inflate turns the layout resource into a view tree, optionally
 * attaches it to a parent, and hands the tree to bind. bind resolves every child by id and either
 * builds the instance or throws. The fields are set once in the constructor and never change, so a
 * binding stays tied to the one tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class FeedRecommendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding interface requires; it is the same
   * object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookstoreFeedRecommendBgImg;

  /**
   * A ConstraintLayout Group has no children of its own; setting its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group bookstoreFeedRecommendGroup;

  @NonNull
  public final ImageView bookstoreFeedRecommendImg;

  @NonNull
  public final AppCompatTextView bookstoreFeedRecommendIntroduceTv;

  @NonNull
  public final ImageView bookstoreFeedRecommendLingImg;

  @NonNull
  public final AppCompatTextView bookstoreFeedRecommendNameTv;

  @NonNull
  public final FrameLayout bookstoreFeedRecommendPoint;

  @NonNull
  public final ImageView bookstoreFeedRecommendShadowImg;

  @NonNull
  public final AppCompatTextView bookstoreFeedRecommendTagTv;

  @NonNull
  public final AppCompatTextView bookstoreFeedRecommendTagTv2;

  @NonNull
  public final AppCompatTextView bookstoreFeedRecommendWordsTv;

  /**
   * Private, so an instance only comes from bind, which passes a non-null view for every argument
   * after checking each lookup.
   */
  private FeedRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookstoreFeedRecommendBgImg, @NonNull Group bookstoreFeedRecommendGroup,
      @NonNull ImageView bookstoreFeedRecommendImg,
      @NonNull AppCompatTextView bookstoreFeedRecommendIntroduceTv,
      @NonNull ImageView bookstoreFeedRecommendLingImg,
      @NonNull AppCompatTextView bookstoreFeedRecommendNameTv,
      @NonNull FrameLayout bookstoreFeedRecommendPoint,
      @NonNull ImageView bookstoreFeedRecommendShadowImg,
      @NonNull AppCompatTextView bookstoreFeedRecommendTagTv,
      @NonNull AppCompatTextView bookstoreFeedRecommendTagTv2,
      @NonNull AppCompatTextView bookstoreFeedRecommendWordsTv) {
    this.rootView = rootView;
    this.bookstoreFeedRecommendBgImg = bookstoreFeedRecommendBgImg;
    this.bookstoreFeedRecommendGroup = bookstoreFeedRecommendGroup;
    this.bookstoreFeedRecommendImg = bookstoreFeedRecommendImg;
    this.bookstoreFeedRecommendIntroduceTv = bookstoreFeedRecommendIntroduceTv;
    this.bookstoreFeedRecommendLingImg = bookstoreFeedRecommendLingImg;
    this.bookstoreFeedRecommendNameTv = bookstoreFeedRecommendNameTv;
    this.bookstoreFeedRecommendPoint = bookstoreFeedRecommendPoint;
    this.bookstoreFeedRecommendShadowImg = bookstoreFeedRecommendShadowImg;
    this.bookstoreFeedRecommendTagTv = bookstoreFeedRecommendTagTv;
    this.bookstoreFeedRecommendTagTv2 = bookstoreFeedRecommendTagTv2;
    this.bookstoreFeedRecommendWordsTv = bookstoreFeedRecommendWordsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams
    // against, so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it. attachToRoot
    // is false here and attaching is done below, so the returned view is always the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_book_store_feed_recommend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedRecommendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names only the
      // first in this sequence, starting with bookstore_feed_recommend_bg_img.
      id = R.id.bookstore_feed_recommend_bg_img;
      // findChildViewById takes its type from the assignment, so a view with this id but of
      // another class fails with ClassCastException here rather than at the null check.
      ImageView bookstoreFeedRecommendBgImg = ViewBindings.findChildViewById(rootView, id);
      if (bookstoreFeedRecommendBgImg == null) {
        break missingId;
      }

      id = R.id.bookstore_feed_recommend_group;
      Group bookstoreFeedRecommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookstoreFeedRecommendGroup == null) {
        break missingId;
      }

      id = R.id.bookstore_feed_recommend_img;
      ImageView bookstoreFeedRecommendImg = ViewBindings.findChildViewById(rootView, id);
      if (bookstoreFeedRecommendImg == null) {
        break missingId;
      }

      id = R.id.bookstore_feed_recommend_introduce_tv;
      AppCompatTextView bookstoreFeedRecommendIntroduceTv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoreFeedRecommendIntroduceTv == null) {
        break missingId;
      }

      id = R.id.bookstore_feed_recommend_ling_img;
      ImageView bookstoreFeedRecommendLingImg = ViewBindings.findChildViewById(rootView, id);
      if (bookstoreFeedRecommendLingImg == null) {
        break missingId;
      }

      id = R.id.bookstore_feed_recommend_name_tv;
      AppCompatTextView bookstoreFeedRecommendNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoreFeedRecommendNameTv == null) {
        break missingId;
      }

      id = R.id.bookstore_feed_recommend_point;
      FrameLayout bookstoreFeedRecommendPoint = ViewBindings.findChildViewById(rootView, id);
      if (bookstoreFeedRecommendPoint == null) {
        break missingId;
      }

      id = R.id.bookstore_feed_recommend_shadow_img;
      ImageView bookstoreFeedRecommendShadowImg = ViewBindings.findChildViewById(rootView, id);
      if (bookstoreFeedRecommendShadowImg == null) {
        break missingId;
      }

      id = R.id.bookstore_feed_recommend_tag_tv;
      AppCompatTextView bookstoreFeedRecommendTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoreFeedRecommendTagTv == null) {
        break missingId;
      }

      id = R.id.bookstore_feed_recommend_tag_tv2;
      AppCompatTextView bookstoreFeedRecommendTagTv2 = ViewBindings.findChildViewById(rootView, id);
      if (bookstoreFeedRecommendTagTv2 == null) {
        break missingId;
      }

      id = R.id.bookstore_feed_recommend_words_tv;
      AppCompatTextView bookstoreFeedRecommendWordsTv = ViewBindings.findChildViewById(rootView, id);
      if (bookstoreFeedRecommendWordsTv == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException even though all children were found.
      return new FeedRecommendBinding((ConstraintLayout) rootView, bookstoreFeedRecommendBgImg,
          bookstoreFeedRecommendGroup, bookstoreFeedRecommendImg,
          bookstoreFeedRecommendIntroduceTv, bookstoreFeedRecommendLingImg,
          bookstoreFeedRecommendNameTv, bookstoreFeedRecommendPoint,
          bookstoreFeedRecommendShadowImg, bookstoreFeedRecommendTagTv, bookstoreFeedRecommendTagTv2,
          bookstoreFeedRecommendWordsTv);
    }
    // getResourceName turns the numeric id into the package:type/entry form for the message. For
    // example, when only the last lookup fails, the message ends with the full
    // bookstore_feed_recommend_words_tv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
