/*
 * Binds the four required children of module_fragment_main_book_store_page to typed final fields
 * under a RelativeLayout root. inflate builds the tree and passes it to bind, which resolves each
 * ID in order and only then calls the private constructor. Otherwise it throws a
 * NullPointerException carrying the absent ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.YYImageView;

public final class BookStorePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Also a RelativeLayout, but a child of the root. The root's own ID is never matched, because
   * lookups search only below rootView.
   */
  @NonNull
  public final RelativeLayout bookStorePageBar;

  @NonNull
  public final AppCompatTextView bookStorePageBarText;

  @NonNull
  public final FrameLayout bookStorePageGroup;

  @NonNull
  public final YYImageView bookStorePageSearch;

  private BookStorePageBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout bookStorePageBar, @NonNull AppCompatTextView bookStorePageBarText,
      @NonNull FrameLayout bookStorePageGroup, @NonNull YYImageView bookStorePageSearch) {
    this.root = root;
    this.bookStorePageBar = bookStorePageBar;
    this.bookStorePageBarText = bookStorePageBarText;
    this.bookStorePageGroup = bookStorePageGroup;
    this.bookStorePageSearch = bookStorePageSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BookStorePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookStorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching stays with the code below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.module_fragment_main_book_store_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookStorePageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Any null result breaks out of this block with id set to that lookup's ID; success returns
    // from inside the block.
    missingId: {
      id = R.id.book_store_page_bar;
      RelativeLayout bookStorePageBar = ViewBindings.findChildViewById(rootView, id);
      if (bookStorePageBar == null) {
        break missingId;
      }

      id = R.id.book_store_page_bar_text;
      AppCompatTextView bookStorePageBarText = ViewBindings.findChildViewById(rootView, id);
      if (bookStorePageBarText == null) {
        break missingId;
      }

      id = R.id.book_store_page_group;
      FrameLayout bookStorePageGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookStorePageGroup == null) {
        break missingId;
      }

      id = R.id.book_store_page_search;
      YYImageView bookStorePageSearch = ViewBindings.findChildViewById(rootView, id);
      if (bookStorePageSearch == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // four children were found.
      return new BookStorePageBinding((RelativeLayout) rootView, bookStorePageBar, bookStorePageBarText,
          bookStorePageGroup, bookStorePageSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
