/*
 * Binds the fragment_book_store_item_tips layout, a RelativeLayout root with one text view, and
 * exposes that text view and the root; inflate builds the tree and bind checks the single id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class BookStoreTipsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView itemVhText;

  private BookStoreTipsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView itemVhText) {
    this.rootView = rootView;
    this.itemVhText = itemVhText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookStoreTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookStoreTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_store_item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookStoreTipsItemBinding bind(@NonNull View rootView) {
    // With only one child to check, an if takes the place of a labeled block; id is kept in a
    // variable so the failure message can name it.
    int id = R.id.item_vh_text;
    AppCompatTextView itemVhText = ViewBindings.findChildViewById(rootView, id);
    if (itemVhText != null) {
      // The root is cast only after the text view is found, so a missing text view is reported
      // before any wrong root type.
      return new BookStoreTipsItemBinding((RelativeLayout) rootView, itemVhText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
