/*
 * Binds the module_view_holder_classify_content_theme2 layout, whose YYRelativeLayout root holds a
 * cover image and a title text. Each inflate overload creates the layout and passes its root to
 * bind. bind finds both children by id and either returns a binding holding them or throws a
 * NullPointerException naming the id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.YYRelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ClassifyContentThemeBinding implements ViewBinding {
  @NonNull
  private final YYRelativeLayout rootView;

  @NonNull
  public final ImageView leftCover;

  @NonNull
  public final AppCompatTextView leftTitle;

  /**
   * Private: the only caller is bind, after both lookups have returned non-null.
   */
  private ClassifyContentThemeBinding(@NonNull YYRelativeLayout rootView,
      @NonNull ImageView leftCover, @NonNull AppCompatTextView leftTitle) {
    this.rootView = rootView;
    this.leftCover = leftCover;
    this.leftTitle = leftTitle;
  }

  @Override
  @NonNull
  public YYRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyContentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyContentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the root itself, which bind expects, while the
    // parent can still supply layout params.
    View root = inflater.inflate(R.layout.module_view_holder_classify_content_theme2, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyContentThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if both children are missing, the exception names the cover id.
      id = R.id.classify_content_theme_left_cover;
      ImageView leftCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftCover == null) {
        break missingId;
      }

      id = R.id.classify_content_theme_left_title;
      AppCompatTextView leftTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      return new ClassifyContentThemeBinding((YYRelativeLayout) rootView, leftCover, leftTitle);
    }
    // id still holds the id whose lookup returned null, because each id is assigned just before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
