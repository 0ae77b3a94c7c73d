/*
 * Gives typed, non-null access to the five child views of the read_guide_step_three layout, rooted
 * in a RelativeLayout. Callers inflate through inflate, or call bind with a root they already
 * hold. bind finds every child by id in a fixed order and builds the binding only when all of them
 * are present. Otherwise it throws with the resource name of the first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadGuideStepThreeBinding implements ViewBinding {
  /**
   * Layout root; bind casts to RelativeLayout only after all five lookups succeed, so any other
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btStepThreeNext;

  @NonNull
  public final AppCompatButton btStepThreeSkip;

  @NonNull
  public final ImageView ivBottomArrow;

  @NonNull
  public final AppCompatTextView tvReminder;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewStepThree;

  /**
   * Private, so instances exist only through bind, and every field is a view that bind found.
   */
  private ReadGuideStepThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btStepThreeNext, @NonNull AppCompatButton btStepThreeSkip,
      @NonNull ImageView ivBottomArrow, @NonNull AppCompatTextView tvReminder,
      @NonNull View viewStepThree) {
    this.rootView = rootView;
    this.btStepThreeNext = btStepThreeNext;
    this.btStepThreeSkip = btStepThreeSkip;
    this.ivBottomArrow = ivBottomArrow;
    this.tvReminder = tvReminder;
    this.viewStepThree = viewStepThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadGuideStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any parent, and
    // the caller must add the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadGuideStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, not the parent; attaching is
    // done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.read_guide_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadGuideStepThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A null from any lookup leaves this labeled block for the throw below; id then holds the
    // missing view's id, since it is assigned before each lookup.
    missingId: {
      id = R.id.bt_step_three_next;
      AppCompatButton btStepThreeNext = ViewBindings.findChildViewById(rootView, id);
      if (btStepThreeNext == null) {
        break missingId;
      }

      id = R.id.bt_step_three_skip;
      AppCompatButton btStepThreeSkip = ViewBindings.findChildViewById(rootView, id);
      if (btStepThreeSkip == null) {
        break missingId;
      }

      id = R.id.iv_bottom_arrow;
      ImageView ivBottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomArrow == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      AppCompatTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.view_step_three;
      View viewStepThree = ViewBindings.findChildViewById(rootView, id);
      if (viewStepThree == null) {
        break missingId;
      }

      return new ReadGuideStepThreeBinding((RelativeLayout) rootView, btStepThreeNext,
          btStepThreeSkip, ivBottomArrow, tvReminder, viewStepThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
