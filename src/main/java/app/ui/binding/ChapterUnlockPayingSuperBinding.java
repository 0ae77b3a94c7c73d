/*
 * Maps the chapter_unlock_paying_super layout onto fourteen public fields. These are a watch-video
 * text, a CheckBox, three LinearLayouts with matching texts, the balance, price and prompt texts,
 * a price container, an unlock wrapper, and the root itself. bind checks thirteen child ids in a
 * fixed order and returns a binding only if all are present. Any absent id ends in one
 * NullPointerException naming it. The root RelativeLayout fills both rootView and root, and
 * inflate always routes its freshly inflated root through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class ChapterUnlockPayingSuperBinding implements ViewBinding {

    /**
     * Holds the same object as the public root field; getRoot returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView watchVideoButton;

    /**
     * Typed as CheckBox, so it carries a checked state of its own rather than just an image.
     */
    @NonNull
    public final CheckBox selectIcon;

    @NonNull
    public final LinearLayout buyingChapterLayout;

    @NonNull
    public final LinearLayout subscribeLayout;

    @NonNull
    public final LinearLayout superBuyingVipLayout;

    @NonNull
    public final AppCompatTextView payingBalance;

    /**
     * The only field not found by id. It is taken straight from the view passed to bind.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatTextView payingPrice;

    /**
     * A RelativeLayout looked up by id, separate from the root RelativeLayout.
     */
    @NonNull
    public final RelativeLayout payingPriceContainer;

    @NonNull
    public final AppCompatTextView payingPrompt;

    @NonNull
    public final RelativeLayout unlockWrapper;

    @NonNull
    public final AppCompatTextView buyingChapterText;

    @NonNull
    public final AppCompatTextView subscribeText;

    @NonNull
    public final AppCompatTextView superBuyingVipText;

    /**
     * Parameters follow the order of the lookups in bind, not the field order. The eighth argument
     * is the root again, which is why root and rootView end up identical. Only bind calls this.
     */
    private ChapterUnlockPayingSuperBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull CheckBox checkBox, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull AppCompatTextView appCompatTextView2, @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatTextView appCompatTextView3, @NonNull RelativeLayout relativeLayout3, @NonNull AppCompatTextView appCompatTextView4, @NonNull RelativeLayout relativeLayout4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7) {
        this.rootView = relativeLayout;
        this.watchVideoButton = appCompatTextView;
        this.selectIcon = checkBox;
        this.buyingChapterLayout = linearLayout;
        this.subscribeLayout = linearLayout2;
        this.superBuyingVipLayout = linearLayout3;
        this.payingBalance = appCompatTextView2;
        this.root = relativeLayout2;
        this.payingPrice = appCompatTextView3;
        this.payingPriceContainer = relativeLayout3;
        this.payingPrompt = appCompatTextView4;
        this.unlockWrapper = relativeLayout4;
        this.buyingChapterText = appCompatTextView5;
        this.subscribeText = appCompatTextView6;
        this.superBuyingVipText = appCompatTextView7;
    }

    @NonNull
    public static ChapterUnlockPayingSuperBinding bind(@NonNull View rootView) {
        // i tracks the id of the current lookup so the throw at the end can report which one
        // returned null.
        int i = R.id.bt_super_watch_video;
        // A view with this id that is not an AppCompatTextView makes this cast throw
        // ClassCastException. This holds for each cast in the chain.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.bt_super_watch_video);
        if (appCompatTextView != null) {
            i = R.id.iv_select_icon;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.iv_select_icon);
            if (checkBox != null) {
                i = R.id.ll_buying_chapter;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_buying_chapter);
                if (linearLayout != null) {
                    i = R.id.ll_subscribe;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_subscribe);
                    if (linearLayout2 != null) {
                        i = R.id.ll_super_buying_vip;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_super_buying_vip);
                        if (linearLayout3 != null) {
                            i = R.id.paying_balance;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.paying_balance);
                            if (appCompatTextView2 != null) {
                                // The root is cast midway through the chain. A root that is not a
                                // RelativeLayout therefore throws ClassCastException here, after
                                // six lookups succeed and before paying_price is checked.
                                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                i = R.id.paying_price;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.paying_price);
                                if (appCompatTextView3 != null) {
                                    i = R.id.paying_price_container;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.paying_price_container);
                                    if (relativeLayout2 != null) {
                                        i = R.id.paying_prompt;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.paying_prompt);
                                        if (appCompatTextView4 != null) {
                                            i = R.id.rl_super_unlock_wrapper;
                                            // rl_super_unlock_wrapper is a third RelativeLayout,
                                            // distinct from both the root and
                                            // paying_price_container.
                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_super_unlock_wrapper);
                                            if (relativeLayout3 != null) {
                                                i = R.id.tv_buying_chapter;
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_buying_chapter);
                                                if (appCompatTextView5 != null) {
                                                    i = R.id.tv_subscribe;
                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_subscribe);
                                                    if (appCompatTextView6 != null) {
                                                        i = R.id.tv_super_buying_vip;
                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_super_buying_vip);
                                                        if (appCompatTextView7 != null) {
                                                            // The root layout is also exposed as the "root" field.
                                                            return new ChapterUnlockPayingSuperBinding(relativeLayout, appCompatTextView, checkBox, linearLayout, linearLayout2, linearLayout3, appCompatTextView2, relativeLayout, appCompatTextView3, relativeLayout2, appCompatTextView4, relativeLayout3, appCompatTextView5, appCompatTextView6, appCompatTextView7);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, when the first twelve lookups succeed and tv_super_buying_vip is absent, i
        // holds R.id.tv_super_buying_vip and the message ends with id/tv_super_buying_vip.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChapterUnlockPayingSuperBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChapterUnlockPayingSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns this layout's root, which bind
        // needs. A parent, if given, only supplies layout params.
        View inflate = inflater.inflate(R.layout.chapter_unlock_paying_super, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same instance as the public root field.
        return this.rootView;
    }
}
