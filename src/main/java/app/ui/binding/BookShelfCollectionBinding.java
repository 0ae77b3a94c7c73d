/*
 * Wraps one collection row in typed references: four tag texts, a check icon, a more icon, four
 * cover images, a LinearLayout, a ShapeView and a name text. inflate turns the row layout into a
 * view tree, and bind walks that tree by ID. The ShapeLinearLayout root serves as getRoot's value
 * and also as the public main field, so both always hold the same object. Lookups run in a fixed
 * order, and the first absent ID stops the walk with a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

 public final class BookShelfCollectionBinding implements ViewBinding {

  /**
   * Held privately and exposed through getRoot. It is the same instance that bind stores in main.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself to this field.
   */
  @NonNull
  public final ShapeLinearLayout main;

  @NonNull
  public final AppCompatTextView bookTag1;

  @NonNull
  public final AppCompatTextView bookTag2;

  @NonNull
  public final AppCompatTextView bookTag3;

  @NonNull
  public final AppCompatTextView bookTag4;

  @NonNull
  public final ImageView clCheck;

  @NonNull
  public final ImageView imgCMore;

  @NonNull
  public final ImageView imgCover1;

  @NonNull
  public final ImageView imgCover2;

  @NonNull
  public final ImageView imgCover3;

  @NonNull
  public final ImageView imgCover4;

  @NonNull
  public final LinearLayout llBookC1;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final TextView tvCollectionName;

  private  BookShelfCollectionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout main, @NonNull AppCompatTextView bookTag1,
      @NonNull AppCompatTextView bookTag2, @NonNull AppCompatTextView bookTag3,
      @NonNull AppCompatTextView bookTag4, @NonNull ImageView clCheck, @NonNull ImageView imgCMore,
      @NonNull ImageView imgCover1, @NonNull ImageView imgCover2, @NonNull ImageView imgCover3,
      @NonNull ImageView imgCover4, @NonNull LinearLayout llBookC1, @NonNull ShapeView shapeView,
      @NonNull TextView tvCollectionName) {
    this.rootView = rootView;
    this.main = main;
    this.bookTag1 = bookTag1;
    this.bookTag2 = bookTag2;
    this.bookTag3 = bookTag3;
    this.bookTag4 = bookTag4;
    this.clCheck = clCheck;
    this.imgCMore = imgCMore;
    this.imgCover1 = imgCover1;
    this.imgCover2 = imgCover2;
    this.imgCover3 = imgCover3;
    this.imgCover4 = imgCover4;
    this.llBookC1 = llBookC1;
    this.shapeView = shapeView;
    this.tvCollectionName = tvCollectionName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShelfCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the row layout params suited
    // to that parent without adding it. The addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_shelf_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShelfCollectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for any missing view: each break jumps to the error
    // code with id already set to the ID just tried. There are thirteen lookups. A row missing
    // only img_cover3 passes the four tags, the check, the more icon and covers one and two, then
    // breaks with id equal to R.id.img_cover3.
    missingId: {
      id = R.id.book_tag1;
      // findChildViewById searches only the views below rootView, not rootView itself. Each cast
      // assumes the layout declares that widget type; any other type throws ClassCastException.
      AppCompatTextView bookTag1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookTag1 == null) {
        break missingId;
      }

      id = R.id.book_tag2;
      AppCompatTextView bookTag2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookTag2 == null) {
        break missingId;
      }

      id = R.id.book_tag3;
      AppCompatTextView bookTag3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookTag3 == null) {
        break missingId;
      }

      id = R.id.book_tag4;
      AppCompatTextView bookTag4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookTag4 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ShapeLinearLayout,
      // before any of the remaining child lookups run.
      ShapeLinearLayout main = (ShapeLinearLayout) rootView;

      id = R.id.cl_check;
      ImageView clCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clCheck == null) {
        break missingId;
      }

      id = R.id.img_c_more;
      ImageView imgCMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCMore == null) {
        break missingId;
      }

      id = R.id.img_cover1;
      ImageView imgCover1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover1 == null) {
        break missingId;
      }

      id = R.id.img_cover2;
      ImageView imgCover2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover2 == null) {
        break missingId;
      }

      id = R.id.img_cover3;
      ImageView imgCover3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover3 == null) {
        break missingId;
      }

      id = R.id.img_cover4;
      ImageView imgCover4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover4 == null) {
        break missingId;
      }

      id = R.id.ll_book_c1;
      LinearLayout llBookC1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBookC1 == null) {
        break missingId;
      }

      id = R.id.shapeView;
      ShapeView shapeView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tv_collection_name;
      TextView tvCollectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionName == null) {
        break missingId;
      }

      return new BookShelfCollectionBinding((ShapeLinearLayout) rootView, main, bookTag1, bookTag2,
          bookTag3, bookTag4, clCheck, imgCMore, imgCover1, imgCover2, imgCover3, imgCover4,
          llBookC1, shapeView, tvCollectionName);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:type/entry, for the message. If the ID is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
