/*
 * Binds the fragment_book_vault_classify layout, whose RelativeLayout root holds a RecyclerView
 * and a YYRefreshLayout found by id. Callers get it through inflate or, with an existing tree,
 * through bind. Either path fails with NullPointerException if one of the two ids is absent from
 * the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.library.refresh.layout.YYRefreshLayout;

public final class BookVaultClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bookStoreItemRecyclerview;

  /**
   * Looked up separately from the RecyclerView, so nothing here depends on how the two are nested;
   * both are searched for under the root.
   */
  @NonNull
  public final YYRefreshLayout bookStoreRefreshLayout;

  private BookVaultClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bookStoreItemRecyclerview,
      @NonNull YYRefreshLayout bookStoreRefreshLayout) {
    this.rootView = rootView;
    this.bookStoreItemRecyclerview = bookStoreItemRecyclerview;
    this.bookStoreRefreshLayout = bookStoreRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookVaultClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookVaultClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, LayoutParams come from that parent even if attachToParent is false
    // and the view is left unattached.
    View root = inflater.inflate(R.layout.fragment_book_vault_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookVaultClassifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.book_store_item_recyclerview;
      RecyclerView bookStoreItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bookStoreItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.book_store_refreshLayout;
      YYRefreshLayout bookStoreRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookStoreRefreshLayout == null) {
        break missingId;
      }

      // The cast is checked only at run time, so a tree whose root is another class makes bind
      // throw ClassCastException instead of the missing-view error.
      return new BookVaultClassifyBinding((RelativeLayout) rootView, bookStoreItemRecyclerview,
          bookStoreRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
