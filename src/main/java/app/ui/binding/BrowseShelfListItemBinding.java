/*
 * Holds typed references to every view of the browse_shelf_list_item layout: a list row with a
 * cover, a select icon, a tag, a button and four text views. Callers either inflate the layout
 * through one of the inflate overloads, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up each child in a fixed order. It either returns a binding
 * holding all eight children plus the root, or throws naming the first child it could not find, so
 * a built instance never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.R;
import com.evveza.common.ui.YYImageView;

public final class BrowseShelfListItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final YYImageView ivTag;

  @NonNull
  public final AppCompatTextView tvAlreadyOnBookshelf;

  @NonNull
  public final AppCompatTextView tvBookAuthor;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvBookReadState;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has already
   * succeeded.
   */
  private BrowseShelfListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ImageView ivCover, @NonNull ImageView ivSelectIcon,
      @NonNull YYImageView ivTag, @NonNull AppCompatTextView tvAlreadyOnBookshelf,
      @NonNull AppCompatTextView tvBookAuthor, @NonNull AppCompatTextView tvBookName,
      @NonNull AppCompatTextView tvBookReadState) {
    this.rootView = rootView;
    this.button = button;
    this.ivCover = ivCover;
    this.ivSelectIcon = ivSelectIcon;
    this.ivTag = ivTag;
    this.tvAlreadyOnBookshelf = tvAlreadyOnBookshelf;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookName = tvBookName;
    this.tvBookReadState = tvBookReadState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static BrowseShelfListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseShelfListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params while attaching is left to the explicit addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.hkbenyue.reader.R.layout.browse_shelf_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseShelfListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block to the throw below, with id still
    // holding that view's ID. For example, if iv_tag is absent, the first three lookups succeed,
    // id becomes iv_tag's ID, the break fires and the message names iv_tag.
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.iv_cover;
      ImageView ivCover = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.iv_select_icon;
      ImageView ivSelectIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.iv_tag;
      YYImageView ivTag = (YYImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_already_on_bookshelf;
      AppCompatTextView tvAlreadyOnBookshelf = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyOnBookshelf == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_book_author;
      AppCompatTextView tvBookAuthor = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_book_read_state;
      AppCompatTextView tvBookReadState = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBookReadState == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, if the layout's top
      // view is not a ConstraintLayout.
      return new BrowseShelfListItemBinding((ConstraintLayout) rootView, button, ivCover,
          ivSelectIcon, ivTag, tvAlreadyOnBookshelf, tvBookAuthor, tvBookName, tvBookReadState);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
