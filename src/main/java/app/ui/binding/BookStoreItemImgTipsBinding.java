/*
 * Holds a typed reference to the single image view of a small layout whose root is a
 * RelativeLayout. The inflate methods build the tree and pass the root to bind, which looks up
 * that one child and either returns the binding or throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.common.ui.YYImageView;

public final class BookStoreItemImgTipsBinding implements ViewBinding {
    /**
     * Same object as the root passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final YYImageView bookStoreItemBottomImg;

    private BookStoreItemImgTipsBinding(@NonNull RelativeLayout rootView,
            @NonNull YYImageView bookStoreItemBottomImg) {
        this.root = rootView;
        this.bookStoreItemBottomImg = bookStoreItemBottomImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static BookStoreItemImgTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookStoreItemImgTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching; the manual addView below keeps the returned
        // root the layout's own root.
        View root = inflater.inflate(R.layout.fragment_book_store_item_img_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookStoreItemImgTipsBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        // With one lookup, a break always means book_store_item_bottom_img was not found below the
        // root.
        missingId: {
            id = R.id.book_store_item_bottom_img;
            YYImageView bookStoreItemBottomImg = ViewBindings.findChildViewById(rootView, id);
            if (bookStoreItemBottomImg == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a RelativeLayout, even
            // though the child was found.
            return new BookStoreItemImgTipsBinding((RelativeLayout) rootView, bookStoreItemBottomImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
