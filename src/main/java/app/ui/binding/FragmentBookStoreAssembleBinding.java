/*
 * Binds fragment_book_store_assemble, whose ConstraintLayout root holds a RecyclerView and a
 * YYRefreshLayout. inflate creates the tree and hands it to bind. bind looks up the two children
 * in order and builds the binding only when both exist; otherwise it throws naming the absent id.
 * The binding is read-only after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hkbenyue.reader.R;
import com.evveza.library.refresh.layout.YYRefreshLayout;

public final class FragmentBookStoreAssembleBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   private final ConstraintLayout root;

   /**
    * Bound from R.id.book_store_item_recyclerview. bind throws ClassCastException if that id
    * belongs to a view that is not a RecyclerView.
    */
   @NonNull
   public final RecyclerView bookStoreItemRecyclerview;

   /**
    * Looked up by R.id.book_store_refreshLayout, whose mixed-case spelling must match the layout's
    * id exactly.
    */
   @NonNull
   public final YYRefreshLayout bookStoreRefreshLayout;

   private FragmentBookStoreAssembleBinding(@NonNull ConstraintLayout root,
       @NonNull RecyclerView bookStoreItemRecyclerview,
       @NonNull YYRefreshLayout bookStoreRefreshLayout) {
    this.root = root;
    this.bookStoreItemRecyclerview = bookStoreItemRecyclerview;
    this.bookStoreRefreshLayout = bookStoreRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBookStoreAssembleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookStoreAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams because false is passed. When attachToParent
    // is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_book_store_assemble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookStoreAssembleBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still naming that view, which skips the
    // constructor and reaches the throw below.
    missingId: {
      id = R.id.book_store_item_recyclerview;
      RecyclerView bookStoreItemRecyclerview = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bookStoreItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.book_store_refreshLayout;
      YYRefreshLayout bookStoreRefreshLayout = (YYRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bookStoreRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException only when the children are present.
      return new FragmentBookStoreAssembleBinding((ConstraintLayout) rootView,
          bookStoreItemRecyclerview, bookStoreRefreshLayout);
    }
    // If the recycler view is absent, the refresh layout is never looked up, and the message names
    // book_store_item_recyclerview even when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
