/*
 * Binds the fragment_book_store_item_type_rank_single_2 layout: a FrameLayout root holding a cover
 * image and a tag image, a background layout, a bottom layout, and text views for the name,
 * author, info, two scores, state and an end label. inflate creates the tree and passes it to
 * bind, which checks eleven ids in order and throws, naming the first one absent. frame is the
 * root itself. The layout and ids come from the app's R through full qualification, except the
 * bottom id, which comes from the imported R class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

public final class BookStoreRankSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout bgLayout;

  /**
   * Same object as rootView; it is not looked up, so it can never be the reported missing view.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBookInfo;

  @NonNull
  public final AppCompatTextView tvBookName;

  /**
   * Declared as a plain TextView; the generic lookup casts to the assigned type, so a view of
   * another type under this id throws ClassCastException at the assignment.
   */
  @NonNull
  public final TextView tvBookScore;

  @NonNull
  public final TextView tvBookScore2;

  @NonNull
  public final AppCompatTextView tvEndBottom;

  @NonNull
  public final AppCompatTextView tvState;

  private BookStoreRankSingleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView ivCover, @NonNull ImageView ivTag,
      @NonNull RelativeLayout bgLayout, @NonNull FrameLayout frame,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvBookInfo,
      @NonNull AppCompatTextView tvBookName, @NonNull TextView tvBookScore,
      @NonNull TextView tvBookScore2, @NonNull AppCompatTextView tvEndBottom,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.bgLayout = bgLayout;
    this.frame = frame;
    this.tvAuthor = tvAuthor;
    this.tvBookInfo = tvBookInfo;
    this.tvBookName = tvBookName;
    this.tvBookScore = tvBookScore;
    this.tvBookScore2 = tvBookScore2;
    this.tvEndBottom = tvEndBottom;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookStoreRankSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookStoreRankSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's R in full because the imported R belongs to another
    // package; the parent only supplies layout params, and the addView below attaches the view.
    View root = inflater.inflate(
        com.hkbenyue.reader.R.layout.fragment_book_store_item_type_rank_single_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookStoreRankSingleBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // This id is read from the imported R, not from the app's R used for every other id, so the
      // lookup uses whatever value that class holds for bottom.
      id = R.id.bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.rl_bg;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      // The cast sits between the rl_bg and tv_author lookups; a root that is not a FrameLayout
      // throws ClassCastException here, and the seven text lookups after it never run.
      FrameLayout frame = (FrameLayout) rootView;

      id = com.hkbenyue.reader.R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_book_info;
      AppCompatTextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_book_name;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_book_score;
      TextView tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_book_score2;
      TextView tvBookScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore2 == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_end_bottom;
      AppCompatTextView tvEndBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvEndBottom == null) {
        break missingId;
      }

      id = com.hkbenyue.reader.R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only with all eleven children found; rootView is cast again, so frame and getRoot
      // return the same FrameLayout.
      return new BookStoreRankSingleBinding((FrameLayout) rootView, bottomLayout, ivCover, ivTag,
          bgLayout, frame, tvAuthor, tvBookInfo, tvBookName, tvBookScore, tvBookScore2, tvEndBottom,
          tvState);
    }
    // Example: if tv_book_score2 is the first absent id, id holds it here and the message names
    // it; tv_end_bottom and tv_state are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
