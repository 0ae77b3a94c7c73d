/*
 * Gives typed access to the 28 child views of a layout whose root is a FrameLayout, so callers
 * reach each view through a field instead of doing their own id lookups. Instances come only from
 * bind, which is called either directly on an existing view tree or through the inflate overloads,
 * which build the tree first and then hand its root to bind. bind resolves the 28 ids in a fixed
 * order. It either returns a binding with every field set or throws with the name of the first id
 * it could not find. The root and all view fields are final and set once in the private
 * constructor, so a binding points at the same views for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.PersonListCellView;
import com.evveza.adreader.view.YYImageView;
import com.evveza.library.refresh.layout.YYRefreshLayout;

/**
 * Implementing ViewBinding lets code that only knows that interface get the root through getRoot
 * without knowing this layout's fields.
 */
public final class PersonalFragmentBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to FrameLayout. It is the layout root itself, not one of
   * the looked-up children, and is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and assigned exactly once in the constructor. bind passes a
   * value only after checking it against null, which is what backs the NonNull marks.
   */
  @NonNull
  public final AppCompatTextView accountManagerTv;

  @NonNull
  public final AppCompatTextView cacheSizeTv;

  @NonNull
  public final AppCompatTextView clearCacheTv;

  @NonNull
  public final AppCompatTextView nightModeTv;

  /**
   * This is one of four fields typed as PersonListCellView, together with agreement, feedback and
   * privacy, and the layout must declare each of these ids on a view of that class.
   */
  @NonNull
  public final PersonListCellView personCellAbout;

  @NonNull
  public final PersonListCellView personCellAgreement;

  @NonNull
  public final PersonListCellView personCellFeedBack;

  /**
   * It shares the person_cell id prefix but is an AppCompatImageView, not a PersonListCellView, so
   * PersonListCellView members are not available on it.
   */
  @NonNull
  public final AppCompatImageView personCellOpenClose;

  @NonNull
  public final PersonListCellView personCellPrivacy;

  @NonNull
  public final AppCompatTextView personGotoLoginTv;

  @NonNull
  public final AppCompatTextView personLoginUName;

  @NonNull
  public final AppCompatImageView personLoginUPhoto;

  @NonNull
  public final FrameLayout personUserInfo;

  @NonNull
  public final AppCompatTextView personUserMyAccount;

  @NonNull
  public final AppCompatTextView personUserPrefTvRight;

  @NonNull
  public final YYImageView personalFloatingClose;

  @NonNull
  public final YYImageView personalFloatingIcon;

  @NonNull
  public final FrameLayout personalFloatingIconGroup;

  @NonNull
  public final YYRefreshLayout personalScrollviewRefreshLayout;

  @NonNull
  public final AppCompatTextView readDefaultLanguage;

  @NonNull
  public final AppCompatImageView readDefaultLanguageClose;

  @NonNull
  public final AppCompatTextView readPreferenceTv;

  @NonNull
  public final AppCompatTextView tvVipTagAd;

  @NonNull
  public final AppCompatTextView tvVipTagListen;

  @NonNull
  public final ConstraintLayout vipBgV;

  /**
   * This is the only text field typed as plain TextView rather than AppCompatTextView, so only
   * TextView members are reachable through it.
   */
  @NonNull
  public final TextView vipOptTv;

  @NonNull
  public final AppCompatImageView vipStateIv;

  /**
   * It is typed as AppCompatTextView despite the Iv suffix, so code that treats it as an image
   * view will not compile.
   */
  @NonNull
  public final AppCompatTextView vipTagIv;

  /**
   * The constructor is private, so bind is the only way to create a binding and every instance has
   * passed all 28 lookups. Parameters follow field declaration order, and many share a type, so
   * swapping two AppCompatTextView arguments would still compile.
   */
  private PersonalFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView accountManagerTv, @NonNull AppCompatTextView cacheSizeTv,
      @NonNull AppCompatTextView clearCacheTv, @NonNull AppCompatTextView nightModeTv,
      @NonNull PersonListCellView personCellAbout, @NonNull PersonListCellView personCellAgreement,
      @NonNull PersonListCellView personCellFeedBack, @NonNull AppCompatImageView personCellOpenClose,
      @NonNull PersonListCellView personCellPrivacy, @NonNull AppCompatTextView personGotoLoginTv,
      @NonNull AppCompatTextView personLoginUName, @NonNull AppCompatImageView personLoginUPhoto,
      @NonNull FrameLayout personUserInfo, @NonNull AppCompatTextView personUserMyAccount,
      @NonNull AppCompatTextView personUserPrefTvRight,
      @NonNull YYImageView personalFloatingClose, @NonNull YYImageView personalFloatingIcon,
      @NonNull FrameLayout personalFloatingIconGroup,
      @NonNull YYRefreshLayout personalScrollviewRefreshLayout,
      @NonNull AppCompatTextView readDefaultLanguage,
      @NonNull AppCompatImageView readDefaultLanguageClose,
      @NonNull AppCompatTextView readPreferenceTv, @NonNull AppCompatTextView tvVipTagAd,
      @NonNull AppCompatTextView tvVipTagListen, @NonNull ConstraintLayout vipBgV,
      @NonNull TextView vipOptTv, @NonNull AppCompatImageView vipStateIv,
      @NonNull AppCompatTextView vipTagIv) {
    this.rootView = rootView;
    this.accountManagerTv = accountManagerTv;
    this.cacheSizeTv = cacheSizeTv;
    this.clearCacheTv = clearCacheTv;
    this.nightModeTv = nightModeTv;
    this.personCellAbout = personCellAbout;
    this.personCellAgreement = personCellAgreement;
    this.personCellFeedBack = personCellFeedBack;
    this.personCellOpenClose = personCellOpenClose;
    this.personCellPrivacy = personCellPrivacy;
    this.personGotoLoginTv = personGotoLoginTv;
    this.personLoginUName = personLoginUName;
    this.personLoginUPhoto = personLoginUPhoto;
    this.personUserInfo = personUserInfo;
    this.personUserMyAccount = personUserMyAccount;
    this.personUserPrefTvRight = personUserPrefTvRight;
    this.personalFloatingClose = personalFloatingClose;
    this.personalFloatingIcon = personalFloatingIcon;
    this.personalFloatingIconGroup = personalFloatingIconGroup;
    this.personalScrollviewRefreshLayout = personalScrollviewRefreshLayout;
    this.readDefaultLanguage = readDefaultLanguage;
    this.readDefaultLanguageClose = readDefaultLanguageClose;
    this.readPreferenceTv = readPreferenceTv;
    this.tvVipTagAd = tvVipTagAd;
    this.tvVipTagListen = tvVipTagListen;
    this.vipBgV = vipBgV;
    this.vipOptTv = vipOptTv;
    this.vipStateIv = vipStateIv;
    this.vipTagIv = vipTagIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, with the return type narrowed from View to
    // FrameLayout so callers need no cast.
    return rootView;
  }

  /**
   * Builds a detached tree. With a null parent, the root's own layout_ attributes yield no
   * LayoutParams until the caller adds the root to a container.
   */
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, still supplies LayoutParams for
    // the root, and false makes inflate return the layout root instead of the parent, which is the
    // view bind must cast and search.
    View root = inflater.inflate(R.layout.module_fragment_main_personal2, parent, false);
    // Attaching is done by hand, so passing attachToParent as true needs a non-null parent; with a
    // null one, addView is invoked on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here, and in that case a root already added to parent by the step above
    // stays attached.
    return bind(root);
  }

  /**
   * Accepts any existing tree whose root is a FrameLayout containing all 28 ids, for example one
   * inflated earlier by other code.
   */
  @NonNull
  public static PersonalFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the failing
    // resource, and success returns from inside. So the code after the block runs only when a view
    // is missing.
    missingId: {
      // Ids are tried strictly in this order and the first null stops the search. If cache_size_tv
      // and night_mode_tv were both absent, only cache_size_tv would be reported.
      id = R.id.account_manager_tv;
      // The result type is inferred from the variable, so a view of an incompatible class under
      // this id throws ClassCastException on assignment rather than reaching the null check.
      AppCompatTextView accountManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (accountManagerTv == null) {
        break missingId;
      }

      id = R.id.cache_size_tv;
      AppCompatTextView cacheSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeTv == null) {
        break missingId;
      }

      id = R.id.clear_cache_tv;
      AppCompatTextView clearCacheTv = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheTv == null) {
        break missingId;
      }

      id = R.id.night_mode_tv;
      AppCompatTextView nightModeTv = ViewBindings.findChildViewById(rootView, id);
      if (nightModeTv == null) {
        break missingId;
      }

      id = R.id.person_cell_about;
      PersonListCellView personCellAbout = ViewBindings.findChildViewById(rootView, id);
      if (personCellAbout == null) {
        break missingId;
      }

      id = R.id.person_cell_agreement;
      PersonListCellView personCellAgreement = ViewBindings.findChildViewById(rootView, id);
      if (personCellAgreement == null) {
        break missingId;
      }

      id = R.id.person_cell_feed_back;
      PersonListCellView personCellFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (personCellFeedBack == null) {
        break missingId;
      }

      id = R.id.person_cell_open_close;
      AppCompatImageView personCellOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (personCellOpenClose == null) {
        break missingId;
      }

      id = R.id.person_cell_privacy;
      PersonListCellView personCellPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (personCellPrivacy == null) {
        break missingId;
      }

      id = R.id.person_goto_login_tv;
      AppCompatTextView personGotoLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (personGotoLoginTv == null) {
        break missingId;
      }

      id = R.id.person_login_u_name;
      AppCompatTextView personLoginUName = ViewBindings.findChildViewById(rootView, id);
      if (personLoginUName == null) {
        break missingId;
      }

      id = R.id.person_login_u_photo;
      AppCompatImageView personLoginUPhoto = ViewBindings.findChildViewById(rootView, id);
      if (personLoginUPhoto == null) {
        break missingId;
      }

      id = R.id.person_user_info;
      FrameLayout personUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (personUserInfo == null) {
        break missingId;
      }

      id = R.id.person_user_my_account;
      AppCompatTextView personUserMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (personUserMyAccount == null) {
        break missingId;
      }

      id = R.id.person_user_pref_tv_right;
      AppCompatTextView personUserPrefTvRight = ViewBindings.findChildViewById(rootView, id);
      if (personUserPrefTvRight == null) {
        break missingId;
      }

      // The two YYImageView fields and their FrameLayout group are checked one after another. A
      // layout missing the whole group therefore fails on personal_floating_close first.
      id = R.id.personal_floating_close;
      YYImageView personalFloatingClose = ViewBindings.findChildViewById(rootView, id);
      if (personalFloatingClose == null) {
        break missingId;
      }

      id = R.id.personal_floating_icon;
      YYImageView personalFloatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalFloatingIcon == null) {
        break missingId;
      }

      id = R.id.personal_floating_icon_group;
      FrameLayout personalFloatingIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (personalFloatingIconGroup == null) {
        break missingId;
      }

      id = R.id.personal_scrollview_refreshLayout;
      YYRefreshLayout personalScrollviewRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalScrollviewRefreshLayout == null) {
        break missingId;
      }

      id = R.id.read_default_language;
      AppCompatTextView readDefaultLanguage = ViewBindings.findChildViewById(rootView, id);
      if (readDefaultLanguage == null) {
        break missingId;
      }

      id = R.id.read_default_language_close;
      AppCompatImageView readDefaultLanguageClose = ViewBindings.findChildViewById(rootView, id);
      if (readDefaultLanguageClose == null) {
        break missingId;
      }

      id = R.id.read_preference_tv;
      AppCompatTextView readPreferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (readPreferenceTv == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag_ad;
      AppCompatTextView tvVipTagAd = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTagAd == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag_listen;
      AppCompatTextView tvVipTagListen = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTagListen == null) {
        break missingId;
      }

      id = R.id.vip_bg_v;
      ConstraintLayout vipBgV = ViewBindings.findChildViewById(rootView, id);
      if (vipBgV == null) {
        break missingId;
      }

      id = R.id.vip_opt_tv;
      TextView vipOptTv = ViewBindings.findChildViewById(rootView, id);
      if (vipOptTv == null) {
        break missingId;
      }

      id = R.id.vip_state_iv;
      AppCompatImageView vipStateIv = ViewBindings.findChildViewById(rootView, id);
      if (vipStateIv == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all 28 references are known to be non-null and
      // construction can proceed.
      id = R.id.vip_tag_iv;
      AppCompatTextView vipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (vipTagIv == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a tree with a missing id reports
      // that id even if its root is not a FrameLayout. A complete tree with another root type
      // fails here with ClassCastException.
      return new PersonalFragmentBinding((FrameLayout) rootView, accountManagerTv, cacheSizeTv,
          clearCacheTv, nightModeTv, personCellAbout, personCellAgreement, personCellFeedBack,
          personCellOpenClose, personCellPrivacy, personGotoLoginTv, personLoginUName,
          personLoginUPhoto, personUserInfo, personUserMyAccount, personUserPrefTvRight,
          personalFloatingClose, personalFloatingIcon, personalFloatingIconGroup,
          personalScrollviewRefreshLayout, readDefaultLanguage, readDefaultLanguageClose,
          readPreferenceTv, tvVipTagAd, tvVipTagListen, vipBgV, vipOptTv, vipStateIv, vipTagIv);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying that name, so callers that must tolerate
    // an incomplete layout have to catch it around bind or the inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
