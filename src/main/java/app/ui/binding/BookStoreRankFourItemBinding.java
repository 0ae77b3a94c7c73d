/*
 * Maps the fragment_book_store_rkl_item_type_rank_four layout onto typed fields: a cover
 * container, a special container, the cover and tag images, and the book name text. inflate builds
 * the tree and passes its root to bind. bind checks the five children in order and returns a
 * binding only when all are present; otherwise it throws with the first missing id. The root is
 * cast to RelativeLayout and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.common.ui.YYImageView;

public final class BookStoreRankFourItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout bookCoverContainer;

    @NonNull
    public final FrameLayout specialContainer;

    @NonNull
    public final ImageView coverImage;

    /**
     * Typed as YYImageView rather than ImageView, so the view with id iv_tag must be of that class
     * or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final YYImageView tagImage;

    @NonNull
    public final AppCompatTextView bookName;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Called only from bind, after all five lookups have returned non-null views.
     */
    private BookStoreRankFourItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull YYImageView yYImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = relativeLayout;
        this.bookCoverContainer = linearLayout;
        this.specialContainer = frameLayout;
        this.coverImage = imageView;
        this.tagImage = yYImageView;
        this.bookName = appCompatTextView;
    }

    @NonNull
    public static BookStoreRankFourItemBinding bind(@NonNull View rootView) {
        // i follows each lookup's id so the single throw below can report the one that came back
        // null.
        int i = R.id.book_cover_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.book_cover_container);
        if (linearLayout != null) {
            i = R.id.item_special_contain;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.item_special_contain);
            if (frameLayout != null) {
                i = R.id.iv_cover;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cover);
                if (imageView != null) {
                    i = R.id.iv_tag;
                    YYImageView yYImageView = (YYImageView) ViewBindings.findChildViewById(rootView, R.id.iv_tag);
                    if (yYImageView != null) {
                        i = R.id.tv_book_name;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_book_name);
                        if (appCompatTextView != null) {
                            // The root must be a RelativeLayout, or this cast throws
                            // ClassCastException after the five children were already found.
                            return new BookStoreRankFourItemBinding((RelativeLayout) rootView, linearLayout, frameLayout, imageView, yYImageView, appCompatTextView);
                        }
                    }
                }
            }
        }
        // For example, if only tv_book_name is missing, the first four checks pass and i ends as
        // R.id.tv_book_name, so the message names id/tv_book_name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static BookStoreRankFourItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookStoreRankFourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root that bind expects, not
        // the parent.
        View inflate = inflater.inflate(R.layout.fragment_book_store_rkl_item_type_rank_four, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
