/*
 * Holds typed references to the views of the activity_speech2 layout, so callers use fields
 * instead of repeated findViewById calls. Either inflate method builds the view tree and hands it
 * to bind. bind resolves every required child by ID and calls the private constructor only once
 * all of them are found; it can also be called directly on a view inflated elsewhere. Every field
 * is final and set once, so a binding always points at one tree. If any child is absent,
 * construction stops with a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.ObservableScrollView;
import com.evveza.adreader.view.SpeechProgressBar;
import com.evveza.adreader.view.WaveLineView;

public final class SpeechViewBinding implements ViewBinding {
  /**
   * Top of the inflated tree: the same object bind received, cast to RelativeLayout, and what
   * getRoot hands back to callers.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView speechBackImg;

  @NonNull
  public final FrameLayout speechBgLine;

  @NonNull
  public final AppCompatTextView speechBookNameTv;

  @NonNull
  public final AppCompatImageView speechBookShelfImg;

  @NonNull
  public final AppCompatTextView speechBookShelfTv;

  @NonNull
  public final AppCompatImageView speechChangeImg;

  /**
   * Typed as RecyclerView, so any RecyclerView subclass with this ID is accepted. A view of
   * another type fails with ClassCastException inside bind.
   */
  @NonNull
  public final RecyclerView speechChangeList;

  @NonNull
  public final ConstraintLayout speechChangeRoot;

  @NonNull
  public final AppCompatTextView speechChangeTv;

  @NonNull
  public final AppCompatImageView speechChapterImg;

  @NonNull
  public final AppCompatTextView speechChapterPlayingTv;

  @NonNull
  public final AppCompatTextView speechChapterTv;

  @NonNull
  public final AppCompatImageView speechCloseImg;

  @NonNull
  public final AppCompatTextView speechCloseTv;

  /**
   * Declared as the platform ImageView rather than AppCompatImageView, so the layout may use any
   * ImageView subclass here. Callers get only the ImageView API.
   */
  @NonNull
  public final ImageView speechCoverImg;

  @NonNull
  public final AppCompatTextView speechGuessLikeTv;

  @NonNull
  public final AppCompatTextView speechHintTv;

  /**
   * Typed as plain View, the loosest type in this binding, so any view carrying this ID satisfies
   * the lookup.
   */
  @NonNull
  public final View speechMask;

  /**
   * bind only finds and casts this view. Any listener or further setup of it is left to the
   * caller.
   */
  @NonNull
  public final ObservableScrollView speechNestedScrollView;

  @NonNull
  public final AppCompatImageView speechNextImg;

  @NonNull
  public final AppCompatImageView speechPlayImg;

  @NonNull
  public final WaveLineView speechPlayingAnimation;

  @NonNull
  public final AppCompatImageView speechPreviousImg;

  @NonNull
  public final SpeechProgressBar speechProgressBar;

  @NonNull
  public final ConstraintLayout speechReadRoot;

  @NonNull
  public final AppCompatTextView speechReadTv;

  @NonNull
  public final AppCompatImageView speechShadowImg;

  @NonNull
  public final AppCompatImageView speechSpeedImg;

  @NonNull
  public final AppCompatTextView speechSpeedTv;

  @NonNull
  public final AppCompatImageView speechTimingImg;

  @NonNull
  public final AppCompatTextView speechTimingTv;

  @NonNull
  public final AppCompatImageView speechToneImg;

  @NonNull
  public final ConstraintLayout speechToneRoot;

  @NonNull
  public final AppCompatTextView speechToneTv;

  @NonNull
  public final ConstraintLayout speechTopRoot;

  @NonNull
  public final FrameLayout speechTopView;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded. The constructor itself checks nothing and just stores each reference.
   */
  private SpeechViewBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView speechBackImg,
      @NonNull FrameLayout speechBgLine, @NonNull AppCompatTextView speechBookNameTv,
      @NonNull AppCompatImageView speechBookShelfImg, @NonNull AppCompatTextView speechBookShelfTv,
      @NonNull AppCompatImageView speechChangeImg, @NonNull RecyclerView speechChangeList,
      @NonNull ConstraintLayout speechChangeRoot, @NonNull AppCompatTextView speechChangeTv,
      @NonNull AppCompatImageView speechChapterImg,
      @NonNull AppCompatTextView speechChapterPlayingTv, @NonNull AppCompatTextView speechChapterTv,
      @NonNull AppCompatImageView speechCloseImg, @NonNull AppCompatTextView speechCloseTv,
      @NonNull ImageView speechCoverImg, @NonNull AppCompatTextView speechGuessLikeTv,
      @NonNull AppCompatTextView speechHintTv, @NonNull View speechMask,
      @NonNull ObservableScrollView speechNestedScrollView, @NonNull AppCompatImageView speechNextImg,
      @NonNull AppCompatImageView speechPlayImg, @NonNull WaveLineView speechPlayingAnimation,
      @NonNull AppCompatImageView speechPreviousImg, @NonNull SpeechProgressBar speechProgressBar,
      @NonNull ConstraintLayout speechReadRoot, @NonNull AppCompatTextView speechReadTv,
      @NonNull AppCompatImageView speechShadowImg, @NonNull AppCompatImageView speechSpeedImg,
      @NonNull AppCompatTextView speechSpeedTv, @NonNull AppCompatImageView speechTimingImg,
      @NonNull AppCompatTextView speechTimingTv, @NonNull AppCompatImageView speechToneImg,
      @NonNull ConstraintLayout speechToneRoot, @NonNull AppCompatTextView speechToneTv,
      @NonNull ConstraintLayout speechTopRoot, @NonNull FrameLayout speechTopView) {
    this.root = root;
    this.speechBackImg = speechBackImg;
    this.speechBgLine = speechBgLine;
    this.speechBookNameTv = speechBookNameTv;
    this.speechBookShelfImg = speechBookShelfImg;
    this.speechBookShelfTv = speechBookShelfTv;
    this.speechChangeImg = speechChangeImg;
    this.speechChangeList = speechChangeList;
    this.speechChangeRoot = speechChangeRoot;
    this.speechChangeTv = speechChangeTv;
    this.speechChapterImg = speechChapterImg;
    this.speechChapterPlayingTv = speechChapterPlayingTv;
    this.speechChapterTv = speechChapterTv;
    this.speechCloseImg = speechCloseImg;
    this.speechCloseTv = speechCloseTv;
    this.speechCoverImg = speechCoverImg;
    this.speechGuessLikeTv = speechGuessLikeTv;
    this.speechHintTv = speechHintTv;
    this.speechMask = speechMask;
    this.speechNestedScrollView = speechNestedScrollView;
    this.speechNextImg = speechNextImg;
    this.speechPlayImg = speechPlayImg;
    this.speechPlayingAnimation = speechPlayingAnimation;
    this.speechPreviousImg = speechPreviousImg;
    this.speechProgressBar = speechProgressBar;
    this.speechReadRoot = speechReadRoot;
    this.speechReadTv = speechReadTv;
    this.speechShadowImg = speechShadowImg;
    this.speechSpeedImg = speechSpeedImg;
    this.speechSpeedTv = speechSpeedTv;
    this.speechTimingImg = speechTimingImg;
    this.speechTimingTv = speechTimingTv;
    this.speechToneImg = speechToneImg;
    this.speechToneRoot = speechToneRoot;
    this.speechToneTv = speechToneTv;
    this.speechTopRoot = speechTopRoot;
    this.speechTopView = speechTopView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater generates no
   * layout params from the root's layout_ attributes, so the container the view is later added to
   * decides them.
   */
  @NonNull
  public static SpeechViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static SpeechViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent while keeping the attach step here. As a result, the returned view is always the
    // layout's own root rather than parent, which bind's RelativeLayout cast depends on.
    View root = inflater.inflate(R.layout.activity_speech2, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the view stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout and must contain all thirty-six IDs looked up below
   * somewhere beneath it.
   */
  @NonNull
  public static SpeechViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // The code after this labeled block runs only on failure. Every null result breaks out with id
    // still holding the ID that failed, while full success returns from inside the block. id must
    // be reassigned before each lookup, or a failure would report the previous ID.
    missingId: {
      id = R.id.speech_back_img;
      // ViewBindings.findChildViewById searches the subtrees of rootView's children, never
      // rootView itself, and returns null when nothing matches or rootView is not a ViewGroup. The
      // result is cast to the declared type at assignment, so a type mismatch throws
      // ClassCastException before the null check is reached.
      AppCompatImageView speechBackImg = ViewBindings.findChildViewById(rootView, id);
      if (speechBackImg == null) {
        break missingId;
      }

      id = R.id.speech_bg_line;
      FrameLayout speechBgLine = ViewBindings.findChildViewById(rootView, id);
      if (speechBgLine == null) {
        break missingId;
      }

      id = R.id.speech_book_name_tv;
      AppCompatTextView speechBookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (speechBookNameTv == null) {
        break missingId;
      }

      id = R.id.speech_book_shelf_img;
      AppCompatImageView speechBookShelfImg = ViewBindings.findChildViewById(rootView, id);
      if (speechBookShelfImg == null) {
        break missingId;
      }

      id = R.id.speech_book_shelf_tv;
      AppCompatTextView speechBookShelfTv = ViewBindings.findChildViewById(rootView, id);
      if (speechBookShelfTv == null) {
        break missingId;
      }

      id = R.id.speech_change_img;
      AppCompatImageView speechChangeImg = ViewBindings.findChildViewById(rootView, id);
      if (speechChangeImg == null) {
        break missingId;
      }

      id = R.id.speech_change_list;
      RecyclerView speechChangeList = ViewBindings.findChildViewById(rootView, id);
      if (speechChangeList == null) {
        break missingId;
      }

      id = R.id.speech_change_root;
      ConstraintLayout speechChangeRoot = ViewBindings.findChildViewById(rootView, id);
      if (speechChangeRoot == null) {
        break missingId;
      }

      id = R.id.speech_change_tv;
      AppCompatTextView speechChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (speechChangeTv == null) {
        break missingId;
      }

      id = R.id.speech_chapter_img;
      AppCompatImageView speechChapterImg = ViewBindings.findChildViewById(rootView, id);
      if (speechChapterImg == null) {
        break missingId;
      }

      id = R.id.speech_chapter_playing_tv;
      AppCompatTextView speechChapterPlayingTv = ViewBindings.findChildViewById(rootView, id);
      if (speechChapterPlayingTv == null) {
        break missingId;
      }

      id = R.id.speech_chapter_tv;
      AppCompatTextView speechChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (speechChapterTv == null) {
        break missingId;
      }

      id = R.id.speech_close_img;
      AppCompatImageView speechCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (speechCloseImg == null) {
        break missingId;
      }

      id = R.id.speech_close_tv;
      AppCompatTextView speechCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (speechCloseTv == null) {
        break missingId;
      }

      id = R.id.speech_cover_img;
      ImageView speechCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (speechCoverImg == null) {
        break missingId;
      }

      id = R.id.speech_guess_like_tv;
      AppCompatTextView speechGuessLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (speechGuessLikeTv == null) {
        break missingId;
      }

      id = R.id.speech_hint_tv;
      AppCompatTextView speechHintTv = ViewBindings.findChildViewById(rootView, id);
      if (speechHintTv == null) {
        break missingId;
      }

      id = R.id.speech_mask;
      // Because speechMask is typed View, this lookup can fail only on absence, never on type.
      View speechMask = ViewBindings.findChildViewById(rootView, id);
      if (speechMask == null) {
        break missingId;
      }

      id = R.id.speech_nested_scroll_view;
      ObservableScrollView speechNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (speechNestedScrollView == null) {
        break missingId;
      }

      id = R.id.speech_next_img;
      AppCompatImageView speechNextImg = ViewBindings.findChildViewById(rootView, id);
      if (speechNextImg == null) {
        break missingId;
      }

      id = R.id.speech_play_img;
      AppCompatImageView speechPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (speechPlayImg == null) {
        break missingId;
      }

      id = R.id.speech_playing_animation;
      WaveLineView speechPlayingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (speechPlayingAnimation == null) {
        break missingId;
      }

      id = R.id.speech_previous_img;
      AppCompatImageView speechPreviousImg = ViewBindings.findChildViewById(rootView, id);
      if (speechPreviousImg == null) {
        break missingId;
      }

      id = R.id.speech_progress_bar;
      SpeechProgressBar speechProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (speechProgressBar == null) {
        break missingId;
      }

      id = R.id.speech_read_root;
      ConstraintLayout speechReadRoot = ViewBindings.findChildViewById(rootView, id);
      if (speechReadRoot == null) {
        break missingId;
      }

      id = R.id.speech_read_tv;
      AppCompatTextView speechReadTv = ViewBindings.findChildViewById(rootView, id);
      if (speechReadTv == null) {
        break missingId;
      }

      id = R.id.speech_shadow_img;
      AppCompatImageView speechShadowImg = ViewBindings.findChildViewById(rootView, id);
      if (speechShadowImg == null) {
        break missingId;
      }

      id = R.id.speech_speed_img;
      AppCompatImageView speechSpeedImg = ViewBindings.findChildViewById(rootView, id);
      if (speechSpeedImg == null) {
        break missingId;
      }

      id = R.id.speech_speed_tv;
      AppCompatTextView speechSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (speechSpeedTv == null) {
        break missingId;
      }

      id = R.id.speech_timing_img;
      AppCompatImageView speechTimingImg = ViewBindings.findChildViewById(rootView, id);
      if (speechTimingImg == null) {
        break missingId;
      }

      id = R.id.speech_timing_tv;
      AppCompatTextView speechTimingTv = ViewBindings.findChildViewById(rootView, id);
      if (speechTimingTv == null) {
        break missingId;
      }

      id = R.id.speech_tone_img;
      AppCompatImageView speechToneImg = ViewBindings.findChildViewById(rootView, id);
      if (speechToneImg == null) {
        break missingId;
      }

      id = R.id.speech_tone_root;
      ConstraintLayout speechToneRoot = ViewBindings.findChildViewById(rootView, id);
      if (speechToneRoot == null) {
        break missingId;
      }

      id = R.id.speech_tone_tv;
      AppCompatTextView speechToneTv = ViewBindings.findChildViewById(rootView, id);
      if (speechToneTv == null) {
        break missingId;
      }

      id = R.id.speech_top_root;
      ConstraintLayout speechTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (speechTopRoot == null) {
        break missingId;
      }

      // Last lookup. The order of these steps decides which ID is reported when several are
      // absent: if both speech_hint_tv and speech_top_view are missing, only speech_hint_tv
      // appears in the message.
      id = R.id.speech_top_view;
      FrameLayout speechTopView = ViewBindings.findChildViewById(rootView, id);
      if (speechTopView == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups succeeded. rootView must itself be a
      // RelativeLayout; any other root type throws ClassCastException here even though every child
      // was found.
      return new SpeechViewBinding((RelativeLayout) rootView, speechBackImg, speechBgLine,
          speechBookNameTv, speechBookShelfImg, speechBookShelfTv, speechChangeImg, speechChangeList,
          speechChangeRoot, speechChangeTv, speechChapterImg, speechChapterPlayingTv, speechChapterTv,
          speechCloseImg, speechCloseTv, speechCoverImg, speechGuessLikeTv, speechHintTv, speechMask,
          speechNestedScrollView, speechNextImg, speechPlayImg, speechPlayingAnimation,
          speechPreviousImg, speechProgressBar, speechReadRoot, speechReadTv, speechShadowImg,
          speechSpeedImg, speechSpeedTv, speechTimingImg, speechTimingTv, speechToneImg, speechToneRoot,
          speechToneTv, speechTopRoot, speechTopView);
    }
    // getResourceName turns the int ID into its full package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; references found before the failure are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
