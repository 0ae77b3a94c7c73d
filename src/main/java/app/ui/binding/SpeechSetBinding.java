/*
 * Wraps the speech_set layout so callers get each of its views as a typed, non-null field instead
 * of looking them up by id. Either inflate method builds the view tree and passes its root to
 * bind. A caller may also call bind directly on a tree it already has. bind looks up forty-one
 * child views in a fixed order and only then calls the private constructor, so a returned instance
 * always has every field set. If any id is absent, bind throws and no binding exists; the instance
 * holds no other state and nothing in it changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

/**
 * getRoot satisfies the ViewBinding contract by returning the same RelativeLayout that bind
 * received, not a new or copied view.
 */
public final class SpeechSetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and assigned once in the constructor. They are non-null only
   * because bind reaches the constructor after every lookup returned a view, not because of any
   * check here.
   */
  @NonNull
  public final AppCompatTextView bdVoiceAs;

  @NonNull
  public final AppCompatTextView bdVoiceCp;

  @NonNull
  public final AppCompatTextView bdVoiceF12;

  @NonNull
  public final AppCompatTextView bdVoiceF17;

  @NonNull
  public final AppCompatTextView bdVoiceF7;

  @NonNull
  public final AppCompatTextView bdVoiceF8;

  @NonNull
  public final AppCompatTextView bdVoiceM15;

  @NonNull
  public final AppCompatTextView bdVoiceYyjw;

  /**
   * llMultiply is the only LinearLayout among the bound views. If its type changes in the layout,
   * this field, the constructor parameter and the variable in bind must change together, or the
   * lookup fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llMultiply;

  /**
   * These RelativeLayouts are descendants found by id; none of them can be rootView itself,
   * because findChildViewById only searches below the root.
   */
  @NonNull
  public final RelativeLayout rlBdVoiceSet;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlFiveCircle;

  @NonNull
  public final RelativeLayout rlFourCircle;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlSecondCircle;

  @NonNull
  public final RelativeLayout rlSpeedFive;

  @NonNull
  public final RelativeLayout rlSpeedFour;

  @NonNull
  public final RelativeLayout rlSpeedOne;

  @NonNull
  public final RelativeLayout rlSpeedThree;

  @NonNull
  public final RelativeLayout rlSpeedTwo;

  @NonNull
  public final RelativeLayout rlTextNotice;

  @NonNull
  public final RelativeLayout rlThirdCircle;

  @NonNull
  public final RelativeLayout rlTimeSet;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The fields follow the layout ids in the same alphabetical order that bind uses for its
   * lookups, which keeps the constructor call in bind easy to check against the parameter list.
   */
  @NonNull
  public final AppCompatTextView tvBdVoice;

  @NonNull
  public final AppCompatTextView tvFifthSelected;

  @NonNull
  public final AppCompatTextView tvFirstSelected;

  @NonNull
  public final AppCompatTextView tvForthSelected;

  @NonNull
  public final AppCompatTextView tvSecondSelected;

  @NonNull
  public final AppCompatTextView tvSpeedFive;

  @NonNull
  public final AppCompatTextView tvSpeedFour;

  @NonNull
  public final AppCompatTextView tvSpeedOne;

  @NonNull
  public final AppCompatTextView tvSpeedThree;

  @NonNull
  public final AppCompatTextView tvSpeedTwo;

  @NonNull
  public final AppCompatTextView tvThirdSelected;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTime15Min;

  @NonNull
  public final AppCompatTextView tvTime30Min;

  @NonNull
  public final AppCompatTextView tvTime60Min;

  @NonNull
  public final AppCompatTextView tvTime90Min;

  @NonNull
  public final AppCompatTextView tvTimeNoLimit;

  /**
   * Private, so instances come only from bind after all lookups succeed. Parameters are positional
   * and many share a type, so swapping two arguments in bind's call would still compile but wire
   * fields to the wrong views.
   */
  private SpeechSetBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView bdVoiceAs,
      @NonNull AppCompatTextView bdVoiceCp, @NonNull AppCompatTextView bdVoiceF12,
      @NonNull AppCompatTextView bdVoiceF17, @NonNull AppCompatTextView bdVoiceF7,
      @NonNull AppCompatTextView bdVoiceF8, @NonNull AppCompatTextView bdVoiceM15,
      @NonNull AppCompatTextView bdVoiceYyjw, @NonNull LinearLayout llMultiply,
      @NonNull RelativeLayout rlBdVoiceSet, @NonNull RelativeLayout rlFirst,
      @NonNull RelativeLayout rlFiveCircle, @NonNull RelativeLayout rlFourCircle,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlSecondCircle,
      @NonNull RelativeLayout rlSpeedFive, @NonNull RelativeLayout rlSpeedFour,
      @NonNull RelativeLayout rlSpeedOne, @NonNull RelativeLayout rlSpeedThree,
      @NonNull RelativeLayout rlSpeedTwo, @NonNull RelativeLayout rlTextNotice,
      @NonNull RelativeLayout rlThirdCircle, @NonNull RelativeLayout rlTimeSet,
      @NonNull RelativeLayout rlTop, @NonNull AppCompatTextView tvBdVoice,
      @NonNull AppCompatTextView tvFifthSelected, @NonNull AppCompatTextView tvFirstSelected,
      @NonNull AppCompatTextView tvForthSelected, @NonNull AppCompatTextView tvSecondSelected,
      @NonNull AppCompatTextView tvSpeedFive, @NonNull AppCompatTextView tvSpeedFour,
      @NonNull AppCompatTextView tvSpeedOne, @NonNull AppCompatTextView tvSpeedThree,
      @NonNull AppCompatTextView tvSpeedTwo, @NonNull AppCompatTextView tvThirdSelected,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTime15Min,
      @NonNull AppCompatTextView tvTime30Min, @NonNull AppCompatTextView tvTime60Min,
      @NonNull AppCompatTextView tvTime90Min, @NonNull AppCompatTextView tvTimeNoLimit) {
    // Plain assignments with no null checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.bdVoiceAs = bdVoiceAs;
    this.bdVoiceCp = bdVoiceCp;
    this.bdVoiceF12 = bdVoiceF12;
    this.bdVoiceF17 = bdVoiceF17;
    this.bdVoiceF7 = bdVoiceF7;
    this.bdVoiceF8 = bdVoiceF8;
    this.bdVoiceM15 = bdVoiceM15;
    this.bdVoiceYyjw = bdVoiceYyjw;
    this.llMultiply = llMultiply;
    this.rlBdVoiceSet = rlBdVoiceSet;
    this.rlFirst = rlFirst;
    this.rlFiveCircle = rlFiveCircle;
    this.rlFourCircle = rlFourCircle;
    this.rlInfo = rlInfo;
    this.rlSecondCircle = rlSecondCircle;
    this.rlSpeedFive = rlSpeedFive;
    this.rlSpeedFour = rlSpeedFour;
    this.rlSpeedOne = rlSpeedOne;
    this.rlSpeedThree = rlSpeedThree;
    this.rlSpeedTwo = rlSpeedTwo;
    this.rlTextNotice = rlTextNotice;
    this.rlThirdCircle = rlThirdCircle;
    this.rlTimeSet = rlTimeSet;
    this.rlTop = rlTop;
    this.tvBdVoice = tvBdVoice;
    this.tvFifthSelected = tvFifthSelected;
    this.tvFirstSelected = tvFirstSelected;
    this.tvForthSelected = tvForthSelected;
    this.tvSecondSelected = tvSecondSelected;
    this.tvSpeedFive = tvSpeedFive;
    this.tvSpeedFour = tvSpeedFour;
    this.tvSpeedOne = tvSpeedOne;
    this.tvSpeedThree = tvSpeedThree;
    this.tvSpeedTwo = tvSpeedTwo;
    this.tvThirdSelected = tvThirdSelected;
    this.tvTime = tvTime;
    this.tvTime15Min = tvTime15Min;
    this.tvTime30Min = tvTime30Min;
    this.tvTime60Min = tvTime60Min;
    this.tvTime90Min = tvTime90Min;
    this.tvTimeNoLimit = tvTimeNoLimit;
  }

  /**
   * Declares RelativeLayout instead of View as a covariant override, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is attached nowhere; the
   * caller must add it to a hierarchy or set it as content.
   */
  @NonNull
  public static SpeechSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root.
    // The returned view is then the layout's own root, which bind needs; with true, inflate would
    // return the parent instead, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.speech_set, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attachToParent was true, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids. rootView must itself be a RelativeLayout, or
   * the cast in the final constructor call throws a ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static SpeechSetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, so the code after the
    // block runs only when a view is missing. For example, if rl_info is absent, the thirteen
    // lookups before it succeed, id stays at R.id.rl_info, and the exception names that resource.
    missingId: {
      // Lookups run in alphabetical order of id name. When several views are missing, only the
      // first in that order is reported; restoring it and running again reports the next.
      id = R.id.bd_voice_as;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // The target type is inferred from the variable, so a view of another class under this id
      // throws a ClassCastException rather than the missing-view error.
      AppCompatTextView bdVoiceAs = ViewBindings.findChildViewById(rootView, id);
      if (bdVoiceAs == null) {
        break missingId;
      }

      id = R.id.bd_voice_cp;
      AppCompatTextView bdVoiceCp = ViewBindings.findChildViewById(rootView, id);
      if (bdVoiceCp == null) {
        break missingId;
      }

      id = R.id.bd_voice_f12;
      AppCompatTextView bdVoiceF12 = ViewBindings.findChildViewById(rootView, id);
      if (bdVoiceF12 == null) {
        break missingId;
      }

      id = R.id.bd_voice_f17;
      AppCompatTextView bdVoiceF17 = ViewBindings.findChildViewById(rootView, id);
      if (bdVoiceF17 == null) {
        break missingId;
      }

      id = R.id.bd_voice_f7;
      AppCompatTextView bdVoiceF7 = ViewBindings.findChildViewById(rootView, id);
      if (bdVoiceF7 == null) {
        break missingId;
      }

      id = R.id.bd_voice_f8;
      AppCompatTextView bdVoiceF8 = ViewBindings.findChildViewById(rootView, id);
      if (bdVoiceF8 == null) {
        break missingId;
      }

      id = R.id.bd_voice_m15;
      AppCompatTextView bdVoiceM15 = ViewBindings.findChildViewById(rootView, id);
      if (bdVoiceM15 == null) {
        break missingId;
      }

      id = R.id.bd_voice_yyjw;
      AppCompatTextView bdVoiceYyjw = ViewBindings.findChildViewById(rootView, id);
      if (bdVoiceYyjw == null) {
        break missingId;
      }

      id = R.id.ll_multiply;
      LinearLayout llMultiply = ViewBindings.findChildViewById(rootView, id);
      if (llMultiply == null) {
        break missingId;
      }

      id = R.id.rl_bd_voice_set;
      RelativeLayout rlBdVoiceSet = ViewBindings.findChildViewById(rootView, id);
      if (rlBdVoiceSet == null) {
        break missingId;
      }

      id = R.id.rl_first;
      RelativeLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.rl_five_circle;
      RelativeLayout rlFiveCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlFiveCircle == null) {
        break missingId;
      }

      id = R.id.rl_four_circle;
      RelativeLayout rlFourCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlFourCircle == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_second_circle;
      RelativeLayout rlSecondCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondCircle == null) {
        break missingId;
      }

      id = R.id.rl_speed_five;
      RelativeLayout rlSpeedFive = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedFive == null) {
        break missingId;
      }

      id = R.id.rl_speed_four;
      RelativeLayout rlSpeedFour = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedFour == null) {
        break missingId;
      }

      id = R.id.rl_speed_one;
      RelativeLayout rlSpeedOne = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedOne == null) {
        break missingId;
      }

      id = R.id.rl_speed_three;
      RelativeLayout rlSpeedThree = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedThree == null) {
        break missingId;
      }

      id = R.id.rl_speed_two;
      RelativeLayout rlSpeedTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedTwo == null) {
        break missingId;
      }

      id = R.id.rl_text_notice;
      RelativeLayout rlTextNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlTextNotice == null) {
        break missingId;
      }

      id = R.id.rl_third_circle;
      RelativeLayout rlThirdCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdCircle == null) {
        break missingId;
      }

      id = R.id.rl_time_set;
      RelativeLayout rlTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeSet == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The text-view lookups from here on use the same null check, so the one missing tv_ id that
      // comes first alphabetically decides the message.
      id = R.id.tv_bd_voice;
      AppCompatTextView tvBdVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvBdVoice == null) {
        break missingId;
      }

      id = R.id.tv_fifth_selected;
      AppCompatTextView tvFifthSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthSelected == null) {
        break missingId;
      }

      id = R.id.tv_first_selected;
      AppCompatTextView tvFirstSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSelected == null) {
        break missingId;
      }

      id = R.id.tv_forth_selected;
      AppCompatTextView tvForthSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvForthSelected == null) {
        break missingId;
      }

      id = R.id.tv_second_selected;
      AppCompatTextView tvSecondSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSelected == null) {
        break missingId;
      }

      id = R.id.tv_speed_five;
      AppCompatTextView tvSpeedFive = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedFive == null) {
        break missingId;
      }

      id = R.id.tv_speed_four;
      AppCompatTextView tvSpeedFour = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedFour == null) {
        break missingId;
      }

      id = R.id.tv_speed_one;
      AppCompatTextView tvSpeedOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedOne == null) {
        break missingId;
      }

      id = R.id.tv_speed_three;
      AppCompatTextView tvSpeedThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedThree == null) {
        break missingId;
      }

      id = R.id.tv_speed_two;
      AppCompatTextView tvSpeedTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTwo == null) {
        break missingId;
      }

      id = R.id.tv_third_selected;
      AppCompatTextView tvThirdSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdSelected == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_15_min;
      AppCompatTextView tvTime15Min = ViewBindings.findChildViewById(rootView, id);
      if (tvTime15Min == null) {
        break missingId;
      }

      id = R.id.tv_time_30_min;
      AppCompatTextView tvTime30Min = ViewBindings.findChildViewById(rootView, id);
      if (tvTime30Min == null) {
        break missingId;
      }

      id = R.id.tv_time_60_min;
      AppCompatTextView tvTime60Min = ViewBindings.findChildViewById(rootView, id);
      if (tvTime60Min == null) {
        break missingId;
      }

      id = R.id.tv_time_90_min;
      AppCompatTextView tvTime90Min = ViewBindings.findChildViewById(rootView, id);
      if (tvTime90Min == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means all forty-one views were found.
      id = R.id.tv_time_no_limit;
      AppCompatTextView tvTimeNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNoLimit == null) {
        break missingId;
      }

      // The lookups above do not check the root's type, so this cast is the only place that check
      // happens. The argument order must match the constructor's parameter list exactly.
      return new SpeechSetBinding((RelativeLayout) rootView, bdVoiceAs, bdVoiceCp, bdVoiceF12,
          bdVoiceF17, bdVoiceF7, bdVoiceF8, bdVoiceM15, bdVoiceYyjw, llMultiply, rlBdVoiceSet,
          rlFirst, rlFiveCircle, rlFourCircle, rlInfo, rlSecondCircle, rlSpeedFive, rlSpeedFour,
          rlSpeedOne, rlSpeedThree, rlSpeedTwo, rlTextNotice, rlThirdCircle, rlTimeSet, rlTop,
          tvBdVoice, tvFifthSelected, tvFirstSelected, tvForthSelected, tvSecondSelected,
          tvSpeedFive, tvSpeedFour, tvSpeedOne, tvSpeedThree, tvSpeedTwo, tvThirdSelected, tvTime,
          tvTime15Min, tvTime30Min, tvTime60Min, tvTime90Min, tvTimeNoLimit);
    }
    // id still holds the constant set just before the failed lookup. getResourceName turns it into
    // a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers that handle a
    // missing view must catch this type, and a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
