/*
 * Holds typed references to the views of a list item layout whose root is a RelativeLayout: a
 * button, cover, select and tag images, and three text views. Both inflate overloads end in bind,
 * and callers can also pass an already inflated view to bind directly. bind looks up each child
 * once, in a fixed order, and either returns an instance with every field set or throws. getRoot
 * later returns the same view that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.R;
import com.evveza.common.ui.YYImageView;

public final class CloudyBookshelfListItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final YYImageView tagImage;

    @NonNull
    public final AppCompatTextView alreadyOnBookshelf;

    @NonNull
    public final AppCompatTextView bookAuthor;

    @NonNull
    public final AppCompatTextView bookName;

    /**
     * Private, so bind is the only way to build an instance, and it passes only views whose
     * lookups returned non-null; no public field can be null.
     */
    private CloudyBookshelfListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton button, @NonNull ImageView coverImage,
            @NonNull ImageView selectIcon, @NonNull YYImageView tagImage,
            @NonNull AppCompatTextView alreadyOnBookshelf, @NonNull AppCompatTextView bookAuthor,
            @NonNull AppCompatTextView bookName) {
        this.rootView = rootView;
        this.button = button;
        this.coverImage = coverImage;
        this.selectIcon = selectIcon;
        this.tagImage = tagImage;
        this.alreadyOnBookshelf = alreadyOnBookshelf;
        this.bookAuthor = bookAuthor;
        this.bookName = bookName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and attachToParent false, so the root
     * comes back unattached and without layout params from any parent.
     */
    @NonNull
    public static CloudyBookshelfListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloudyBookshelfListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true, because with true the
        // inflater would return parent rather than the new root, and bind must receive the
        // inflated root. Passing parent still lets the inflater build layout params for the root.
        View root = inflater.inflate(com.hkbenyue.reader.R.layout.cloudy_bookshelf_list_item, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // without a check; the view is attached before bind runs, so a missing child throws only
        // after attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloudyBookshelfListItemBinding bind(@NonNull View rootView) {
        // Every child is required; the first one missing is reported by its resource name.
        int id;
        // id is set just before each lookup, so after any break it still holds the ID whose lookup
        // returned null; lookups stop at the first null.
        missingId: {
            id = R.id.button;
            AppCompatButton button = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.iv_cover;
            ImageView coverImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.iv_select_icon;
            ImageView selectIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.iv_tag;
            YYImageView tagImage = (YYImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.tv_already_on_bookshelf;
            AppCompatTextView alreadyOnBookshelf = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (alreadyOnBookshelf == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.tv_book_author;
            AppCompatTextView bookAuthor = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bookAuthor == null) {
                break missingId;
            }

            id = com.hkbenyue.reader.R.id.tv_book_name;
            AppCompatTextView bookName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bookName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a layout with another root type fails here with
            // ClassCastException instead of the missing-view message.
            return new CloudyBookshelfListItemBinding((RelativeLayout) rootView, button, coverImage,
                    selectIcon, tagImage, alreadyOnBookshelf, bookAuthor, bookName);
        }
        // Reached only through a break. Example: button and cover are found but the iv_select_icon
        // lookup returns null, so id still equals that ID and getResourceName returns its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
