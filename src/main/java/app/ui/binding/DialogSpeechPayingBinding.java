/*
 * Binds the views of the dialog_speech_paying layout to typed fields, so callers can reach each
 * child without calling findViewById themselves. A caller gets an instance from inflate, which
 * inflates the layout and then delegates to bind, or calls bind directly on a view that is already
 * inflated. bind looks up every required child by id in a fixed order and hands them all to the
 * private constructor. An instance only holds references and never reassigns them, so all real
 * state lives in the view tree. If any required child is absent, bind throws rather than returning
 * a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

/**
 * ViewBinding for {@code dialog_speech_paying.xml}.
 */
public final class DialogSpeechPayingBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind passes the same rootView here as it passes for the public root
     * field, so container and root always refer to one object.
     */
    @NonNull
    private final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView btSuperWatchVideo;

    @NonNull
    public final LinearLayout freeAutoContainer;

    @NonNull
    public final TextView freeBookAutoCancel;

    @NonNull
    public final TextView freeBookAutoText;

    @NonNull
    public final ImageView ivSelectIcon;

    @NonNull
    public final View lineV;

    @NonNull
    public final LinearLayout llBuyingChapter;

    @NonNull
    public final RelativeLayout llSubscribe;

    @NonNull
    public final LinearLayout llSuperBuyingVip;

    @NonNull
    public final View payViewMask;

    @NonNull
    public final AppCompatTextView payingBalance;

    @NonNull
    public final AppCompatTextView payingButton;

    @NonNull
    public final LinearLayout payingLlVideo;

    @NonNull
    public final LinearLayout payingLlVip;

    @NonNull
    public final AppCompatTextView payingPrice;

    @NonNull
    public final RelativeLayout payingPriceContainer;

    @NonNull
    public final AppCompatTextView payingPrompt;

    @NonNull
    public final AppCompatTextView payingTvVideo;

    @NonNull
    public final RelativeLayout rlNormalPayWrapper;

    @NonNull
    public final RelativeLayout rlSuperUnlockWrapper;

    /**
     * Unlike the other public fields, this one is not looked up by id. bind casts rootView itself
     * into it, so it is the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView speechFreeBookPayTipReward;

    @NonNull
    public final AppCompatTextView speechFreeBookPayTipText;

    @NonNull
    public final RelativeLayout speechFreeBookPayingGroup;

    @NonNull
    public final AppCompatTextView speechFreeBookVip;

    @NonNull
    public final AppCompatTextView tvBuyingChapter;

    @NonNull
    public final AppCompatTextView tvSubscribe;

    @NonNull
    public final AppCompatTextView tvSuperBuyingVip;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance and every argument comes from a
     * successful lookup. The argument order must match the call at the end of bind: many
     * parameters share the AppCompatTextView type, so a swap would compile and store views in the
     * wrong fields.
     */
    private DialogSpeechPayingBinding(@NonNull ConstraintLayout container,
                                      @NonNull AppCompatTextView btSuperWatchVideo,
                                      @NonNull LinearLayout freeAutoContainer,
                                      @NonNull TextView freeBookAutoCancel,
                                      @NonNull TextView freeBookAutoText,
                                      @NonNull ImageView ivSelectIcon,
                                      @NonNull View lineV,
                                      @NonNull LinearLayout llBuyingChapter,
                                      @NonNull RelativeLayout llSubscribe,
                                      @NonNull LinearLayout llSuperBuyingVip,
                                      @NonNull View payViewMask,
                                      @NonNull AppCompatTextView payingBalance,
                                      @NonNull AppCompatTextView payingButton,
                                      @NonNull LinearLayout payingLlVideo,
                                      @NonNull LinearLayout payingLlVip,
                                      @NonNull AppCompatTextView payingPrice,
                                      @NonNull RelativeLayout payingPriceContainer,
                                      @NonNull AppCompatTextView payingPrompt,
                                      @NonNull AppCompatTextView payingTvVideo,
                                      @NonNull RelativeLayout rlNormalPayWrapper,
                                      @NonNull RelativeLayout rlSuperUnlockWrapper,
                                      @NonNull ConstraintLayout root,
                                      @NonNull AppCompatTextView speechFreeBookPayTipReward,
                                      @NonNull AppCompatTextView speechFreeBookPayTipText,
                                      @NonNull RelativeLayout speechFreeBookPayingGroup,
                                      @NonNull AppCompatTextView speechFreeBookVip,
                                      @NonNull AppCompatTextView tvBuyingChapter,
                                      @NonNull AppCompatTextView tvSubscribe,
                                      @NonNull AppCompatTextView tvSuperBuyingVip,
                                      @NonNull AppCompatTextView tvTitle) {
        // Plain field stores with no checks; the @NonNull promise rests on bind having rejected
        // every null first.
        this.container = container;
        this.btSuperWatchVideo = btSuperWatchVideo;
        this.freeAutoContainer = freeAutoContainer;
        this.freeBookAutoCancel = freeBookAutoCancel;
        this.freeBookAutoText = freeBookAutoText;
        this.ivSelectIcon = ivSelectIcon;
        this.lineV = lineV;
        this.llBuyingChapter = llBuyingChapter;
        this.llSubscribe = llSubscribe;
        this.llSuperBuyingVip = llSuperBuyingVip;
        this.payViewMask = payViewMask;
        this.payingBalance = payingBalance;
        this.payingButton = payingButton;
        this.payingLlVideo = payingLlVideo;
        this.payingLlVip = payingLlVip;
        this.payingPrice = payingPrice;
        this.payingPriceContainer = payingPriceContainer;
        this.payingPrompt = payingPrompt;
        this.payingTvVideo = payingTvVideo;
        this.rlNormalPayWrapper = rlNormalPayWrapper;
        this.rlSuperUnlockWrapper = rlSuperUnlockWrapper;
        this.root = root;
        this.speechFreeBookPayTipReward = speechFreeBookPayTipReward;
        this.speechFreeBookPayTipText = speechFreeBookPayTipText;
        this.speechFreeBookPayingGroup = speechFreeBookPayingGroup;
        this.speechFreeBookVip = speechFreeBookVip;
        this.tvBuyingChapter = tvBuyingChapter;
        this.tvSubscribe = tvSubscribe;
        this.tvSuperBuyingVip = tvSuperBuyingVip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives the outermost ConstraintLayout of the inflated layout, which is the view a dialog
        // or parent should display.
        return container;
    }

    @NonNull
    public static DialogSpeechPayingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent and is not
        // attached; the caller must add getRoot() wherever it belongs.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is then called on it directly.
     */
    @NonNull
    public static DialogSpeechPayingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // suited to that parent. It also makes the call return the layout's own root rather than
        // the parent, which bind needs because it casts its argument to ConstraintLayout.
        View root = inflater.inflate(R.layout.dialog_speech_paying, parent, false);
        // The view is attached before bind runs, so a missing child raises its exception only
        // after the view has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all the listed ids. rootView itself must be a
     * ConstraintLayout, or the cast for root throws ClassCastException.
     */
    @NonNull
    public static DialogSpeechPayingBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up. Because it is set before each lookup, at a
        // break it names exactly the child that was not found, and the code after the block turns
        // it into a readable message.
        int id;
        // The labeled block gives every failed lookup a single exit. Each null check breaks out of
        // it and skips the return, so control falls through to the throw below. Only when all
        // lookups succeed does the return inside the block end the method.
        missingId: {
        id = R.id.bt_super_watch_video;
        // findChildViewById searches the children of rootView and their subtrees, not rootView
        // itself. The result is cast to the declared local type, so a view with this id but
        // another class fails with ClassCastException rather than null.
        AppCompatTextView btSuperWatchVideo = ViewBindings.findChildViewById(rootView, id);
        if (btSuperWatchVideo == null) {
            break missingId;
        }

        id = R.id.free_auto_container;
        LinearLayout freeAutoContainer = ViewBindings.findChildViewById(rootView, id);
        if (freeAutoContainer == null) {
            break missingId;
        }

        id = R.id.free_book_auto_cancel;
        TextView freeBookAutoCancel = ViewBindings.findChildViewById(rootView, id);
        if (freeBookAutoCancel == null) {
            break missingId;
        }

        id = R.id.free_book_auto_text;
        TextView freeBookAutoText = ViewBindings.findChildViewById(rootView, id);
        if (freeBookAutoText == null) {
            break missingId;
        }

        id = R.id.iv_select_icon;
        ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivSelectIcon == null) {
            break missingId;
        }

        id = R.id.line_v;
        View lineV = ViewBindings.findChildViewById(rootView, id);
        if (lineV == null) {
            break missingId;
        }

        id = R.id.ll_buying_chapter;
        LinearLayout llBuyingChapter = ViewBindings.findChildViewById(rootView, id);
        if (llBuyingChapter == null) {
            break missingId;
        }

        id = R.id.ll_subscribe;
        // The lookup expects a RelativeLayout here despite the ll prefix. If the view's class
        // changes, the local, the field and the constructor parameter must change together.
        RelativeLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
        if (llSubscribe == null) {
            break missingId;
        }

        id = R.id.ll_super_buying_vip;
        LinearLayout llSuperBuyingVip = ViewBindings.findChildViewById(rootView, id);
        if (llSuperBuyingVip == null) {
            break missingId;
        }

        id = R.id.pay_view_mask;
        View payViewMask = ViewBindings.findChildViewById(rootView, id);
        if (payViewMask == null) {
            break missingId;
        }

        id = R.id.paying_balance;
        AppCompatTextView payingBalance = ViewBindings.findChildViewById(rootView, id);
        if (payingBalance == null) {
            break missingId;
        }

        id = R.id.paying_button;
        AppCompatTextView payingButton = ViewBindings.findChildViewById(rootView, id);
        if (payingButton == null) {
            break missingId;
        }

        id = R.id.paying_ll_video;
        LinearLayout payingLlVideo = ViewBindings.findChildViewById(rootView, id);
        if (payingLlVideo == null) {
            break missingId;
        }

        id = R.id.paying_ll_vip;
        LinearLayout payingLlVip = ViewBindings.findChildViewById(rootView, id);
        if (payingLlVip == null) {
            break missingId;
        }

        id = R.id.paying_price;
        AppCompatTextView payingPrice = ViewBindings.findChildViewById(rootView, id);
        if (payingPrice == null) {
            break missingId;
        }

        id = R.id.paying_price_container;
        RelativeLayout payingPriceContainer = ViewBindings.findChildViewById(rootView, id);
        if (payingPriceContainer == null) {
            break missingId;
        }

        id = R.id.paying_prompt;
        AppCompatTextView payingPrompt = ViewBindings.findChildViewById(rootView, id);
        if (payingPrompt == null) {
            break missingId;
        }

        id = R.id.paying_tv_video;
        AppCompatTextView payingTvVideo = ViewBindings.findChildViewById(rootView, id);
        if (payingTvVideo == null) {
            break missingId;
        }

        id = R.id.rl_normal_pay_wrapper;
        RelativeLayout rlNormalPayWrapper = ViewBindings.findChildViewById(rootView, id);
        if (rlNormalPayWrapper == null) {
            break missingId;
        }

        id = R.id.rl_super_unlock_wrapper;
        RelativeLayout rlSuperUnlockWrapper = ViewBindings.findChildViewById(rootView, id);
        if (rlSuperUnlockWrapper == null) {
            break missingId;
        }

        // This cast sits among the lookups. A rootView of the wrong class therefore fails here
        // with ClassCastException only after all earlier ids were found, while a missing earlier
        // id still ends in the NullPointerException path first.
        ConstraintLayout root = (ConstraintLayout) rootView;

        id = R.id.speech_free_book_pay_tip_reward;
        AppCompatTextView speechFreeBookPayTipReward = ViewBindings.findChildViewById(rootView, id);
        if (speechFreeBookPayTipReward == null) {
            break missingId;
        }

        id = R.id.speech_free_book_pay_tip_text;
        AppCompatTextView speechFreeBookPayTipText = ViewBindings.findChildViewById(rootView, id);
        if (speechFreeBookPayTipText == null) {
            break missingId;
        }

        id = R.id.speech_free_book_paying_group;
        RelativeLayout speechFreeBookPayingGroup = ViewBindings.findChildViewById(rootView, id);
        if (speechFreeBookPayingGroup == null) {
            break missingId;
        }

        id = R.id.speech_free_book_vip;
        AppCompatTextView speechFreeBookVip = ViewBindings.findChildViewById(rootView, id);
        if (speechFreeBookVip == null) {
            break missingId;
        }

        id = R.id.tv_buying_chapter;
        AppCompatTextView tvBuyingChapter = ViewBindings.findChildViewById(rootView, id);
        if (tvBuyingChapter == null) {
            break missingId;
        }

        id = R.id.tv_subscribe;
        AppCompatTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
        if (tvSubscribe == null) {
            break missingId;
        }

        id = R.id.tv_super_buying_vip;
        AppCompatTextView tvSuperBuyingVip = ViewBindings.findChildViewById(rootView, id);
        if (tvSuperBuyingVip == null) {
            break missingId;
        }

        // This id comes from the ad library's resources, not the app's.
        id = com.evveza.sea.ad.R.id.tv_title;
        // Like every other lookup, this one searches under rootView, so the view must sit in the
        // same tree even though its id constant comes from another package's R class.
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        // The arguments follow the constructor's parameter order. rootView appears twice: once
        // directly for container, and once through the earlier cast as root.
        return new DialogSpeechPayingBinding((ConstraintLayout) rootView, btSuperWatchVideo, freeAutoContainer, freeBookAutoCancel,
                freeBookAutoText, ivSelectIcon, lineV, llBuyingChapter, llSubscribe, llSuperBuyingVip,
                payViewMask, payingBalance, payingButton, payingLlVideo, payingLlVip, payingPrice,
                payingPriceContainer, payingPrompt, payingTvVideo, rlNormalPayWrapper, rlSuperUnlockWrapper,
                root, speechFreeBookPayTipReward, speechFreeBookPayTipText, speechFreeBookPayingGroup, speechFreeBookVip,
                tvBuyingChapter, tvSubscribe, tvSuperBuyingVip, tvTitle);
        }
        // Reached only through a break. getResourceName expands the id to a full name of the form
        // package:type/entry, so a missing tv_subscribe, for example, gives a message ending in
        // id/tv_subscribe.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException, so callers that catch only other
        // exception types will not intercept a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
