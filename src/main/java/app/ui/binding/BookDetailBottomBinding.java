/*
 * Binds the fragment_book_detail_bottom layout, a ConstraintLayout holding left, center and right
 * text buttons and a FrameLayout around the right one. Callers go through inflate, which ends in
 * bind, or call bind on a root they already have. bind checks the four children in a fixed order
 * and returns a binding only if all are found; on the first absent one it throws with that view's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;

public final class BookDetailBottomBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCenter;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final FrameLayout btnRightRoot;

  /**
   * Reachable only from bind, which passes non-null views for every argument.
   */
  private BookDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCenter, @NonNull AppCompatTextView btnLeft,
      @NonNull AppCompatTextView btnRight, @NonNull FrameLayout btnRightRoot) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnRightRoot = btnRightRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root take the parent's layout params;
    // the optional addView that follows requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_book_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in this order, and the first one to return null decides which ID is reported.
    // For example, if both btn_right and btn_right_root are missing, only btn_right is named.
    missingId: {
      id = R.id.btn_center;
      AppCompatTextView btnCenter = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_left;
      AppCompatTextView btnLeft = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatTextView btnRight = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_right_root;
      // Wrapper of btn_right; its type must be FrameLayout, or this cast throws
      // ClassCastException.
      FrameLayout btnRightRoot = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnRightRoot == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; a different top-level view fails here instead of
      // in a lookup.
      return new BookDetailBottomBinding((ConstraintLayout) rootView, btnCenter, btnLeft, btnRight,
          btnRightRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
