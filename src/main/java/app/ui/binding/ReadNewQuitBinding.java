/*
 * Binds the fragment_bottom_sheet_read_new_quit layout: a ConstraintLayout root holding a
 * background image, four book images, a covers container, a mask view and book name, author,
 * intro, add-book and quit texts. Callers reach bind either through the inflate overloads or with
 * their own root. bind resolves the children in a fixed order and returns a binding only when
 * every one is present; otherwise it throws naming the first absent one. The root is exposed both
 * through getRoot and through clQuitRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;

public final class ReadNewQuitBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container looked up under cl_book_covers; it is a separate child from the root, unlike
   * clQuitRoot.
   */
  @NonNull
  public final ConstraintLayout clBookCovers;

  @NonNull
  public final AppCompatTextView tvAddBook;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvIntro;

  /**
   * Typed as a plain View because bind does not cast it, so any view type under frag_new_quit_mask
   * is accepted.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final AppCompatTextView tvQuit;

  /**
   * Always the same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clQuitRoot;

  @NonNull
  public final ImageView ivBackground;

  /**
   * One of four book images, bound to quit_book_1 through quit_book_4 in that order.
   */
  @NonNull
  public final ImageView ivBook1;

  @NonNull
  public final ImageView ivBook2;

  @NonNull
  public final ImageView ivBook3;

  @NonNull
  public final ImageView ivBook4;

  /**
   * Private; bind is the only caller, and it passes this argument list in the same order as the
   * field declarations.
   */
  private ReadNewQuitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookCovers, @NonNull AppCompatTextView tvAddBook,
      @NonNull AppCompatTextView tvAuthorName, @NonNull AppCompatTextView tvBookName,
      @NonNull AppCompatTextView tvIntro, @NonNull View viewMask,
      @NonNull AppCompatTextView tvQuit, @NonNull ConstraintLayout clQuitRoot,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBook1, @NonNull ImageView ivBook2,
      @NonNull ImageView ivBook3, @NonNull ImageView ivBook4) {
    this.rootView = rootView;
    this.clBookCovers = clBookCovers;
    this.tvAddBook = tvAddBook;
    this.tvAuthorName = tvAuthorName;
    this.tvBookName = tvBookName;
    this.tvIntro = tvIntro;
    this.viewMask = viewMask;
    this.tvQuit = tvQuit;
    this.clQuitRoot = clQuitRoot;
    this.ivBackground = ivBackground;
    this.ivBook1 = ivBook1;
    this.ivBook2 = ivBook2;
    this.ivBook3 = ivBook3;
    this.ivBook4 = ivBook4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadNewQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadNewQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it solely through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_read_new_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadNewQuitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, and the throw reports only that view, so the
    // order of lookups decides which name a broken layout shows. For example, if quit_book_2 and
    // quit_book_4 are both missing, only quit_book_2 is named.
    missingId: {
      id = R.id.cl_book_covers;
      ConstraintLayout clBookCovers = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clBookCovers == null) {
        break missingId;
      }

      id = R.id.frag_new_quit_add_book_tv;
      AppCompatTextView tvAddBook = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAddBook == null) {
        break missingId;
      }

      id = R.id.frag_new_quit_author_name;
      AppCompatTextView tvAuthorName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.frag_new_quit_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.frag_new_quit_intro;
      AppCompatTextView tvIntro = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.frag_new_quit_mask;
      // Unlike the text and image lookups, this one has no cast, so the view type cannot cause a
      // ClassCastException here.
      View viewMask = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.frag_new_quit_quit_tv;
      AppCompatTextView tvQuit = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // No lookup and no change to id: clQuitRoot cannot be reported missing, and the next failure
      // reports quit_background_img or a later view.
      ConstraintLayout clQuitRoot = (ConstraintLayout) rootView;

      id = R.id.quit_background_img;
      ImageView ivBackground = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.quit_book_1;
      ImageView ivBook1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBook1 == null) {
        break missingId;
      }

      id = R.id.quit_book_2;
      ImageView ivBook2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBook2 == null) {
        break missingId;
      }

      id = R.id.quit_book_3;
      ImageView ivBook3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBook3 == null) {
        break missingId;
      }

      id = R.id.quit_book_4;
      ImageView ivBook4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBook4 == null) {
        break missingId;
      }

      // The root is cast here a second time, for rootView as well as clQuitRoot; both casts
      // require a ConstraintLayout.
      return new ReadNewQuitBinding((ConstraintLayout) rootView, clBookCovers, tvAddBook,
          tvAuthorName, tvBookName, tvIntro, viewMask, tvQuit, clQuitRoot, ivBackground, ivBook1,
          ivBook2, ivBook3, ivBook4);
    }
    // Reached only through a break; id is the last ID assigned before that break, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
