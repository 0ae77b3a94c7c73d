/*
 * Holds typed references to the views of the rank_list_fragment_item layout: a RelativeLayout root
 * with a container frame, two line views, a radio group and a nested scroll view. Both inflate
 * overloads end in bind. bind looks up each child by id and either builds the binding or throws,
 * naming the first id it could not find, so a returned instance always has every field set. The
 * fields are final and are set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class RankListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root with its RelativeLayout
   * type; bind casts the view it is given, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View markTopLine;

  @NonNull
  public final View redLine;

  @NonNull
  public final RadioGroup rgLeft;

  @NonNull
  public final NestedScrollView scrollLeft;

  private RankListItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull View markTopLine, @NonNull View redLine, @NonNull RadioGroup rgLeft,
      @NonNull NestedScrollView scrollLeft) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.markTopLine = markTopLine;
    this.redLine = redLine;
    this.rgLeft = rgLeft;
    this.scrollLeft = scrollLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are used; attaching is done separately below,
    // and with attachToParent true and a null parent the addView call throws.
    View root = inflater.inflate(R.layout.rank_list_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.mark_top_line;
      View markTopLine = ViewBindings.findChildViewById(rootView, id);
      if (markTopLine == null) {
        break missingId;
      }

      id = R.id.red_line;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.rg_left;
      RadioGroup rgLeft = ViewBindings.findChildViewById(rootView, id);
      if (rgLeft == null) {
        break missingId;
      }

      id = R.id.scroll_left;
      NestedScrollView scrollLeft = ViewBindings.findChildViewById(rootView, id);
      if (scrollLeft == null) {
        break missingId;
      }

      return new RankListItemBinding((RelativeLayout) rootView, flContainer, markTopLine, redLine,
          rgLeft, scrollLeft);
    }
    // Example: if rg_left is absent, id still holds R.id.rg_left when the block is left, so the
    // message names that id and not one found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
