/*
 * Wraps the view_tips layout: inflate creates the tree, and bind checks and casts its top element,
 * which is the only view bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;

public final class ViewTipsBinding implements androidx.viewbinding.ViewBinding {
   /**
    * root and rootLayout always refer to the same ConstraintLayout, because bind passes one cast
    * object for both.
    */
   @NonNull
   private final ConstraintLayout root;

   @NonNull
   public final ConstraintLayout rootLayout;

   private ViewTipsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipsBinding bind(@NonNull View rootView) {
    // Casting null would succeed and produce a binding whose root is null. This check makes a null
    // argument fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    return new ViewTipsBinding((ConstraintLayout) rootView, rootLayout);
  }
}
