/*
 * Gives typed, non-null access to the eight child views of the
 * module_view_holder_classify_content_theme layout, whose root is a YYRelativeLayout. Callers
 * inflate through one of the inflate methods, or call bind on a root they already have. bind
 * resolves each child by id in a fixed order and builds the binding through the private
 * constructor. If any child is absent, it throws with that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.YYRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHolderClassifyContentThemeBinding implements ViewBinding {
  /**
   * The layout root, cast to YYRelativeLayout in bind once all children have been found.
   */
  @NonNull
  private final YYRelativeLayout rootView;

  @NonNull
  public final CardView classifyContentThemeCoverBottom;

  @NonNull
  public final ImageView classifyContentThemeLeftCover;

  @NonNull
  public final AppCompatTextView classifyContentThemeLeftTitle;

  @NonNull
  public final AppCompatTextView recommendOneTv;

  /**
   * recommendThreeLine and recommendTwoLine are typed as plain View, so callers get only View
   * methods on them without a cast.
   */
  @NonNull
  public final View recommendThreeLine;

  @NonNull
  public final AppCompatTextView recommendThreeTv;

  @NonNull
  public final View recommendTwoLine;

  @NonNull
  public final AppCompatTextView recommendTwoTv;

  /**
   * Private, so bind is the only factory, and every argument it passes has already been checked
   * for null.
   */
  private ViewHolderClassifyContentThemeBinding(@NonNull YYRelativeLayout rootView,
      @NonNull CardView classifyContentThemeCoverBottom,
      @NonNull ImageView classifyContentThemeLeftCover,
      @NonNull AppCompatTextView classifyContentThemeLeftTitle,
      @NonNull AppCompatTextView recommendOneTv, @NonNull View recommendThreeLine,
      @NonNull AppCompatTextView recommendThreeTv, @NonNull View recommendTwoLine,
      @NonNull AppCompatTextView recommendTwoTv) {
    this.rootView = rootView;
    this.classifyContentThemeCoverBottom = classifyContentThemeCoverBottom;
    this.classifyContentThemeLeftCover = classifyContentThemeLeftCover;
    this.classifyContentThemeLeftTitle = classifyContentThemeLeftTitle;
    this.recommendOneTv = recommendOneTv;
    this.recommendThreeLine = recommendThreeLine;
    this.recommendThreeTv = recommendThreeTv;
    this.recommendTwoLine = recommendTwoLine;
    this.recommendTwoTv = recommendTwoTv;
  }

  @Override
  @NonNull
  public YYRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderClassifyContentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves out parent and attach, so the root's layout parameters are not resolved against any
    // parent, and the caller is responsible for adding it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderClassifyContentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view returned is the layout root and the parent
    // only shapes its layout parameters. Attaching happens separately below and calls addView on
    // the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.module_view_holder_classify_content_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderClassifyContentThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so only a complete
    // set of views reaches the return.
    missingId: {
      // Ids are tried in alphabetical order of name, so the first absent one in that order is the
      // one reported.
      id = R.id.classify_content_theme_cover_bottom;
      CardView classifyContentThemeCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (classifyContentThemeCoverBottom == null) {
        break missingId;
      }

      id = R.id.classify_content_theme_left_cover;
      ImageView classifyContentThemeLeftCover = ViewBindings.findChildViewById(rootView, id);
      if (classifyContentThemeLeftCover == null) {
        break missingId;
      }

      id = R.id.classify_content_theme_left_title;
      AppCompatTextView classifyContentThemeLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyContentThemeLeftTitle == null) {
        break missingId;
      }

      id = R.id.recommend_one_tv;
      AppCompatTextView recommendOneTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendOneTv == null) {
        break missingId;
      }

      id = R.id.recommend_three_line;
      View recommendThreeLine = ViewBindings.findChildViewById(rootView, id);
      if (recommendThreeLine == null) {
        break missingId;
      }

      id = R.id.recommend_three_tv;
      AppCompatTextView recommendThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendThreeTv == null) {
        break missingId;
      }

      id = R.id.recommend_two_line;
      View recommendTwoLine = ViewBindings.findChildViewById(rootView, id);
      if (recommendTwoLine == null) {
        break missingId;
      }

      id = R.id.recommend_two_tv;
      AppCompatTextView recommendTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTwoTv == null) {
        break missingId;
      }

      // A root that is not a YYRelativeLayout fails this cast with ClassCastException, and only
      // after all eight lookups have succeeded.
      return new ViewHolderClassifyContentThemeBinding((YYRelativeLayout) rootView,
          classifyContentThemeCoverBottom, classifyContentThemeLeftCover,
          classifyContentThemeLeftTitle, recommendOneTv, recommendThreeLine, recommendThreeTv,
          recommendTwoLine, recommendTwoTv);
    }
    // id holds the failing lookup's id, because each lookup assigns it first; getResourceName
    // expands it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
