/*
 * Binds R.layout.module_view_holder_classify_title to five typed child references under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind resolves
 * the ids in order and either builds the binding or throws an exception naming the first id that
 * came back null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.view.ShapeView;
import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ClassifyTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout classifyItemLeftImg;

  @NonNull
  public final FrameLayout classifyItemRightImg;

  @NonNull
  public final AppCompatTextView classifyItemTitle;

  /**
   * Declared as a plain View, so callers get only View methods from this field unless they cast it
   * themselves.
   */
  @NonNull
  public final View topLinerBg;

  @NonNull
  public final ShapeView viewBottomRadius;

  private ClassifyTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout classifyItemLeftImg, @NonNull FrameLayout classifyItemRightImg,
      @NonNull AppCompatTextView classifyItemTitle, @NonNull View topLinerBg,
      @NonNull ShapeView viewBottomRadius) {
    this.rootView = rootView;
    this.classifyItemLeftImg = classifyItemLeftImg;
    this.classifyItemRightImg = classifyItemRightImg;
    this.classifyItemTitle = classifyItemTitle;
    this.topLinerBg = topLinerBg;
    this.viewBottomRadius = viewBottomRadius;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so the parent, if any, only supplies layout params;
    // setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_view_holder_classify_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing;
      // classify_item_left_img is checked before all the others.
      id = R.id.classify_item_left_img;
      FrameLayout classifyItemLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (classifyItemLeftImg == null) {
        break missingId;
      }

      id = R.id.classify_item_right_img;
      FrameLayout classifyItemRightImg = ViewBindings.findChildViewById(rootView, id);
      if (classifyItemRightImg == null) {
        break missingId;
      }

      id = R.id.classify_item_title;
      AppCompatTextView classifyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyItemTitle == null) {
        break missingId;
      }

      id = R.id.top_liner_bg;
      View topLinerBg = ViewBindings.findChildViewById(rootView, id);
      if (topLinerBg == null) {
        break missingId;
      }

      id = R.id.view_bottom_radius;
      ShapeView viewBottomRadius = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomRadius == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so the layout's root element must stay a
      // LinearLayout or this line throws ClassCastException after all five lookups have passed.
      return new ClassifyTitleBinding((LinearLayout) rootView, classifyItemLeftImg,
          classifyItemRightImg, classifyItemTitle, topLinerBg, viewBottomRadius);
    }
    // Builds the message from the resource name of the failing id, for example the name of
    // view_bottom_radius when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
