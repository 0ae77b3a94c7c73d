/*
 * Binds a ConstraintLayout-rooted footer item holding an image and a text view. inflate always
 * passes the new root to bind, which looks up the two children and, if both are found, also stores
 * the root a second time as container. A missing child ends in a NullPointerException naming its
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;

public final class ItemRankFootMoreBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final AppCompatTextView moreText;

    /**
     * Never looked up: bind assigns the root itself, so this is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout container;

    private ItemRankFootMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView moreImage, @NonNull AppCompatTextView moreText,
            @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.moreImage = moreImage;
        this.moreText = moreText;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankFootMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankFootMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off so the returned view is the new root; parent only supplies layout
        // params, and must be non-null if attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.item_rank_foot_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankFootMoreBinding bind(@NonNull View rootView) {
        // Every child is required; the first one missing is reported by its resource name.
        int id;
        // Only two lookups, item_rank_more_img then item_rank_more_tv; id is set before each so a
        // break leaves it naming the missing view.
        missingId: {
            id = R.id.item_rank_more_img;
            ImageView moreImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.item_rank_more_tv;
            AppCompatTextView moreText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            // The root layout itself is also exposed as the container.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // rootView is cast to ConstraintLayout twice, for the root and the container, so a
            // different root type fails with ClassCastException.
            return new ItemRankFootMoreBinding((ConstraintLayout) rootView, moreImage, moreText,
                    container);
        }
        // Example: the image is found but the item_rank_more_tv lookup returns null, so id still
        // equals that ID and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
