/*
 * Binds the read_guide_step_one layout: a RelativeLayout root containing a button, three icons, an
 * inner RelativeLayout and a plain View. The inflate overloads create the layout and pass its root
 * to bind. bind looks up the six children by id in a fixed order and returns a binding only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id. Each
 * field is final and assigned once in the private constructor.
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

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ReadGuideStepOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton stepOneButton;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView preIcon;

  /**
   * Found by the rl_step_one id lookup. The root, by contrast, is the view handed to bind, and
   * getRoot returns the root, not this field.
   */
  @NonNull
  public final RelativeLayout stepOneLayout;

  /**
   * Typed as plain View, so its lookup result is stored without a cast.
   */
  @NonNull
  public final View stepOneView;

  private ReadGuideStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton stepOneButton, @NonNull ImageView clickIcon,
      @NonNull ImageView nextIcon, @NonNull ImageView preIcon,
      @NonNull RelativeLayout stepOneLayout, @NonNull View stepOneView) {
    this.rootView = rootView;
    this.stepOneButton = stepOneButton;
    this.clickIcon = clickIcon;
    this.nextIcon = nextIcon;
    this.preIcon = preIcon;
    this.stepOneLayout = stepOneLayout;
    this.stepOneView = stepOneView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadGuideStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadGuideStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.read_guide_step_one, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadGuideStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in field order, so the button is reported first if several views are
      // missing.
      id = R.id.bt_step_one;
      AppCompatButton stepOneButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (stepOneButton == null) {
        break missingId;
      }

      id = R.id.iv_click;
      ImageView clickIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clickIcon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView nextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView preIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preIcon == null) {
        break missingId;
      }

      id = R.id.rl_step_one;
      RelativeLayout stepOneLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepOneLayout == null) {
        break missingId;
      }

      id = R.id.view_step_one;
      View stepOneView = ViewBindings.findChildViewById(rootView, id);
      if (stepOneView == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ReadGuideStepOneBinding((RelativeLayout) rootView, stepOneButton, clickIcon,
          nextIcon, preIcon, stepOneLayout, stepOneView);
    }
    // id holds the lookup that returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
