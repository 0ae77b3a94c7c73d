/*
 * Binds fragment_book_store_item_type_header_5, a RelativeLayout root holding a subtitle text and
 * a title text. inflate only creates the tree and optionally attaches it before delegating to
 * bind. bind fetches the subtitle first, then the title, and builds the binding only when both are
 * non-null; otherwise it throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hkbenyue.reader.R;

public final class FragmentBookStoreItemTypeHeader5Binding implements androidx.viewbinding.ViewBinding {
   @NonNull
   private final RelativeLayout root;

   @NonNull
   public final AppCompatTextView itemTypeHeader5Subtitle;

   @NonNull
   public final AppCompatTextView itemTypeHeader5Title;

   /**
    * The subtitle comes before the title here and in bind's call. Both parameters are
    * AppCompatTextView, so swapping them would compile and bind each field to the other view.
    */
   private FragmentBookStoreItemTypeHeader5Binding(@NonNull RelativeLayout root,
       @NonNull AppCompatTextView itemTypeHeader5Subtitle,
       @NonNull AppCompatTextView itemTypeHeader5Title) {
    this.root = root;
    this.itemTypeHeader5Subtitle = itemTypeHeader5Subtitle;
    this.itemTypeHeader5Title = itemTypeHeader5Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBookStoreItemTypeHeader5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookStoreItemTypeHeader5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent only shapes LayoutParams.
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_book_store_item_type_header_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookStoreItemTypeHeader5Binding bind(@NonNull View rootView) {
    // id holds the id currently being looked up and keeps it on break, which is how the message
    // below names the missing view.
    int id;
    missingId: {
      id = R.id.item_type_header_5_subtitle;
      AppCompatTextView itemTypeHeader5Subtitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemTypeHeader5Subtitle == null) {
        break missingId;
      }

      id = R.id.item_type_header_5_title;
      AppCompatTextView itemTypeHeader5Title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemTypeHeader5Title == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new FragmentBookStoreItemTypeHeader5Binding((RelativeLayout) rootView,
          itemTypeHeader5Subtitle, itemTypeHeader5Title);
    }
    // For example, if the layout holds only the title, the subtitle lookup returns null, id stays
    // R.id.item_type_header_5_subtitle, the title is never checked, and the message names the
    // subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
