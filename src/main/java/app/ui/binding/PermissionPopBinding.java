/*
 * Binds the pop_layput_permission_main layout: a CardView root with two text views for the phone
 * and storage permission lines. Both inflate overloads create the layout and pass the root to
 * bind. bind looks up the two texts by id in order and builds the binding only if both are found;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PermissionPopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView phonePermissionText;

  @NonNull
  public final AppCompatTextView sdPermissionText;

  private PermissionPopBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView phonePermissionText,
      @NonNull AppCompatTextView sdPermissionText) {
    this.rootView = rootView;
    this.phonePermissionText = phonePermissionText;
    this.sdPermissionText = sdPermissionText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is handled below. That way bind
    // receives the root rather than the parent.
    View root = inflater.inflate(R.layout.pop_layput_permission_main, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Looked up before the storage text, so if both are missing, only this id is reported.
      id = R.id.tv_permission_phone;
      AppCompatTextView phonePermissionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phonePermissionText == null) {
        break missingId;
      }

      id = R.id.tv_permission_sd;
      AppCompatTextView sdPermissionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sdPermissionText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a CardView throws
      // ClassCastException.
      return new PermissionPopBinding((CardView) rootView, phonePermissionText, sdPermissionText);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
