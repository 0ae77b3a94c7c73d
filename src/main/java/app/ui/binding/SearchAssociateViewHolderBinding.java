/*
 * Binds module_view_holder_search_associate, a YYRelativeLayout root with an icon and three text
 * views, to typed final fields. Inflation, lookup in declaration order and the
 * NullPointerException on an absent ID follow the same path as the other bindings. The difference
 * is that the root cast here targets YYRelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.YYRelativeLayout;

public final class SearchAssociateViewHolderBinding implements ViewBinding {
  /**
   * Typed as YYRelativeLayout, so getRoot returns that class without a cast; bind enforces the
   * type with its cast.
   */
  @NonNull
  private final YYRelativeLayout root;

  @NonNull
  public final ImageView imageTypeIcon;

  @NonNull
  public final AppCompatTextView searchGoRead;

  @NonNull
  public final AppCompatTextView searchStyle;

  @NonNull
  public final AppCompatTextView associateText0;

  private SearchAssociateViewHolderBinding(@NonNull YYRelativeLayout root,
      @NonNull ImageView imageTypeIcon, @NonNull AppCompatTextView searchGoRead,
      @NonNull AppCompatTextView searchStyle, @NonNull AppCompatTextView associateText0) {
    this.root = root;
    this.imageTypeIcon = imageTypeIcon;
    this.searchGoRead = searchGoRead;
    this.searchStyle = searchStyle;
    this.associateText0 = associateText0;
  }

  @Override
  @NonNull
  public YYRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchAssociateViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since the view is inflated without
   * attaching and then added by parent.addView.
   */
  @NonNull
  public static SearchAssociateViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_view_holder_search_associate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAssociateViewHolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.image_type_icon;
      ImageView imageTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_go_read;
      AppCompatTextView searchGoRead = ViewBindings.findChildViewById(rootView, id);
      if (searchGoRead == null) {
        break missingId;
      }

      id = R.id.tv_search_style;
      AppCompatTextView searchStyle = ViewBindings.findChildViewById(rootView, id);
      if (searchStyle == null) {
        break missingId;
      }

      // Field names here drop the tv_ and vh_search_ prefixes of their IDs, so look up views in
      // the layout by ID, not by field name.
      id = R.id.vh_search_associate_text0;
      AppCompatTextView associateText0 = ViewBindings.findChildViewById(rootView, id);
      if (associateText0 == null) {
        break missingId;
      }

      // A root of any other class, including a plain RelativeLayout, throws ClassCastException
      // here.
      return new SearchAssociateViewHolderBinding((YYRelativeLayout) rootView, imageTypeIcon,
          searchGoRead, searchStyle, associateText0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
