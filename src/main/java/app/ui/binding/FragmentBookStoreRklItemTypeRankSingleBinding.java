/*
 * Binds a LinearLayout-rooted single-rank item with ten required children: author, background and
 * cover images, a YYImageView tag, a RelativeLayout background holder and five text views. inflate
 * always feeds the new root into bind, which looks up the ten views in a fixed order and stops at
 * the first null. The result is an instance whose public fields are all set, or a
 * NullPointerException naming the missing ID; getRoot returns the root bind received.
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

import com.hkbenyue.reader.R;
import com.evveza.common.ui.YYImageView;

public final class FragmentBookStoreRklItemTypeRankSingleBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView authorImage;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView coverImage;

    /**
     * Cast to YYImageView in bind, so the view under iv_tag must be that type or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final YYImageView tagImage;

    /**
     * The RelativeLayout found under rl_bg, looked up by ID separately from the root.
     */
    @NonNull
    public final RelativeLayout bgLayout;

    @NonNull
    public final AppCompatTextView bookAuthor;

    @NonNull
    public final AppCompatTextView bookInfo;

    @NonNull
    public final AppCompatTextView bookName;

    @NonNull
    public final AppCompatTextView bookType;

    @NonNull
    public final AppCompatTextView hotText;

    /**
     * Private and called only from bind once every lookup has returned non-null, so all ten fields
     * are set together.
     */
    private FragmentBookStoreRklItemTypeRankSingleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView authorImage, @NonNull ImageView backgroundImage,
            @NonNull ImageView coverImage, @NonNull YYImageView tagImage,
            @NonNull RelativeLayout bgLayout, @NonNull AppCompatTextView bookAuthor,
            @NonNull AppCompatTextView bookInfo, @NonNull AppCompatTextView bookName,
            @NonNull AppCompatTextView bookType, @NonNull AppCompatTextView hotText) {
        this.rootView = rootView;
        this.authorImage = authorImage;
        this.backgroundImage = backgroundImage;
        this.coverImage = coverImage;
        this.tagImage = tagImage;
        this.bgLayout = bgLayout;
        this.bookAuthor = bookAuthor;
        this.bookInfo = bookInfo;
        this.bookName = bookName;
        this.bookType = bookType;
        this.hotText = hotText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookStoreRklItemTypeRankSingleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookStoreRklItemTypeRankSingleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates fragment_book_store_rkl_item_type_rank_single_2 with attachment off, so the
        // returned view is the new root; parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_book_store_rkl_item_type_rank_single_2, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly before bind checks any child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookStoreRklItemTypeRankSingleBinding bind(@NonNull View rootView) {
        // Every child is required; the first one missing is reported by its resource name.
        int id;
        // Order is iv_author, iv_background, iv_cover, iv_tag, rl_bg, tv_book_author,
        // tv_book_info, tv_book_name, tv_book_type, tv_hot; id is updated before each lookup so a
        // break leaves it naming the failed one.
        missingId: {
            id = R.id.iv_author;
            ImageView authorImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (authorImage == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView backgroundImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView coverImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            YYImageView tagImage = (YYImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            RelativeLayout bgLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.tv_book_author;
            AppCompatTextView bookAuthor = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bookAuthor == null) {
                break missingId;
            }

            id = R.id.tv_book_info;
            AppCompatTextView bookInfo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bookInfo == null) {
                break missingId;
            }

            id = R.id.tv_book_name;
            AppCompatTextView bookName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bookName == null) {
                break missingId;
            }

            id = R.id.tv_book_type;
            AppCompatTextView bookType = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bookType == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            AppCompatTextView hotText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hotText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another type fails on this cast with
            // ClassCastException, not the missing-view message.
            return new FragmentBookStoreRklItemTypeRankSingleBinding((LinearLayout) rootView,
                    authorImage, backgroundImage, coverImage, tagImage, bgLayout, bookAuthor,
                    bookInfo, bookName, bookType, hotText);
        }
        // Example: the first four images are found and the rl_bg lookup returns null, so id still
        // equals R.id.rl_bg and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
