/*
 * Binds a label item layout whose single required child is the label_tv text view, under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and finish in bind. bind throws
 * naming the id if label_tv is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClassifyLabelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  private ClassifyLabelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching, this requires a non-null parent. The view is added after inflation so bind
    // sees the item root.
    View root = inflater.inflate(R.layout.item_classify_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyLabelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, id can only be R.id.label_tv when the exception below is thrown.
      id = R.id.label_tv;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that isn't a ConstraintLayout throws
      // ClassCastException here.
      return new ClassifyLabelItemBinding((ConstraintLayout) rootView, label);
    }
    // Reached only when label_tv is missing. The message then ends with id/label_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
