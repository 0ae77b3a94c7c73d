/*
 * Keeps direct references to every view that the speech_paying layout must contain, so callers can
 * set text, visibility and listeners without searching the tree again. Every instance comes from
 * bind. The inflate overloads build the tree and pass its root to bind, which fetches each
 * required child by id in a fixed order and only then calls the private constructor. If a lookup
 * comes back null, bind stops there and throws, naming the first absent id, so a returned binding
 * never holds a null field. The fields are final and are set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;

/**
 * The androidx.viewbinding.ViewBinding contract is met here through getRoot, which returns the top-level ConstraintLayout
 * that bind received.
 */
public final class SpeechPayingBinding implements androidx.viewbinding.ViewBinding {
   /**
    * This is the same object as the public root field. bind passes rootView both as the first
    * constructor argument and as root, so either reference reaches the top of the tree.
    */
   @NonNull
   private final ConstraintLayout rootLayout;

   /**
    * This field is bound from R.id.body_cl, not from an id that matches the field name, so the
    * layout has no view with a body_layout id.
    */
   @NonNull
   public final ConstraintLayout bodyLayout;

   @NonNull
   public final AppCompatTextView bt_super_watch_video;

   /**
    * This field is bound from R.id.head_bg_v and typed as plain View. bind applies no cast to it,
    * so a widget of any class under that id is accepted.
    */
   @NonNull
   public final View headBgView;

   @NonNull
   public final ImageView iv_select_icon;

   @NonNull
   public final View line_v;

   @NonNull
   public final LinearLayout ll_buying_chapter;

   /**
    * This must be a RelativeLayout in the layout, because bind casts the found view and a view of
    * another class fails there with ClassCastException.
    */
   @NonNull
   public final RelativeLayout ll_subscribe;

   @NonNull
   public final LinearLayout ll_super_buying_vip;

   @NonNull
   public final AppCompatTextView paying_balance;

   @NonNull
   public final AppCompatTextView paying_button;

   @NonNull
   public final LinearLayout paying_ll_video;

   @NonNull
   public final LinearLayout paying_ll_vip;

   @NonNull
   public final AppCompatTextView paying_price;

   @NonNull
   public final RelativeLayout paying_price_container;

   @NonNull
   public final AppCompatTextView paying_prompt;

   @NonNull
   public final AppCompatTextView paying_tv_video;

   @NonNull
   public final RelativeLayout rl_normal_pay_wrapper;

   @NonNull
   public final RelativeLayout rl_super_unlock_wrapper;

   /**
    * This is a public alias of the searched root view, identical to rootLayout. If the layout's
    * top element changes class, both casts of rootView in bind break.
    */
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatTextView speech_free_book_pay_tip_reward;

   @NonNull
   public final AppCompatTextView speech_free_book_pay_tip_text;

   @NonNull
   public final RelativeLayout speech_free_book_paying_group;

   @NonNull
   public final AppCompatTextView speech_free_book_vip;

   @NonNull
   public final AppCompatTextView tv_buying_chapter;

   @NonNull
   public final AppCompatTextView tv_subscribe;

   @NonNull
   public final AppCompatTextView tv_super_buying_vip;

   @NonNull
   public final AppCompatTextView tv_title;

   /**
    * The constructor is private, so instances exist only after bind has checked every view. The
    * parameter order must match the argument order in bind. Many parameters share a type, so a
    * swap would still compile but would wire the wrong view into a field.
    */
   private SpeechPayingBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout bodyCl,
      @NonNull AppCompatTextView btSuperWatchVideo, @NonNull View headBgView,
      @NonNull ImageView ivSelectIcon, @NonNull View lineV, @NonNull LinearLayout llBuyingChapter,
      @NonNull RelativeLayout llSubscribe, @NonNull LinearLayout llSuperBuyingVip,
      @NonNull AppCompatTextView payingBalance, @NonNull AppCompatTextView payingButton,
      @NonNull LinearLayout payingLlVideo, @NonNull LinearLayout payingLlVip,
      @NonNull AppCompatTextView payingPrice, @NonNull RelativeLayout payingPriceContainer,
      @NonNull AppCompatTextView payingPrompt, @NonNull AppCompatTextView payingTvVideo,
      @NonNull RelativeLayout rlNormalPayWrapper, @NonNull RelativeLayout rlSuperUnlockWrapper,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView speechFreeBookPayTipReward,
      @NonNull AppCompatTextView speechFreeBookPayTipText,
      @NonNull RelativeLayout speechFreeBookPayingGroup,
      @NonNull AppCompatTextView speechFreeBookVip, @NonNull AppCompatTextView tvBuyingChapter,
      @NonNull AppCompatTextView tvSubscribe, @NonNull AppCompatTextView tvSuperBuyingVip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.bodyLayout = bodyCl;
    this.bt_super_watch_video = btSuperWatchVideo;
    this.headBgView = headBgView;
    this.iv_select_icon = ivSelectIcon;
    this.line_v = lineV;
    this.ll_buying_chapter = llBuyingChapter;
    this.ll_subscribe = llSubscribe;
    this.ll_super_buying_vip = llSuperBuyingVip;
    this.paying_balance = payingBalance;
    this.paying_button = payingButton;
    this.paying_ll_video = payingLlVideo;
    this.paying_ll_vip = payingLlVip;
    this.paying_price = payingPrice;
    this.paying_price_container = payingPriceContainer;
    this.paying_prompt = payingPrompt;
    this.paying_tv_video = payingTvVideo;
    this.rl_normal_pay_wrapper = rlNormalPayWrapper;
    this.rl_super_unlock_wrapper = rlSuperUnlockWrapper;
    this.root = root;
    this.speech_free_book_pay_tip_reward = speechFreeBookPayTipReward;
    this.speech_free_book_pay_tip_text = speechFreeBookPayTipText;
    this.speech_free_book_paying_group = speechFreeBookPayingGroup;
    this.speech_free_book_vip = speechFreeBookVip;
    this.tv_buying_chapter = tvBuyingChapter;
    this.tv_subscribe = tvSubscribe;
    this.tv_super_buying_vip = tvSuperBuyingVip;
    this.tv_title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the view handed to bind, which is the object that inflate created, whether or
    // not it was attached to a parent.
    return rootLayout;
  }

  @NonNull
  public static SpeechPayingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes have no container to build
    // LayoutParams from, and the caller must attach the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechPayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done by hand below. The parent is still
    // passed so the inflater can build LayoutParams for the root that suit that parent's type.
    View root = inflater.inflate(R.layout.speech_paying, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception comes when the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static SpeechPayingBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left as it is on break. After the block it therefore still
    // names the view that was missing, which is why every step assigns id first.
    int id;
    // The labeled block is the single exit for all missing-view cases. Each null check breaks out,
    // skips the constructor and falls through to the throw after the block. Only the return inside
    // the block leaves normally.
    missingId: {
      id = R.id.body_cl;
      // A null lookup result passes through the cast unchanged, so the null check below is what
      // catches an absent view. A view that is present but of the wrong class throws
      // ClassCastException at this cast instead.
      ConstraintLayout bodyCl = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyCl == null) {
        break missingId;
      }

      id = R.id.bt_super_watch_video;
      AppCompatTextView btSuperWatchVideo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btSuperWatchVideo == null) {
        break missingId;
      }

      id = R.id.head_bg_v;
      View headBgView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headBgView == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.line_v;
      // Like head_bg_v, this lookup is not cast, so any View class under line_v is accepted.
      View lineV = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.ll_buying_chapter;
      LinearLayout llBuyingChapter = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBuyingChapter == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      RelativeLayout llSubscribe = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_super_buying_vip;
      LinearLayout llSuperBuyingVip = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llSuperBuyingVip == null) {
        break missingId;
      }

      id = R.id.paying_balance;
      AppCompatTextView payingBalance = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payingBalance == null) {
        break missingId;
      }

      id = R.id.paying_button;
      AppCompatTextView payingButton = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payingButton == null) {
        break missingId;
      }

      id = R.id.paying_ll_video;
      LinearLayout payingLlVideo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payingLlVideo == null) {
        break missingId;
      }

      id = R.id.paying_ll_vip;
      LinearLayout payingLlVip = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payingLlVip == null) {
        break missingId;
      }

      id = R.id.paying_price;
      AppCompatTextView payingPrice = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payingPrice == null) {
        break missingId;
      }

      id = R.id.paying_price_container;
      RelativeLayout payingPriceContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payingPriceContainer == null) {
        break missingId;
      }

      id = R.id.paying_prompt;
      AppCompatTextView payingPrompt = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payingPrompt == null) {
        break missingId;
      }

      id = R.id.paying_tv_video;
      AppCompatTextView payingTvVideo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payingTvVideo == null) {
        break missingId;
      }

      id = R.id.rl_normal_pay_wrapper;
      RelativeLayout rlNormalPayWrapper = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlNormalPayWrapper == null) {
        break missingId;
      }

      id = R.id.rl_super_unlock_wrapper;
      RelativeLayout rlSuperUnlockWrapper = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlSuperUnlockWrapper == null) {
        break missingId;
      }

      // The root is the searched view itself, not a child, so it needs no lookup or null check.
      // This cast throws ClassCastException if the top element is not a ConstraintLayout, but only
      // after the eighteen lookups above have all succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.speech_free_book_pay_tip_reward;
      AppCompatTextView speechFreeBookPayTipReward = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (speechFreeBookPayTipReward == null) {
        break missingId;
      }

      id = R.id.speech_free_book_pay_tip_text;
      AppCompatTextView speechFreeBookPayTipText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (speechFreeBookPayTipText == null) {
        break missingId;
      }

      id = R.id.speech_free_book_paying_group;
      RelativeLayout speechFreeBookPayingGroup = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (speechFreeBookPayingGroup == null) {
        break missingId;
      }

      id = R.id.speech_free_book_vip;
      AppCompatTextView speechFreeBookVip = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (speechFreeBookVip == null) {
        break missingId;
      }

      id = R.id.tv_buying_chapter;
      AppCompatTextView tvBuyingChapter = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBuyingChapter == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      AppCompatTextView tvSubscribe = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_super_buying_vip;
      AppCompatTextView tvSuperBuyingVip = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSuperBuyingVip == null) {
        break missingId;
      }

      // this id comes from the ad module's resources
      id = com.evveza.sea.ad.R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and root are the same cast rootView, so the binding stores that object
      // twice. The arguments follow the constructor's parameter order exactly.
      return new SpeechPayingBinding((ConstraintLayout) rootView, bodyCl,
          btSuperWatchVideo, headBgView, ivSelectIcon, lineV, llBuyingChapter,
          llSubscribe, llSuperBuyingVip, payingBalance, payingButton, payingLlVideo, payingLlVip,
          payingPrice, payingPriceContainer, payingPrompt, payingTvVideo, rlNormalPayWrapper,
          rlSuperUnlockWrapper, root, speechFreeBookPayTipReward, speechFreeBookPayTipText,
          speechFreeBookPayingGroup, speechFreeBookVip, tvBuyingChapter, tvSubscribe,
          tvSuperBuyingVip, tvTitle);
    }
    // For example, if paying_price is absent, the lookups before it succeed and id still holds
    // R.id.paying_price. getResourceName turns it into the package:type/entry form, and the
    // message becomes "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException even though nothing is dereferenced, so code that
    // handles a missing view has to catch that type. Only the first absent id is reported, even
    // when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
