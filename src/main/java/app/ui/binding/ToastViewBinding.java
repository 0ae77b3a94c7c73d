/*
 * Binds a toast layout with a RelativeLayout root and a single message text. inflate builds the
 * tree and calls bind, which requires the message view and reuses the root as toastLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evveza.data.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

 public final class ToastViewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final RelativeLayout toastLayout;

  private  ToastViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView messageText, @NonNull RelativeLayout toastLayout) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the caller decides where the view goes. attachToParent set to
    // true needs a non-null parent for addView.
    View root = inflater.inflate(com.hkbenyue.reader.R.layout.module_view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.module_view_toast_message;
      AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root doubles as toastLayout, so getRoot and toastLayout return one object. A root that
      // is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout toastLayout = (RelativeLayout) rootView;

      return new ToastViewBinding((RelativeLayout) rootView, messageText, toastLayout);
    }
    // Reached only when the message view is absent, and the message then names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
