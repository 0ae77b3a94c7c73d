/*
 * Binds mark_list_item, a ConstraintLayout row with creation time, description and title texts
 * plus a separator view, into a typed holder. inflate builds the row and calls bind. bind resolves
 * the four children by id in order and throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MarkListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView createTime;

    @NonNull
    public final AppCompatTextView describe;

    /**
     * Typed only as View, so a view of any type with the line_v id is accepted.
     */
    @NonNull
    public final View lineV;

    @NonNull
    public final AppCompatTextView title;

    private MarkListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView createTime, @NonNull AppCompatTextView describe,
            @NonNull View lineV, @NonNull AppCompatTextView title) {
        this.root = rootView;
        this.createTime = createTime;
        this.describe = describe;
        this.lineV = lineV;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarkListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the row root that bind needs, while the parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.mark_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkListItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            id = R.id.create_time;
            AppCompatTextView createTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.describe;
            AppCompatTextView describe = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (describe == null) {
                break missingId;
            }

            id = R.id.line_v;
            // There is no cast here, so the null check is the only test on this child, unlike the
            // three text lookups.
            View lineV = ViewBindings.findChildViewById(rootView, id);
            if (lineV == null) {
                break missingId;
            }

            // The title id is taken from a library's R class rather than the app's, so the
            // layout's title view must carry that id.
            id = com.facebook.R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast as well: a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new MarkListItemBinding((ConstraintLayout) rootView, createTime, describe,
                    lineV, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
