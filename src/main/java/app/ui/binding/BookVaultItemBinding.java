/*
 * Wraps the views of a layout rooted in a RelativeLayout: a FrameLayout container, two plain
 * views, a RadioGroup and a NestedScrollView. Both inflate overloads feed the inflated root into
 * bind, which resolves the five ids in order and hands them to the private constructor, so a
 * returned binding always has every field set. If a lookup comes back null, bind stops there and
 * throws a NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.hkbenyue.reader.R;

public final class BookVaultItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final View markTopLine;

    @NonNull
    public final View redLine;

    @NonNull
    public final RadioGroup rgLeft;

    @NonNull
    public final NestedScrollView scrollLeft;

    /**
     * Only reachable from bind; the argument order here must match the order in which bind passes
     * the looked-up views.
     */
    private BookVaultItemBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull View markTopLine, @NonNull View redLine,
            @NonNull RadioGroup rgLeft, @NonNull NestedScrollView scrollLeft) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.markTopLine = markTopLine;
        this.redLine = redLine;
        this.rgLeft = rgLeft;
        this.scrollLeft = scrollLeft;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookVaultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent: the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookVaultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_book_vault_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookVaultItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Example: if fl_container, mark_top_line and red_line resolve but rg_left does not, id
        // still holds R.id.rg_left at the break. The message then names rg_left, and scroll_left
        // is never looked up.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.mark_top_line;
            View markTopLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (markTopLine == null) {
                break missingId;
            }

            id = R.id.red_line;
            View redLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (redLine == null) {
                break missingId;
            }

            id = R.id.rg_left;
            RadioGroup rgLeft = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rgLeft == null) {
                break missingId;
            }

            id = R.id.scroll_left;
            NestedScrollView scrollLeft = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollLeft == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, matching the return type of getRoot; other roots
            // fail on this cast.
            return new BookVaultItemBinding((RelativeLayout) rootView, flContainer, markTopLine,
                    redLine, rgLeft, scrollLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
