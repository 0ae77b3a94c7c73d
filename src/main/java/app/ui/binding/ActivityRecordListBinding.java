/*
 * Binds the views of the activity_record_list layout to typed fields for a screen built from a
 * refresh layout around a RecyclerView, a title bar with back icon and title, and a book-name row
 * with its line and group. The inflate overloads inflate the layout and hand the root to bind;
 * bind can also be called on a root inflated elsewhere. bind looks up each child by id in a fixed
 * order and either returns an instance whose fields are all non-null or throws naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.library.refresh.layout.YYRefreshLayout;

public final class ActivityRecordListBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the only field not looked up by id; bind casts the root to
   * ConstraintLayout instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group bookNameGroup;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final View mainMask;

  @NonNull
  public final YYRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View bookNameLine;

  @NonNull
  public final View viewTemp;

  /**
   * Private, so every instance comes through bind after all ten child views were found.
   */
  private ActivityRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bookNameGroup, @NonNull AppCompatImageView backIcon, @NonNull View mainMask,
      @NonNull YYRefreshLayout refreshLayout, @NonNull RecyclerView recordList,
      @NonNull RelativeLayout titleBar, @NonNull AppCompatTextView bookName,
      @NonNull AppCompatTextView title, @NonNull View bookNameLine, @NonNull View viewTemp) {
    this.rootView = rootView;
    this.bookNameGroup = bookNameGroup;
    this.backIcon = backIcon;
    this.mainMask = mainMask;
    this.refreshLayout = refreshLayout;
    this.recordList = recordList;
    this.titleBar = titleBar;
    this.bookName = bookName;
    this.title = title;
    this.bookNameLine = bookNameLine;
    this.viewTemp = viewTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the layout root, not the parent, comes back. A
    // non-null parent only supplies layout params here, and the separate addView does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Lookups stop at the first absent view. If several ids are missing, only the earliest in this
    // order is reported, e.g. iv_back before rc_record.
    missingId: {
      id = R.id.g_bookname;
      // A Group is itself a View carrying an id, so it is found like any other child.
      Group bookNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookNameGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.main_mask;
      View mainMask = ViewBindings.findChildViewById(rootView, id);
      if (mainMask == null) {
        break missingId;
      }

      id = R.id.rank_list_refreshLayout;
      YYRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rc_record;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      // rl_title and tv_title come from a different module's R class. findChildViewById compares
      // numeric ids only, so these resolve only if this layout uses those same ids.
      id = com.evveza.sea.ad.R.id.rl_title;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bookName;
      AppCompatTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = com.evveza.sea.ad.R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_book_name_line;
      View bookNameLine = ViewBindings.findChildViewById(rootView, id);
      if (bookNameLine == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      // The root is cast only now, after every child lookup succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here rather than the missing-view
      // exception.
      return new ActivityRecordListBinding((ConstraintLayout) rootView, bookNameGroup, backIcon,
          mainMask, refreshLayout, recordList, titleBar, bookName, title, bookNameLine, viewTemp);
    }
    // id still holds the last attempted lookup, which is the one that failed. getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
