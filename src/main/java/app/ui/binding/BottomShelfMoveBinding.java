/*
 * Groups the child views of the module_fragment_bottom_shelf_move layout into one object, with a
 * typed public field for each view. Both inflate overloads create the layout and pass its root to
 * bind, so every instance comes from bind. bind looks up each child by id in a fixed order and
 * throws at the first one not found. If all are found, it builds the binding through the private
 * constructor. The FrameLayout root also serves as the container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BottomShelfMoveBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout bottomSheetMoveToCollection;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout collectionList;

  /**
   * This is the same object as the root view: bind gets it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerCollection;

  @NonNull
  public final TextView title;

  private BottomShelfMoveBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout bottomSheetMoveToCollection, @NonNull ImageView btnCancel,
      @NonNull LinearLayout collectionList, @NonNull FrameLayout container,
      @NonNull RecyclerView recyclerCollection, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetMoveToCollection = bottomSheetMoveToCollection;
    this.btnCancel = btnCancel;
    this.collectionList = collectionList;
    this.container = container;
    this.recyclerCollection = recyclerCollection;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShelfMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShelfMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root while still returning the root itself, not the parent. bind needs the root. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.module_fragment_bottom_shelf_move, parent, false);
    // A true attachToParent requires a non-null parent. The one-argument overload always passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShelfMoveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_sheet_move_to_collection;
      ShapeLinearLayout bottomSheetMoveToCollection = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMoveToCollection == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.collection_list;
      LinearLayout collectionList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      // There is no lookup or null check for this field. If the root is not a FrameLayout, this
      // cast throws ClassCastException instead of the missing-view exception.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.recycler_collection;
      RecyclerView recyclerCollection = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollection == null) {
        break missingId;
      }

      // This id comes from com.facebook.R, not the app's own R class.
      id = com.facebook.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomShelfMoveBinding((FrameLayout) rootView, bottomSheetMoveToCollection,
          btnCancel, collectionList, container, recyclerCollection, title);
    }
    // Reached only through a break, with id still holding the lookup that returned null. Views
    // after that one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
