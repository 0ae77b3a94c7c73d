/*
 * Binds the fragment_book_detail_chapter layout: a LinearLayout root with a chapter list view, a
 * catalog image, and two text views for the chapter order and the current chapter. inflate builds
 * the tree and calls bind, which checks four ids in order and throws, naming the first one absent.
 * rootLayout is taken from the root itself rather than looked up, so it is the same object getRoot
 * returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class BookDetailChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView catalogDownImage;

  @NonNull
  public final ListView chapterList;

  /**
   * Points at the root, not a child; any change made through it, such as visibility or padding,
   * applies to the whole layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView chapterOrder;

  @NonNull
  public final AppCompatTextView currentChapter;

  private BookDetailChapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView catalogDownImage, @NonNull ListView chapterList,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView chapterOrder,
      @NonNull AppCompatTextView currentChapter) {
    this.rootView = rootView;
    this.catalogDownImage = catalogDownImage;
    this.chapterList = chapterList;
    this.rootLayout = rootLayout;
    this.chapterOrder = chapterOrder;
    this.currentChapter = currentChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches the view when asked, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_book_detail_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailChapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.img_catalog_down;
      ImageView catalogDownImage = ViewBindings.findChildViewById(rootView, id);
      if (catalogDownImage == null) {
        break missingId;
      }

      id = R.id.lv_chapter_list;
      ListView chapterList = ViewBindings.findChildViewById(rootView, id);
      if (chapterList == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot cause the missing-view exception; a root that is not a
      // LinearLayout throws ClassCastException here, before tv_chapter_order is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_chapter_order;
      AppCompatTextView chapterOrder = ViewBindings.findChildViewById(rootView, id);
      if (chapterOrder == null) {
        break missingId;
      }

      id = R.id.tv_current_chapter;
      AppCompatTextView currentChapter = ViewBindings.findChildViewById(rootView, id);
      if (currentChapter == null) {
        break missingId;
      }

      return new BookDetailChapterBinding((LinearLayout) rootView, catalogDownImage, chapterList,
          rootLayout, chapterOrder, currentChapter);
    }
    // Example: if lv_chapter_list is missing, the block is left right after it, id holds
    // R.id.lv_chapter_list, and the two text lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
