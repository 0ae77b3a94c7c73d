/*
 * Binds the module_activity_feed_detail layout to ten typed fields under a RelativeLayout root: a
 * top bar, an image, a mask view, a scroll view, texts and a bottom area with a button. Callers
 * either inflate through the overloads, which end in bind, or hand bind a view that is already
 * inflated. bind looks the ten ids up in a fixed order and throws at the first one not found.
 * Unlike some other bindings here, the root is not repeated as a container field and is reached
 * only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout feedDetailBottom;

  @NonNull
  public final AppCompatTextView feedDetailBottomButton;

  @NonNull
  public final AppCompatTextView feedDetailDes;

  @NonNull
  public final ImageView feedDetailImg;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View feedDetailMask;

  @NonNull
  public final ScrollView feedDetailScrollView;

  @NonNull
  public final AppCompatTextView feedDetailTitle;

  @NonNull
  public final RelativeLayout feedDetailTop;

  @NonNull
  public final ImageView topBarLeftButton;

  @NonNull
  public final AppCompatTextView topBarTitle;

  /**
   * Private, so an instance exists only after bind has found all ten views.
   */
  private FeedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedDetailBottom,
      @NonNull AppCompatTextView feedDetailBottomButton, @NonNull AppCompatTextView feedDetailDes,
      @NonNull ImageView feedDetailImg, @NonNull View feedDetailMask,
      @NonNull ScrollView feedDetailScrollView, @NonNull AppCompatTextView feedDetailTitle,
      @NonNull RelativeLayout feedDetailTop, @NonNull ImageView topBarLeftButton,
      @NonNull AppCompatTextView topBarTitle) {
    this.rootView = rootView;
    this.feedDetailBottom = feedDetailBottom;
    this.feedDetailBottomButton = feedDetailBottomButton;
    this.feedDetailDes = feedDetailDes;
    this.feedDetailImg = feedDetailImg;
    this.feedDetailMask = feedDetailMask;
    this.feedDetailScrollView = feedDetailScrollView;
    this.feedDetailTitle = feedDetailTitle;
    this.feedDetailTop = feedDetailTop;
    this.topBarLeftButton = topBarLeftButton;
    this.topBarTitle = topBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root that bind
    // expects. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_feed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, and a break from this labeled block leaves it pointing at the
    // missing view.
    missingId: {
      id = R.id.feed_detail_bottom;
      RelativeLayout feedDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailBottom == null) {
        break missingId;
      }

      id = R.id.feed_detail_bottom_button;
      AppCompatTextView feedDetailBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailBottomButton == null) {
        break missingId;
      }

      id = R.id.feed_detail_des;
      AppCompatTextView feedDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailDes == null) {
        break missingId;
      }

      id = R.id.feed_detail_img;
      ImageView feedDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailImg == null) {
        break missingId;
      }

      id = R.id.feed_detail_mask;
      // Because the declared type is View, no view class is required here, only a non-null result.
      View feedDetailMask = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailMask == null) {
        break missingId;
      }

      id = R.id.feed_detail_scrollview;
      // findChildViewById searches below the root, so these views can sit at any depth inside the
      // root's children.
      ScrollView feedDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailScrollView == null) {
        break missingId;
      }

      id = R.id.feed_detail_title;
      AppCompatTextView feedDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailTitle == null) {
        break missingId;
      }

      id = R.id.feed_detail_top;
      RelativeLayout feedDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailTop == null) {
        break missingId;
      }

      id = R.id.top_bar_l_button;
      ImageView topBarLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (topBarLeftButton == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      AppCompatTextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast here, so a root that isn't a
      // RelativeLayout throws ClassCastException.
      return new FeedDetailBinding((RelativeLayout) rootView, feedDetailBottom,
          feedDetailBottomButton, feedDetailDes, feedDetailImg, feedDetailMask, feedDetailScrollView,
          feedDetailTitle, feedDetailTop, topBarLeftButton, topBarTitle);
    }
    // Example: if feed_detail_img is missing, the earlier three lookups passed, id equals
    // R.id.feed_detail_img, and the message ends with id/feed_detail_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
