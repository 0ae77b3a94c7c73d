/*
 * Gives callers typed, final references to one inflated layout's root and 46 of its descendant
 * views, so they can be used without repeated lookups. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind; bind can also be called directly
 * on a view that was inflated elsewhere. bind looks up each required descendant by ID in a fixed
 * order, stops at the first one that is absent and throws with that ID's resource name. Otherwise
 * it passes everything to the private constructor. Once built, the object holds no mutable state:
 * every field is final and points into the same view tree that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveza.adreader.ui.main.welfare.SignLineView;
import com.evveza.adreader.view.nightview.NightConstraintLayout;

public final class BookSignStyle1Binding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; the public nightRoot field refers to the same
     * object, because bind fills both from the one rootView argument.
     */
    @NonNull
    private final NightConstraintLayout rootView;

    /**
     * Bound from button_get by the first lookup in bind, so a layout lacking it is reported before
     * any other missing ID.
     */
    @NonNull
    public final AppCompatButton buttonGet;

    /**
     * One of three ImageViews bound by consecutive lookups, the second through fourth in bind's
     * order.
     */
    @NonNull
    public final ImageView imageBackToday;

    @NonNull
    public final ImageView imageBackTodayAndNext;

    @NonNull
    public final ImageView imageBackTomorrow;

    /**
     * Declared as a FrameLayout rather than an ImageView, so it is a container that can hold
     * children and only FrameLayout and ViewGroup methods apply to it.
     */
    @NonNull
    public final FrameLayout imageBackground;

    /**
     * Bound sixth; if it is missing, the five lookups before it have already succeeded and the
     * ones after it never run.
     */
    @NonNull
    public final ImageView imageHead;

    /**
     * First of seven ImageViews numbered 1 to 7, each bound from the ID with the same number
     * suffix; the number is what ties it to imageSignStatusN, llSignN and tvSignDayN, since
     * nothing else in this class links them.
     */
    @NonNull
    public final ImageView imageSignDay1;

    @NonNull
    public final ImageView imageSignDay2;

    @NonNull
    public final ImageView imageSignDay3;

    @NonNull
    public final ImageView imageSignDay4;

    @NonNull
    public final ImageView imageSignDay5;

    @NonNull
    public final ImageView imageSignDay6;

    @NonNull
    public final ImageView imageSignDay7;

    /**
     * Typed as the app's SignLineView rather than a platform view, so the element under
     * image_sign_line must be that class or a subclass or the typed assignment in bind fails.
     */
    @NonNull
    public final SignLineView imageSignLine;

    /**
     * Second seven-member series, bound in ascending order from image_sign_status1 to
     * image_sign_status7.
     */
    @NonNull
    public final ImageView imageSignStatus1;

    @NonNull
    public final ImageView imageSignStatus2;

    @NonNull
    public final ImageView imageSignStatus3;

    @NonNull
    public final ImageView imageSignStatus4;

    @NonNull
    public final ImageView imageSignStatus5;

    @NonNull
    public final ImageView imageSignStatus6;

    @NonNull
    public final ImageView imageSignStatus7;

    /**
     * Bound from image_sign_switch, the last lookup before the two award-type images and the
     * LinearLayout series.
     */
    @NonNull
    public final ImageView imageSignSwitch;

    @NonNull
    public final ImageView imageTodayAwardType;

    @NonNull
    public final ImageView imageTomorrowAwardType;

    /**
     * Seven LinearLayout containers bound from ll_sign1 to ll_sign7; as ViewGroups they can hold
     * other views, which the ImageView and text fields cannot.
     */
    @NonNull
    public final LinearLayout llSign1;

    @NonNull
    public final LinearLayout llSign2;

    @NonNull
    public final LinearLayout llSign3;

    @NonNull
    public final LinearLayout llSign4;

    @NonNull
    public final LinearLayout llSign5;

    @NonNull
    public final LinearLayout llSign6;

    @NonNull
    public final LinearLayout llSign7;

    /**
     * Not looked up by ID: bind casts the root view itself into this field, so it is always the
     * same object as rootView and getRoot().
     */
    @NonNull
    public final NightConstraintLayout nightRoot;

    /**
     * The text fields from here on are AppCompatTextView, so a plain TextView under one of these
     * IDs in the layout would fail the typed assignment in bind.
     */
    @NonNull
    public final AppCompatTextView textNextTip;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView textTodayAward;

    @NonNull
    public final AppCompatTextView textTodayCoin;

    @NonNull
    public final AppCompatTextView textTodayTitle;

    @NonNull
    public final AppCompatTextView textTomorrowAward;

    @NonNull
    public final AppCompatTextView textTomorrowCoin;

    /**
     * Last seven-member series, bound from tv_sign_day1 to tv_sign_day7, after the title and award
     * text fields.
     */
    @NonNull
    public final AppCompatTextView tvSignDay1;

    @NonNull
    public final AppCompatTextView tvSignDay2;

    @NonNull
    public final AppCompatTextView tvSignDay3;

    @NonNull
    public final AppCompatTextView tvSignDay4;

    @NonNull
    public final AppCompatTextView tvSignDay5;

    @NonNull
    public final AppCompatTextView tvSignDay6;

    @NonNull
    public final AppCompatTextView tvSignDay7;

    /**
     * Bound by the final lookup in bind, so a layout missing only this view still has all 45
     * earlier lookups run before the exception.
     */
    @NonNull
    public final AppCompatTextView tvSignTip;

    /**
     * Private, so bind is the only way to obtain an instance; it stores the arguments unchanged
     * and does no checks of its own, relying on bind having already rejected any missing view.
     */
    private BookSignStyle1Binding(@NonNull NightConstraintLayout rootView, @NonNull AppCompatButton buttonGet,
            @NonNull ImageView imageBackToday, @NonNull ImageView imageBackTodayAndNext,
            @NonNull ImageView imageBackTomorrow, @NonNull FrameLayout imageBackground,
            @NonNull ImageView imageHead, @NonNull ImageView imageSignDay1,
            @NonNull ImageView imageSignDay2, @NonNull ImageView imageSignDay3,
            @NonNull ImageView imageSignDay4, @NonNull ImageView imageSignDay5,
            @NonNull ImageView imageSignDay6, @NonNull ImageView imageSignDay7,
            @NonNull SignLineView imageSignLine, @NonNull ImageView imageSignStatus1,
            @NonNull ImageView imageSignStatus2, @NonNull ImageView imageSignStatus3,
            @NonNull ImageView imageSignStatus4, @NonNull ImageView imageSignStatus5,
            @NonNull ImageView imageSignStatus6, @NonNull ImageView imageSignStatus7,
            @NonNull ImageView imageSignSwitch, @NonNull ImageView imageTodayAwardType,
            @NonNull ImageView imageTomorrowAwardType, @NonNull LinearLayout llSign1,
            @NonNull LinearLayout llSign2, @NonNull LinearLayout llSign3,
            @NonNull LinearLayout llSign4, @NonNull LinearLayout llSign5,
            @NonNull LinearLayout llSign6, @NonNull LinearLayout llSign7,
            @NonNull NightConstraintLayout nightRoot, @NonNull AppCompatTextView textNextTip,
            @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textTodayAward,
            @NonNull AppCompatTextView textTodayCoin, @NonNull AppCompatTextView textTodayTitle,
            @NonNull AppCompatTextView textTomorrowAward,
            @NonNull AppCompatTextView textTomorrowCoin, @NonNull AppCompatTextView tvSignDay1,
            @NonNull AppCompatTextView tvSignDay2, @NonNull AppCompatTextView tvSignDay3,
            @NonNull AppCompatTextView tvSignDay4, @NonNull AppCompatTextView tvSignDay5,
            @NonNull AppCompatTextView tvSignDay6, @NonNull AppCompatTextView tvSignDay7,
            @NonNull AppCompatTextView tvSignTip) {
        // rootView backs getRoot; the other fields are public final so callers read them directly.
        this.rootView = rootView;
        this.buttonGet = buttonGet;
        this.imageBackToday = imageBackToday;
        this.imageBackTodayAndNext = imageBackTodayAndNext;
        this.imageBackTomorrow = imageBackTomorrow;
        this.imageBackground = imageBackground;
        this.imageHead = imageHead;
        this.imageSignDay1 = imageSignDay1;
        this.imageSignDay2 = imageSignDay2;
        this.imageSignDay3 = imageSignDay3;
        this.imageSignDay4 = imageSignDay4;
        this.imageSignDay5 = imageSignDay5;
        this.imageSignDay6 = imageSignDay6;
        this.imageSignDay7 = imageSignDay7;
        this.imageSignLine = imageSignLine;
        this.imageSignStatus1 = imageSignStatus1;
        this.imageSignStatus2 = imageSignStatus2;
        this.imageSignStatus3 = imageSignStatus3;
        this.imageSignStatus4 = imageSignStatus4;
        this.imageSignStatus5 = imageSignStatus5;
        this.imageSignStatus6 = imageSignStatus6;
        this.imageSignStatus7 = imageSignStatus7;
        this.imageSignSwitch = imageSignSwitch;
        this.imageTodayAwardType = imageTodayAwardType;
        this.imageTomorrowAwardType = imageTomorrowAwardType;
        this.llSign1 = llSign1;
        this.llSign2 = llSign2;
        this.llSign3 = llSign3;
        this.llSign4 = llSign4;
        this.llSign5 = llSign5;
        this.llSign6 = llSign6;
        this.llSign7 = llSign7;
        // Receives the same object as rootView, because bind passes the root twice.
        this.nightRoot = nightRoot;
        this.textNextTip = textNextTip;
        this.textTitle = textTitle;
        this.textTodayAward = textTodayAward;
        this.textTodayCoin = textTodayCoin;
        this.textTodayTitle = textTodayTitle;
        this.textTomorrowAward = textTomorrowAward;
        this.textTomorrowCoin = textTomorrowCoin;
        this.tvSignDay1 = tvSignDay1;
        this.tvSignDay2 = tvSignDay2;
        this.tvSignDay3 = tvSignDay3;
        this.tvSignDay4 = tvSignDay4;
        this.tvSignDay5 = tvSignDay5;
        this.tvSignDay6 = tvSignDay6;
        this.tvSignDay7 = tvSignDay7;
        this.tvSignTip = tvSignTip;
    }

    /**
     * Narrows the ViewBinding return type from View to NightConstraintLayout, so callers can use
     * the root's own methods without a cast.
     */
    @Override
    @NonNull
    public NightConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the inflated tree stays detached and the caller must add
     * getRoot() to a hierarchy; with no parent the inflater cannot build layout parameters for the
     * root.
     */
    @NonNull
    public static BookSignStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it; any failure from bind
     * propagates to the caller.
     */
    @NonNull
    public static BookSignStyle1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. Passing
        // parent still lets the inflater build layout parameters suited to it. The attach is done
        // by hand below so that root is the layout's own root view rather than parent, which bind
        // needs.
        View root = inflater.inflate(com.hkbenyue.reader.R.layout.view_book_sign_style1, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced here with
        // no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child still throws even though the view has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose root is a NightConstraintLayout and which has every required ID
     * beneath it; nothing is inflated here.
     */
    @NonNull
    public static BookSignStyle1Binding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one ends up in the exception below.
        int id;
        // The labeled block stands in for a goto: each break jumps past the return to the throw.
        // Because id is assigned before each lookup, it always holds the ID that failed. Example:
        // if image_head is absent, the five lookups before it succeed, id equals image_head when
        // the break runs, and the later IDs are never checked.
        missingId: {
            // The order of these lookups decides which ID is reported when several are missing;
            // only the first one is named.
            id = com.hkbenyue.reader.R.id.button_get;
            // findChildViewById searches the root's children and their descendants and returns the
            // match as the variable's type, so a view of the wrong class under this ID throws
            // ClassCastException here rather than the NullPointerException below.
            AppCompatButton buttonGet = ViewBindings.findChildViewById(rootView, id);
            if (buttonGet == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_back_today;
            ImageView imageBackToday = ViewBindings.findChildViewById(rootView, id);
            if (imageBackToday == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_back_today_and_next;
            ImageView imageBackTodayAndNext = ViewBindings.findChildViewById(rootView, id);
            if (imageBackTodayAndNext == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_back_tomorrow;
            ImageView imageBackTomorrow = ViewBindings.findChildViewById(rootView, id);
            if (imageBackTomorrow == null) {
                break missingId;
            }

            // The ID image_background is assigned to a FrameLayout variable, so the element in the
            // layout must be a FrameLayout or a subclass.
            id = com.hkbenyue.reader.R.id.image_background;
            FrameLayout imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_head;
            ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
            if (imageHead == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_day1;
            ImageView imageSignDay1 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignDay1 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_day2;
            ImageView imageSignDay2 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignDay2 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_day3;
            ImageView imageSignDay3 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignDay3 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_day4;
            ImageView imageSignDay4 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignDay4 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_day5;
            ImageView imageSignDay5 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignDay5 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_day6;
            ImageView imageSignDay6 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignDay6 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_day7;
            ImageView imageSignDay7 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignDay7 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_line;
            SignLineView imageSignLine = ViewBindings.findChildViewById(rootView, id);
            if (imageSignLine == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_status1;
            ImageView imageSignStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignStatus1 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_status2;
            ImageView imageSignStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignStatus2 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_status3;
            ImageView imageSignStatus3 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignStatus3 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_status4;
            ImageView imageSignStatus4 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignStatus4 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_status5;
            ImageView imageSignStatus5 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignStatus5 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_status6;
            ImageView imageSignStatus6 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignStatus6 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_status7;
            ImageView imageSignStatus7 = ViewBindings.findChildViewById(rootView, id);
            if (imageSignStatus7 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_sign_switch;
            ImageView imageSignSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imageSignSwitch == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_today_award_type;
            ImageView imageTodayAwardType = ViewBindings.findChildViewById(rootView, id);
            if (imageTodayAwardType == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.image_tomorrow_award_type;
            ImageView imageTomorrowAwardType = ViewBindings.findChildViewById(rootView, id);
            if (imageTomorrowAwardType == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.ll_sign1;
            LinearLayout llSign1 = ViewBindings.findChildViewById(rootView, id);
            if (llSign1 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.ll_sign2;
            LinearLayout llSign2 = ViewBindings.findChildViewById(rootView, id);
            if (llSign2 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.ll_sign3;
            LinearLayout llSign3 = ViewBindings.findChildViewById(rootView, id);
            if (llSign3 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.ll_sign4;
            LinearLayout llSign4 = ViewBindings.findChildViewById(rootView, id);
            if (llSign4 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.ll_sign5;
            LinearLayout llSign5 = ViewBindings.findChildViewById(rootView, id);
            if (llSign5 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.ll_sign6;
            LinearLayout llSign6 = ViewBindings.findChildViewById(rootView, id);
            if (llSign6 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.ll_sign7;
            LinearLayout llSign7 = ViewBindings.findChildViewById(rootView, id);
            if (llSign7 == null) {
                break missingId;
            }

            // The root is cast without an ID lookup. If rootView is not a NightConstraintLayout,
            // this throws ClassCastException rather than the missing-view exception, and only
            // after the 31 lookups above have succeeded.
            NightConstraintLayout nightRoot = (NightConstraintLayout) rootView;

            // Lookups resume after the cast; the remaining 15 IDs are checked only if the root had
            // the right class.
            id = com.hkbenyue.reader.R.id.text_next_tip;
            AppCompatTextView textNextTip = ViewBindings.findChildViewById(rootView, id);
            if (textNextTip == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.text_today_award;
            AppCompatTextView textTodayAward = ViewBindings.findChildViewById(rootView, id);
            if (textTodayAward == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.text_today_coin;
            AppCompatTextView textTodayCoin = ViewBindings.findChildViewById(rootView, id);
            if (textTodayCoin == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.text_today_title;
            AppCompatTextView textTodayTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTodayTitle == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.text_tomorrow_award;
            AppCompatTextView textTomorrowAward = ViewBindings.findChildViewById(rootView, id);
            if (textTomorrowAward == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.text_tomorrow_coin;
            AppCompatTextView textTomorrowCoin = ViewBindings.findChildViewById(rootView, id);
            if (textTomorrowCoin == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.tv_sign_day1;
            AppCompatTextView tvSignDay1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay1 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.tv_sign_day2;
            AppCompatTextView tvSignDay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay2 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.tv_sign_day3;
            AppCompatTextView tvSignDay3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay3 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.tv_sign_day4;
            AppCompatTextView tvSignDay4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay4 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.tv_sign_day5;
            AppCompatTextView tvSignDay5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay5 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.tv_sign_day6;
            AppCompatTextView tvSignDay6 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay6 == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.tv_sign_day7;
            AppCompatTextView tvSignDay7 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay7 == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 46 descendants were found.
            id = com.hkbenyue.reader.R.id.tv_sign_tip;
            AppCompatTextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSignTip == null) {
                break missingId;
            }

            // Casts rootView again for the constructor's first argument, the same object already
            // held in nightRoot. Argument order must match the constructor's parameter list
            // exactly, since many neighbouring arguments share a type and a swap would still
            // compile.
            return new BookSignStyle1Binding((NightConstraintLayout) rootView, buttonGet,
                    imageBackToday, imageBackTodayAndNext, imageBackTomorrow, imageBackground,
                    imageHead, imageSignDay1, imageSignDay2, imageSignDay3, imageSignDay4,
                    imageSignDay5, imageSignDay6, imageSignDay7, imageSignLine, imageSignStatus1,
                    imageSignStatus2, imageSignStatus3, imageSignStatus4, imageSignStatus5,
                    imageSignStatus6, imageSignStatus7, imageSignSwitch, imageTodayAwardType,
                    imageTomorrowAwardType, llSign1, llSign2, llSign3, llSign4, llSign5, llSign6,
                    llSign7, nightRoot, textNextTip, textTitle, textTodayAward, textTodayCoin,
                    textTodayTitle, textTomorrowAward, textTomorrowCoin, tvSignDay1, tvSignDay2,
                    tvSignDay3, tvSignDay4, tvSignDay5, tvSignDay6, tvSignDay7, tvSignTip);
        }
        // Reached only through a break. getResourceName turns the int ID into its full
        // package:type/entry name, and throws Resources.NotFoundException instead if rootView's
        // resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers catching only other exception types will not
        // intercept a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
