/*
 * Binds a shelf layout showing three book slots, numbered 0 to 2, under a ConstraintLayout root,
 * plus one bottom ImageView. Each slot has a RelativeLayout container, a CardView and an ImageView
 * (ids iv_coverN and iv_coverN_img), button, classify, detail and name text views, and two mark
 * text views. inflate builds the tree and defers to bind. bind resolves all twenty-eight ids in a
 * fixed order and either returns a fully populated binding or throws a NullPointerException naming
 * the first id whose lookup gave null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;

public final class ThreeBookShelfBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only view not tied to a slot; bind looks it up first.
     */
    @NonNull
    public final ImageView ivBottom;

    /**
     * Bound to id iv_cover0, not to an id with a card suffix; the Card suffix reflects only the
     * cast to CardView. The same holds for ivCover1Card and ivCover2Card.
     */
    @NonNull
    public final CardView ivCover0Card;

    @NonNull
    public final ImageView ivCover0Img;

    @NonNull
    public final CardView ivCover1Card;

    @NonNull
    public final ImageView ivCover1Img;

    @NonNull
    public final CardView ivCover2Card;

    @NonNull
    public final ImageView ivCover2Img;

    /**
     * The slot containers rlBook0 to rlBook2 are RelativeLayouts. bind casts them as such, so
     * changing their type in the layout needs a matching change in bind.
     */
    @NonNull
    public final RelativeLayout rlBook0;

    @NonNull
    public final RelativeLayout rlBook1;

    @NonNull
    public final RelativeLayout rlBook2;

    /**
     * Button, classify, detail and name text views each come as a trio indexed by slot, all
     * AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView tvBtn0;

    @NonNull
    public final AppCompatTextView tvBtn1;

    @NonNull
    public final AppCompatTextView tvBtn2;

    @NonNull
    public final AppCompatTextView tvClassify0;

    @NonNull
    public final AppCompatTextView tvClassify1;

    @NonNull
    public final AppCompatTextView tvClassify2;

    @NonNull
    public final AppCompatTextView tvDetail0;

    @NonNull
    public final AppCompatTextView tvDetail1;

    @NonNull
    public final AppCompatTextView tvDetail2;

    /**
     * Marks use two indices: the first is the slot from 0 to 2, and the second picks one of the
     * two marks in that slot. So tvMark1_0 is the first mark of slot 1.
     */
    @NonNull
    public final AppCompatTextView tvMark0_0;

    @NonNull
    public final AppCompatTextView tvMark0_1;

    @NonNull
    public final AppCompatTextView tvMark1_0;

    @NonNull
    public final AppCompatTextView tvMark1_1;

    @NonNull
    public final AppCompatTextView tvMark2_0;

    @NonNull
    public final AppCompatTextView tvMark2_1;

    @NonNull
    public final AppCompatTextView tvName0;

    @NonNull
    public final AppCompatTextView tvName1;

    @NonNull
    public final AppCompatTextView tvName2;

    /**
     * Takes the root plus all twenty-eight views by position. Many share a type, so swapping two
     * same-typed arguments in bind would compile and bind the wrong views. The order in bind's
     * final call must keep matching this list.
     */
    private ThreeBookShelfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
            @NonNull CardView ivCover0Card, @NonNull ImageView ivCover0Img,
            @NonNull CardView ivCover1Card, @NonNull ImageView ivCover1Img,
            @NonNull CardView ivCover2Card, @NonNull ImageView ivCover2Img,
            @NonNull RelativeLayout rlBook0, @NonNull RelativeLayout rlBook1,
            @NonNull RelativeLayout rlBook2, @NonNull AppCompatTextView tvBtn0,
            @NonNull AppCompatTextView tvBtn1, @NonNull AppCompatTextView tvBtn2,
            @NonNull AppCompatTextView tvClassify0, @NonNull AppCompatTextView tvClassify1,
            @NonNull AppCompatTextView tvClassify2, @NonNull AppCompatTextView tvDetail0,
            @NonNull AppCompatTextView tvDetail1, @NonNull AppCompatTextView tvDetail2,
            @NonNull AppCompatTextView tvMark0_0, @NonNull AppCompatTextView tvMark0_1,
            @NonNull AppCompatTextView tvMark1_0, @NonNull AppCompatTextView tvMark1_1,
            @NonNull AppCompatTextView tvMark2_0, @NonNull AppCompatTextView tvMark2_1,
            @NonNull AppCompatTextView tvName0, @NonNull AppCompatTextView tvName1,
            @NonNull AppCompatTextView tvName2) {
        // Plain assignments; nothing is checked here, because bind has already rejected null
        // lookups.
        this.rootView = rootView;
        this.ivBottom = ivBottom;
        this.ivCover0Card = ivCover0Card;
        this.ivCover0Img = ivCover0Img;
        this.ivCover1Card = ivCover1Card;
        this.ivCover1Img = ivCover1Img;
        this.ivCover2Card = ivCover2Card;
        this.ivCover2Img = ivCover2Img;
        this.rlBook0 = rlBook0;
        this.rlBook1 = rlBook1;
        this.rlBook2 = rlBook2;
        this.tvBtn0 = tvBtn0;
        this.tvBtn1 = tvBtn1;
        this.tvBtn2 = tvBtn2;
        this.tvClassify0 = tvClassify0;
        this.tvClassify1 = tvClassify1;
        this.tvClassify2 = tvClassify2;
        this.tvDetail0 = tvDetail0;
        this.tvDetail1 = tvDetail1;
        this.tvDetail2 = tvDetail2;
        this.tvMark0_0 = tvMark0_0;
        this.tvMark0_1 = tvMark0_1;
        this.tvMark1_0 = tvMark1_0;
        this.tvMark1_1 = tvMark1_1;
        this.tvMark2_0 = tvMark2_0;
        this.tvMark2_1 = tvMark2_1;
        this.tvName0 = tvName0;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
    }

    /**
     * Override for androidx.viewbinding.ViewBinding, narrowed to return ConstraintLayout so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreeBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for callers with no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeBookShelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached from parent. When attachToParent is true the root is added to parent
        // afterwards, which throws if parent is null.
        View root = inflater.inflate(R.layout.layout_ts_bs_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeBookShelfBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Every step stores the id before the lookup, so when a lookup yields null the id left for
        // the message is exactly the one that failed.
        missingId: {
            // Lookups follow the ids in alphabetical order, not slot by slot, so the reported id
            // is the first missing one in that order.
            id = R.id.iv_bottom;
            ImageView ivBottom = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.iv_cover0;
            CardView ivCover0Card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCover0Card == null) {
                break missingId;
            }

            // Each CardView lookup comes just before its image's lookup, so a layout lacking both
            // iv_cover0 and iv_cover0_img reports iv_cover0.
            id = R.id.iv_cover0_img;
            ImageView ivCover0Img = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCover0Img == null) {
                break missingId;
            }

            id = R.id.iv_cover1;
            CardView ivCover1Card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCover1Card == null) {
                break missingId;
            }

            id = R.id.iv_cover1_img;
            ImageView ivCover1Img = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCover1Img == null) {
                break missingId;
            }

            id = R.id.iv_cover2;
            CardView ivCover2Card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCover2Card == null) {
                break missingId;
            }

            id = R.id.iv_cover2_img;
            ImageView ivCover2Img = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCover2Img == null) {
                break missingId;
            }

            // From here the three slot containers are resolved, then the text views grouped by
            // role rather than by slot.
            id = R.id.rl_book0;
            RelativeLayout rlBook0 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlBook0 == null) {
                break missingId;
            }

            id = R.id.rl_book1;
            RelativeLayout rlBook1 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlBook1 == null) {
                break missingId;
            }

            id = R.id.rl_book2;
            RelativeLayout rlBook2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlBook2 == null) {
                break missingId;
            }

            id = R.id.tv_btn0;
            AppCompatTextView tvBtn0 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBtn0 == null) {
                break missingId;
            }

            id = R.id.tv_btn1;
            AppCompatTextView tvBtn1 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBtn1 == null) {
                break missingId;
            }

            // Example: a layout missing only tv_btn2 gets through the first twelve lookups and
            // breaks at this thirteenth one, so tv_btn2 is the reported id.
            id = R.id.tv_btn2;
            AppCompatTextView tvBtn2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBtn2 == null) {
                break missingId;
            }

            id = R.id.tv_classify0;
            AppCompatTextView tvClassify0 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvClassify0 == null) {
                break missingId;
            }

            id = R.id.tv_classify1;
            AppCompatTextView tvClassify1 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvClassify1 == null) {
                break missingId;
            }

            id = R.id.tv_classify2;
            AppCompatTextView tvClassify2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvClassify2 == null) {
                break missingId;
            }

            // Detail views follow the classify trio; as in every step, a view under this id that
            // is not an AppCompatTextView fails on the cast.
            id = R.id.tv_detail0;
            AppCompatTextView tvDetail0 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDetail0 == null) {
                break missingId;
            }

            id = R.id.tv_detail1;
            AppCompatTextView tvDetail1 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDetail1 == null) {
                break missingId;
            }

            id = R.id.tv_detail2;
            AppCompatTextView tvDetail2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDetail2 == null) {
                break missingId;
            }

            // Marks are resolved slot by slot, first and second mark for each slot, before the
            // three names.
            id = R.id.tv_mark0_0;
            AppCompatTextView tvMark0_0 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMark0_0 == null) {
                break missingId;
            }

            id = R.id.tv_mark0_1;
            AppCompatTextView tvMark0_1 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMark0_1 == null) {
                break missingId;
            }

            id = R.id.tv_mark1_0;
            AppCompatTextView tvMark1_0 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMark1_0 == null) {
                break missingId;
            }

            id = R.id.tv_mark1_1;
            AppCompatTextView tvMark1_1 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMark1_1 == null) {
                break missingId;
            }

            id = R.id.tv_mark2_0;
            AppCompatTextView tvMark2_0 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMark2_0 == null) {
                break missingId;
            }

            id = R.id.tv_mark2_1;
            AppCompatTextView tvMark2_1 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMark2_1 == null) {
                break missingId;
            }

            id = R.id.tv_name0;
            AppCompatTextView tvName0 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvName0 == null) {
                break missingId;
            }

            id = R.id.tv_name1;
            AppCompatTextView tvName1 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            // Last lookup: reaching the return below means all twenty-eight lookups gave a
            // non-null view.
            id = R.id.tv_name2;
            AppCompatTextView tvName2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after all lookups pass, so a wrong
            // root type surfaces as ClassCastException, not as a missing-id message.
            return new ThreeBookShelfBinding((ConstraintLayout) rootView, ivBottom, ivCover0Card,
                    ivCover0Img, ivCover1Card, ivCover1Img, ivCover2Card, ivCover2Img, rlBook0,
                    rlBook1, rlBook2, tvBtn0, tvBtn1, tvBtn2, tvClassify0, tvClassify1,
                    tvClassify2, tvDetail0, tvDetail1, tvDetail2, tvMark0_0, tvMark0_1, tvMark1_0,
                    tvMark1_1, tvMark2_0, tvMark2_1, tvName0, tvName1, tvName2);
        }
        // Views found before the failing lookup are dropped; no partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name, for example ending
        // in id/tv_mark1_0 when that lookup gives null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
