/*
 * Gives typed access to the popupwindow_menu_list layout, whose root is a LinearLayout that holds
 * a menu_group child. Callers inflate it through inflate or call bind on an existing root. bind
 * needs only that one child and exposes the root both as getRoot and as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuGroup;

  /**
   * Same object as the root: bind assigns it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  private PopupMenuListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuGroup,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.menuGroup = menuGroup;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while the parent only
    // supplies layout parameters. With attachToParent true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.popupwindow_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuListBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block; a missing menu_group throws at once
    // with its full resource name.
    LinearLayout menuGroup = ViewBindings.findChildViewById(rootView, R.id.menu_group);
    if (menuGroup == null) {
      String missingId = rootView.getResources().getResourceName(R.id.menu_group);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout container = (LinearLayout) rootView;
    return new PopupMenuListBinding((LinearLayout) rootView, menuGroup, container);
  }
}
