/*
 * Holds typed references to every child of the read_menu_option layout, so callers can reach them
 * without repeated lookups. Instances are only created through bind: both inflate overloads
 * inflate the layout, optionally add it to a parent, then pass the root to bind. bind looks up
 * each required child by id in a fixed order. If any lookup returns null, it stops at that id and
 * throws a NullPointerException naming it. A binding object therefore exists only when all
 * forty-three children were found. The root stays private and is reached through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hkbenyue.reader.R;
import com.evveza.adreader.ui.read.readPage.Skin;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding through getRoot. Holds no mutable state: every field is final and set once by
 * the private constructor.
 */
public final class ReadMenuOptionBinding implements ViewBinding {
  /**
   * The layout root, cast from the View given to bind. A root of any other class fails in bind
   * with ClassCastException and is never stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View because bind looks it up as View. Callers can change the view's state
   * through the field but cannot swap which view it points to.
   */
  @NonNull
  public final View brightnessLine;

  /**
   * Typed as SeekBar so progress and listener methods are usable without a cast. It is never null
   * once a binding exists, because bind returns only after this lookup and all the others succeed.
   */
  @NonNull
  public final SeekBar brightnessProgress;

  /**
   * Exposed as CheckBox so checked-state methods are available directly.
   */
  @NonNull
  public final CheckBox cbSysBrightness;

  @NonNull
  public final AppCompatTextView flipCover;

  @NonNull
  public final AppCompatTextView flipScroll;

  /**
   * A FrameLayout child found by its own id. Like every child field, it is distinct from rootView,
   * which bind takes from its argument rather than by lookup.
   */
  @NonNull
  public final FrameLayout flipScrollFl;

  @NonNull
  public final AppCompatTextView flipSimulation;

  @NonNull
  public final AppCompatTextView flipSlide;

  @NonNull
  public final AppCompatTextView fontSize;

  @NonNull
  public final LinearLayout fontSizeAdd;

  @NonNull
  public final LinearLayout fontSizeDec;

  @NonNull
  public final AppCompatTextView fontSizeTitle;

  @NonNull
  public final LinearLayout fontSizeTypeface;

  @NonNull
  public final AppCompatTextView fontSizeTypefaceTv;

  /**
   * The image children are required like everything else: bind treats no child as optional, so a
   * layout lacking any of them cannot be bound at all.
   */
  @NonNull
  public final ImageView ivAutoVipTip;

  @NonNull
  public final ImageView ivFlipScrollVip;

  @NonNull
  public final ImageView ivSizeAdd;

  @NonNull
  public final ImageView ivSizeDec;

  @NonNull
  public final ImageView ivSpaceLarge;

  @NonNull
  public final ImageView ivSpaceMedium;

  @NonNull
  public final ImageView ivSpaceSmall;

  @NonNull
  public final LinearLayout lineSpaceLarge;

  @NonNull
  public final LinearLayout lineSpaceNormal;

  @NonNull
  public final LinearLayout lineSpaceSmall;

  @NonNull
  public final AppCompatTextView lineSpaceTitle;

  /**
   * llMenuBright and llMenuOption are LinearLayout children found by id. Each is checked for null
   * in bind before construction, like every other field.
   */
  @NonNull
  public final LinearLayout llMenuBright;

  @NonNull
  public final LinearLayout llMenuOption;

  /**
   * The eight Skin fields are bound from the skin_* ids in the order angle, brown, gray, green,
   * night, parchment, pink, plum blossom. Skin comes from the reader package rather than the
   * platform.
   */
  @NonNull
  public final Skin skinAngle;

  @NonNull
  public final Skin skinBrown;

  @NonNull
  public final Skin skinGray;

  @NonNull
  public final Skin skinGreen;

  @NonNull
  public final Skin skinNight;

  @NonNull
  public final Skin skinParchment;

  @NonNull
  public final Skin skinPink;

  @NonNull
  public final Skin skinPlumBlossom;

  @NonNull
  public final AppCompatTextView systemBrightness;

  @NonNull
  public final AppCompatTextView tvAutoPage;

  @NonNull
  public final AppCompatTextView tvBrightness;

  @NonNull
  public final AppCompatTextView tvEyeshield;

  @NonNull
  public final AppCompatTextView tvFlipType;

  @NonNull
  public final AppCompatTextView tvMoreOption;

  @NonNull
  public final AppCompatTextView tvTheme;

  /**
   * v_bottom_line is the last id bind checks, so its absence is reported only after the other
   * forty-two lookups have succeeded.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Private, so only bind can build an instance. It copies each argument into the matching field
   * without checks of its own, relying on bind to have rejected nulls first.
   */
  private ReadMenuOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull View brightnessLine, @NonNull SeekBar brightnessProgress,
      @NonNull CheckBox cbSysBrightness, @NonNull AppCompatTextView flipCover,
      @NonNull AppCompatTextView flipScroll, @NonNull FrameLayout flipScrollFl,
      @NonNull AppCompatTextView flipSimulation, @NonNull AppCompatTextView flipSlide,
      @NonNull AppCompatTextView fontSize, @NonNull LinearLayout fontSizeAdd,
      @NonNull LinearLayout fontSizeDec, @NonNull AppCompatTextView fontSizeTitle,
      @NonNull LinearLayout fontSizeTypeface, @NonNull AppCompatTextView fontSizeTypefaceTv,
      @NonNull ImageView ivAutoVipTip, @NonNull ImageView ivFlipScrollVip,
      @NonNull ImageView ivSizeAdd, @NonNull ImageView ivSizeDec, @NonNull ImageView ivSpaceLarge,
      @NonNull ImageView ivSpaceMedium, @NonNull ImageView ivSpaceSmall,
      @NonNull LinearLayout lineSpaceLarge, @NonNull LinearLayout lineSpaceNormal,
      @NonNull LinearLayout lineSpaceSmall, @NonNull AppCompatTextView lineSpaceTitle,
      @NonNull LinearLayout llMenuBright, @NonNull LinearLayout llMenuOption,
      @NonNull Skin skinAngle, @NonNull Skin skinBrown, @NonNull Skin skinGray,
      @NonNull Skin skinGreen, @NonNull Skin skinNight, @NonNull Skin skinParchment,
      @NonNull Skin skinPink, @NonNull Skin skinPlumBlossom,
      @NonNull AppCompatTextView systemBrightness, @NonNull AppCompatTextView tvAutoPage,
      @NonNull AppCompatTextView tvBrightness, @NonNull AppCompatTextView tvEyeshield,
      @NonNull AppCompatTextView tvFlipType, @NonNull AppCompatTextView tvMoreOption,
      @NonNull AppCompatTextView tvTheme, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.brightnessLine = brightnessLine;
    this.brightnessProgress = brightnessProgress;
    this.cbSysBrightness = cbSysBrightness;
    this.flipCover = flipCover;
    this.flipScroll = flipScroll;
    this.flipScrollFl = flipScrollFl;
    this.flipSimulation = flipSimulation;
    this.flipSlide = flipSlide;
    this.fontSize = fontSize;
    this.fontSizeAdd = fontSizeAdd;
    this.fontSizeDec = fontSizeDec;
    this.fontSizeTitle = fontSizeTitle;
    this.fontSizeTypeface = fontSizeTypeface;
    this.fontSizeTypefaceTv = fontSizeTypefaceTv;
    this.ivAutoVipTip = ivAutoVipTip;
    this.ivFlipScrollVip = ivFlipScrollVip;
    this.ivSizeAdd = ivSizeAdd;
    this.ivSizeDec = ivSizeDec;
    this.ivSpaceLarge = ivSpaceLarge;
    this.ivSpaceMedium = ivSpaceMedium;
    this.ivSpaceSmall = ivSpaceSmall;
    this.lineSpaceLarge = lineSpaceLarge;
    this.lineSpaceNormal = lineSpaceNormal;
    this.lineSpaceSmall = lineSpaceSmall;
    this.lineSpaceTitle = lineSpaceTitle;
    this.llMenuBright = llMenuBright;
    this.llMenuOption = llMenuOption;
    this.skinAngle = skinAngle;
    this.skinBrown = skinBrown;
    this.skinGray = skinGray;
    this.skinGreen = skinGreen;
    this.skinNight = skinNight;
    this.skinParchment = skinParchment;
    this.skinPink = skinPink;
    this.skinPlumBlossom = skinPlumBlossom;
    this.systemBrightness = systemBrightness;
    this.tvAutoPage = tvAutoPage;
    this.tvBrightness = tvBrightness;
    this.tvEyeshield = tvEyeshield;
    this.tvFlipType = tvFlipType;
    this.tvMoreOption = tvMoreOption;
    this.tvTheme = tvTheme;
    this.vBottomLine = vBottomLine;
  }

  /**
   * Returns the same RelativeLayout on every call. After inflate it is the freshly inflated view;
   * after bind it is the view the caller passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent's LayoutParams
   * are not applied. The caller must also attach the returned root themselves.
   */
  @NonNull
  public static ReadMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
    // parent. It still returns the layout's own root instead of parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.read_menu_option, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routes the new root through the same checks used for a view inflated elsewhere, so both
    // paths share one set of lookups.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first failure. Example: if brightness_line is found
   * but brightness_progress is not, the block breaks with id equal to R.id.brightness_progress,
   * and no later id is tried.
   */
  @NonNull
  public static ReadMenuOptionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // A labeled block rather than a loop. The success path returns from inside it, so the code
    // after the block runs only when a break was taken.
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the id that failed.
      id = R.id.brightness_line;
      // ViewBindings.findChildViewById takes the root and an id. Its result is assigned to View, SeekBar, CheckBox,
      // Skin and other types without a cast, so its return type follows the variable. A null
      // result counts as a missing view.
      View brightnessLine = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLine == null) {
        break missingId;
      }

      id = R.id.brightness_progress;
      SeekBar brightnessProgress = ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgress == null) {
        break missingId;
      }

      id = R.id.cb_sys_brightness;
      CheckBox cbSysBrightness = ViewBindings.findChildViewById(rootView, id);
      if (cbSysBrightness == null) {
        break missingId;
      }

      id = R.id.flip_cover;
      AppCompatTextView flipCover = ViewBindings.findChildViewById(rootView, id);
      if (flipCover == null) {
        break missingId;
      }

      id = R.id.flip_scroll;
      AppCompatTextView flipScroll = ViewBindings.findChildViewById(rootView, id);
      if (flipScroll == null) {
        break missingId;
      }

      id = R.id.flip_scroll_fl;
      FrameLayout flipScrollFl = ViewBindings.findChildViewById(rootView, id);
      if (flipScrollFl == null) {
        break missingId;
      }

      id = R.id.flip_simulation;
      AppCompatTextView flipSimulation = ViewBindings.findChildViewById(rootView, id);
      if (flipSimulation == null) {
        break missingId;
      }

      id = R.id.flip_slide;
      AppCompatTextView flipSlide = ViewBindings.findChildViewById(rootView, id);
      if (flipSlide == null) {
        break missingId;
      }

      id = R.id.font_size;
      AppCompatTextView fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.font_size_add;
      LinearLayout fontSizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeAdd == null) {
        break missingId;
      }

      id = R.id.font_size_dec;
      LinearLayout fontSizeDec = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeDec == null) {
        break missingId;
      }

      id = R.id.font_size_title;
      AppCompatTextView fontSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTitle == null) {
        break missingId;
      }

      id = R.id.font_size_typeface;
      LinearLayout fontSizeTypeface = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTypeface == null) {
        break missingId;
      }

      id = R.id.font_size_typeface_tv;
      AppCompatTextView fontSizeTypefaceTv = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTypefaceTv == null) {
        break missingId;
      }

      id = R.id.iv_auto_vip_tip;
      ImageView ivAutoVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoVipTip == null) {
        break missingId;
      }

      id = R.id.iv_flip_scroll_vip;
      ImageView ivFlipScrollVip = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipScrollVip == null) {
        break missingId;
      }

      id = R.id.iv_size_add;
      ImageView ivSizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeAdd == null) {
        break missingId;
      }

      id = R.id.iv_size_dec;
      ImageView ivSizeDec = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeDec == null) {
        break missingId;
      }

      id = R.id.iv_space_large;
      ImageView ivSpaceLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceLarge == null) {
        break missingId;
      }

      id = R.id.iv_space_medium;
      ImageView ivSpaceMedium = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceMedium == null) {
        break missingId;
      }

      id = R.id.iv_space_small;
      ImageView ivSpaceSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceSmall == null) {
        break missingId;
      }

      id = R.id.line_space_large;
      LinearLayout lineSpaceLarge = ViewBindings.findChildViewById(rootView, id);
      if (lineSpaceLarge == null) {
        break missingId;
      }

      id = R.id.line_space_normal;
      LinearLayout lineSpaceNormal = ViewBindings.findChildViewById(rootView, id);
      if (lineSpaceNormal == null) {
        break missingId;
      }

      id = R.id.line_space_small;
      LinearLayout lineSpaceSmall = ViewBindings.findChildViewById(rootView, id);
      if (lineSpaceSmall == null) {
        break missingId;
      }

      id = R.id.line_space_title;
      AppCompatTextView lineSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineSpaceTitle == null) {
        break missingId;
      }

      id = R.id.ll_menu_bright;
      LinearLayout llMenuBright = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBright == null) {
        break missingId;
      }

      id = R.id.ll_menu_option;
      LinearLayout llMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (llMenuOption == null) {
        break missingId;
      }

      id = R.id.skin_angle;
      // Skin children get the same null check as the platform widgets; a custom type is not
      // exempt.
      Skin skinAngle = ViewBindings.findChildViewById(rootView, id);
      if (skinAngle == null) {
        break missingId;
      }

      id = R.id.skin_brown;
      Skin skinBrown = ViewBindings.findChildViewById(rootView, id);
      if (skinBrown == null) {
        break missingId;
      }

      id = R.id.skin_gray;
      Skin skinGray = ViewBindings.findChildViewById(rootView, id);
      if (skinGray == null) {
        break missingId;
      }

      id = R.id.skin_green;
      Skin skinGreen = ViewBindings.findChildViewById(rootView, id);
      if (skinGreen == null) {
        break missingId;
      }

      id = R.id.skin_night;
      Skin skinNight = ViewBindings.findChildViewById(rootView, id);
      if (skinNight == null) {
        break missingId;
      }

      id = R.id.skin_parchment;
      Skin skinParchment = ViewBindings.findChildViewById(rootView, id);
      if (skinParchment == null) {
        break missingId;
      }

      id = R.id.skin_pink;
      Skin skinPink = ViewBindings.findChildViewById(rootView, id);
      if (skinPink == null) {
        break missingId;
      }

      id = R.id.skin_plum_blossom;
      Skin skinPlumBlossom = ViewBindings.findChildViewById(rootView, id);
      if (skinPlumBlossom == null) {
        break missingId;
      }

      id = R.id.system_brightness;
      AppCompatTextView systemBrightness = ViewBindings.findChildViewById(rootView, id);
      if (systemBrightness == null) {
        break missingId;
      }

      id = R.id.tv_auto_page;
      AppCompatTextView tvAutoPage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPage == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      AppCompatTextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_eyeshield;
      AppCompatTextView tvEyeshield = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeshield == null) {
        break missingId;
      }

      id = R.id.tv_flip_type;
      AppCompatTextView tvFlipType = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipType == null) {
        break missingId;
      }

      id = R.id.tv_more_option;
      AppCompatTextView tvMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOption == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only when all forty-three lookups returned non-null. The cast to RelativeLayout
      // still throws ClassCastException if the root is another class, even with every child
      // present.
      return new ReadMenuOptionBinding((RelativeLayout) rootView, brightnessLine,
          brightnessProgress, cbSysBrightness, flipCover, flipScroll, flipScrollFl,
          flipSimulation, flipSlide, fontSize, fontSizeAdd, fontSizeDec, fontSizeTitle,
          fontSizeTypeface, fontSizeTypefaceTv, ivAutoVipTip, ivFlipScrollVip, ivSizeAdd,
          ivSizeDec, ivSpaceLarge, ivSpaceMedium, ivSpaceSmall, lineSpaceLarge, lineSpaceNormal,
          lineSpaceSmall, lineSpaceTitle, llMenuBright, llMenuOption, skinAngle, skinBrown,
          skinGray, skinGreen, skinNight, skinParchment, skinPink, skinPlumBlossom, systemBrightness,
          tvAutoPage, tvBrightness, tvEyeshield, tvFlipType, tvMoreOption, tvTheme, vBottomLine);
    }
    // Converts the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time, so a layout lacking a required id breaks here instead of
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
