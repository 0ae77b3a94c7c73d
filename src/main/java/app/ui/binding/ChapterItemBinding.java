/*
 * Binds the chapter_item layout, a ConstraintLayout root with a title text and a description text,
 * so callers get both views without doing their own lookups; inflate creates the tree, and bind
 * checks both ids and throws for the first one absent.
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

public final class ChapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chapterDesc;

  @NonNull
  public final AppCompatTextView chapterTitle;

  /**
   * Private; only bind calls it, after both text views have been found.
   */
  private ChapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chapterDesc, @NonNull AppCompatTextView chapterTitle) {
    this.rootView = rootView;
    this.chapterDesc = chapterDesc;
    this.chapterTitle = chapterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The description is checked before the title, so when both are missing the message names
      // tv_chapter_desc.
      id = R.id.tv_chapter_desc;
      AppCompatTextView chapterDesc = ViewBindings.findChildViewById(rootView, id);
      if (chapterDesc == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      AppCompatTextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout raises
      // ClassCastException only when both children exist.
      return new ChapterItemBinding((ConstraintLayout) rootView, chapterDesc, chapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
