/*
 * Binds a screen layout rooted in a FrameLayout to typed fields for a back image, a mask view and
 * an inner FrameLayout. inflate builds the view tree from the layout resource and passes it to
 * bind. bind can also be called on a tree the caller already holds, and it looks up the three
 * children by ID. Either all three are found and a new instance wraps them with the root, or bind
 * throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

 public final class BookClassifyActivityBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bookClassifyBack;

  @NonNull
  public final View bookClassifyMask;

  @NonNull
  public final FrameLayout bookClassifyRoot;

  private  BookClassifyActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bookClassifyBack, @NonNull View bookClassifyMask,
      @NonNull FrameLayout bookClassifyRoot) {
    this.rootView = rootView;
    this.bookClassifyBack = bookClassifyBack;
    this.bookClassifyMask = bookClassifyMask;
    this.bookClassifyRoot = bookClassifyRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookClassifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookClassifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // false here and done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_activity_book_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookClassifyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first view that
    // is missing. For example, if the mask is absent, the back image has already passed and id is
    // still R.id.book_classify_mask.
    missingId: {
      id = R.id.book_classify_back;
      AppCompatImageView bookClassifyBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookClassifyBack == null) {
        break missingId;
      }

      id = R.id.book_classify_mask;
      View bookClassifyMask = ViewBindings.findChildViewById(rootView, id);
      if (bookClassifyMask == null) {
        break missingId;
      }

      id = R.id.book_classify_root;
      FrameLayout bookClassifyRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookClassifyRoot == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a FrameLayout throws
      // ClassCastException here and never reaches the missing-view message.
      return new BookClassifyActivityBinding((FrameLayout) rootView, bookClassifyBack,
          bookClassifyMask, bookClassifyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
