/*
 * Binds the views of the fragment_book_store_feed_big_img layout to typed fields. inflate inflates
 * the layout and calls bind, which finds eleven required children by id in a fixed order and
 * passes them, with the root, to the private constructor. The first child not found stops the
 * lookups and ends in a NullPointerException that names its id. The root must be a
 * ConstraintLayout, and the fields never change once set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

/**
 * ViewBinding for {@code fragment_book_store_feed_big_img.xml}.
 */
public final class FragmentBookStoreFeedBigImgBinding implements ViewBinding {

    /**
     * The outer view returned by getRoot; it is rootView itself, not any of the children found by
     * id below.
     */
    @NonNull
    private final ConstraintLayout container;

    @NonNull
    public final Group bigImgGroup;

    @NonNull
    public final FrameLayout bigImgPoint;

    @NonNull
    public final AppCompatTextView bigImgTag1;

    @NonNull
    public final AppCompatTextView bigImgTag2;

    @NonNull
    public final AppCompatTextView bigImgTitle;

    @NonNull
    public final AppCompatTextView bigImgTitle2;

    @NonNull
    public final ConstraintLayout bigImgTitleRoot;

    @NonNull
    public final AppCompatTextView bigImgWords;

    @NonNull
    public final ImageView feedBigImgCover;

    @NonNull
    public final AppCompatTextView feedBigImgDes;

    /**
     * Despite its name, this CardView is a child found by id under the root, so it is a different
     * view from the one getRoot returns.
     */
    @NonNull
    public final CardView feedBigImgRoot;

    /**
     * Private, so instances come only from bind. The six AppCompatTextView parameters share one
     * type, so a swapped argument in bind would compile and bind the wrong view.
     */
    private FragmentBookStoreFeedBigImgBinding(@NonNull ConstraintLayout container,
                                               @NonNull Group bigImgGroup,
                                               @NonNull FrameLayout bigImgPoint,
                                               @NonNull AppCompatTextView bigImgTag1,
                                               @NonNull AppCompatTextView bigImgTag2,
                                               @NonNull AppCompatTextView bigImgTitle,
                                               @NonNull AppCompatTextView bigImgTitle2,
                                               @NonNull ConstraintLayout bigImgTitleRoot,
                                               @NonNull AppCompatTextView bigImgWords,
                                               @NonNull ImageView feedBigImgCover,
                                               @NonNull AppCompatTextView feedBigImgDes,
                                               @NonNull CardView feedBigImgRoot) {
        this.container = container;
        this.bigImgGroup = bigImgGroup;
        this.bigImgPoint = bigImgPoint;
        this.bigImgTag1 = bigImgTag1;
        this.bigImgTag2 = bigImgTag2;
        this.bigImgTitle = bigImgTitle;
        this.bigImgTitle2 = bigImgTitle2;
        this.bigImgTitleRoot = bigImgTitleRoot;
        this.bigImgWords = bigImgWords;
        this.feedBigImgCover = feedBigImgCover;
        this.feedBigImgDes = feedBigImgDes;
        this.feedBigImgRoot = feedBigImgRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return container;
    }

    @NonNull
    public static FragmentBookStoreFeedBigImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookStoreFeedBigImgBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout params for that
        // parent while still returning the inflated root itself. attachToParent true then needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_book_store_feed_big_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookStoreFeedBigImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // Field names drop the book_store_ prefix of their ids; for example, bigImgGroup is looked
        // up under book_store_big_img_group. Renaming an id in the layout means changing the
        // constant here, since nothing matches by field name.
        id = R.id.book_store_big_img_group;
        // Group is a ConstraintLayout helper view, but it must still be a child under rootView
        // with this id, or the block is left with id set to it.
        Group bigImgGroup = ViewBindings.findChildViewById(rootView, id);
        if (bigImgGroup == null) {
            break missingId;
        }

        id = R.id.book_store_big_img_point;
        FrameLayout bigImgPoint = ViewBindings.findChildViewById(rootView, id);
        if (bigImgPoint == null) {
            break missingId;
        }

        id = R.id.book_store_big_img_tag1;
        AppCompatTextView bigImgTag1 = ViewBindings.findChildViewById(rootView, id);
        if (bigImgTag1 == null) {
            break missingId;
        }

        id = R.id.book_store_big_img_tag2;
        AppCompatTextView bigImgTag2 = ViewBindings.findChildViewById(rootView, id);
        if (bigImgTag2 == null) {
            break missingId;
        }

        id = R.id.book_store_big_img_title;
        AppCompatTextView bigImgTitle = ViewBindings.findChildViewById(rootView, id);
        if (bigImgTitle == null) {
            break missingId;
        }

        id = R.id.book_store_big_img_title2;
        AppCompatTextView bigImgTitle2 = ViewBindings.findChildViewById(rootView, id);
        if (bigImgTitle2 == null) {
            break missingId;
        }

        id = R.id.book_store_big_img_title_root;
        ConstraintLayout bigImgTitleRoot = ViewBindings.findChildViewById(rootView, id);
        if (bigImgTitleRoot == null) {
            break missingId;
        }

        id = R.id.book_store_big_img_words;
        AppCompatTextView bigImgWords = ViewBindings.findChildViewById(rootView, id);
        if (bigImgWords == null) {
            break missingId;
        }

        id = R.id.book_store_feed_big_img_cover;
        ImageView feedBigImgCover = ViewBindings.findChildViewById(rootView, id);
        if (feedBigImgCover == null) {
            break missingId;
        }

        id = R.id.book_store_feed_big_img_des;
        AppCompatTextView feedBigImgDes = ViewBindings.findChildViewById(rootView, id);
        if (feedBigImgDes == null) {
            break missingId;
        }

        id = R.id.book_store_feed_big_img_root;
        CardView feedBigImgRoot = ViewBindings.findChildViewById(rootView, id);
        if (feedBigImgRoot == null) {
            break missingId;
        }

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. It
        // runs only after all eleven lookups have succeeded.
        return new FragmentBookStoreFeedBigImgBinding((ConstraintLayout) rootView, bigImgGroup,
                bigImgPoint, bigImgTag1, bigImgTag2, bigImgTitle, bigImgTitle2, bigImgTitleRoot,
                bigImgWords, feedBigImgCover, feedBigImgDes, feedBigImgRoot);
        }
        // id still holds the failed lookup's id. For a missing cover it is
        // book_store_feed_big_img_cover, which getResourceName expands to
        // package:id/book_store_feed_big_img_cover for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
