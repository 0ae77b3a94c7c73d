/*
 * Binds the item_read_time_task layout and exposes its ConstraintLayout root plus a nested
 * ConstraintLayout, two images and two text views. The usual path is inflate, which creates the
 * tree and calls bind. bind can also be called on a tree inflated elsewhere. Either way, every
 * field is confirmed non-null before the binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class ReadTimeTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, separate from the root, because the lookup searches only the root's
   * descendants and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout itemReadTimeTaskBg;

  @NonNull
  public final ImageView itemReadTimeTaskGoldImg;

  @NonNull
  public final AppCompatTextView itemReadTimeTaskGoldTv;

  @NonNull
  public final ImageView itemReadTimeTaskLedImg;

  @NonNull
  public final AppCompatTextView itemReadTimeTaskStateTv;

  private ReadTimeTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemReadTimeTaskBg, @NonNull ImageView itemReadTimeTaskGoldImg,
      @NonNull AppCompatTextView itemReadTimeTaskGoldTv,
      @NonNull ImageView itemReadTimeTaskLedImg,
      @NonNull AppCompatTextView itemReadTimeTaskStateTv) {
    this.rootView = rootView;
    this.itemReadTimeTaskBg = itemReadTimeTaskBg;
    this.itemReadTimeTaskGoldImg = itemReadTimeTaskGoldImg;
    this.itemReadTimeTaskGoldTv = itemReadTimeTaskGoldTv;
    this.itemReadTimeTaskLedImg = itemReadTimeTaskLedImg;
    this.itemReadTimeTaskStateTv = itemReadTimeTaskStateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadTimeTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is neither attached nor given
    // parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadTimeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the layout root is returned rather than the parent, bind can cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_read_time_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadTimeTaskItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Five ids are checked in this order. If, for example, both the gold text view and the state
      // text view are absent, the exception names item_read_time_task_gold_tv, because it is tried
      // third and the state one fifth.
      id = R.id.item_read_time_task_bg;
      ConstraintLayout itemReadTimeTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (itemReadTimeTaskBg == null) {
        break missingId;
      }

      id = R.id.item_read_time_task_gold_img;
      ImageView itemReadTimeTaskGoldImg = ViewBindings.findChildViewById(rootView, id);
      if (itemReadTimeTaskGoldImg == null) {
        break missingId;
      }

      id = R.id.item_read_time_task_gold_tv;
      AppCompatTextView itemReadTimeTaskGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReadTimeTaskGoldTv == null) {
        break missingId;
      }

      id = R.id.item_read_time_task_led_img;
      ImageView itemReadTimeTaskLedImg = ViewBindings.findChildViewById(rootView, id);
      if (itemReadTimeTaskLedImg == null) {
        break missingId;
      }

      id = R.id.item_read_time_task_state_tv;
      AppCompatTextView itemReadTimeTaskStateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReadTimeTaskStateTv == null) {
        break missingId;
      }

      // All five locals are non-null here, so each @NonNull field holds a real view from this
      // tree.
      return new ReadTimeTaskItemBinding((ConstraintLayout) rootView, itemReadTimeTaskBg,
          itemReadTimeTaskGoldImg, itemReadTimeTaskGoldTv, itemReadTimeTaskLedImg,
          itemReadTimeTaskStateTv);
    }
    // The numeric id left by the failed lookup becomes a readable resource name, so the exception
    // message points at the exact layout entry to add or rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
