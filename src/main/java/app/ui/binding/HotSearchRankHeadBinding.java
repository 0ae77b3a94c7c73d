/*
 * Binds a layout whose root is a ConstraintLayout and which holds one AppCompatTextView under
 * head_tv. inflate builds the view tree and passes its root to bind. bind resolves the single id
 * and either returns the binding or throws a NullPointerException naming head_tv.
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

public final class HotSearchRankHeadBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView headTv;

    private HotSearchRankHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView headTv) {
        this.rootView = rootView;
        this.headTv = headTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotSearchRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotSearchRankHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root its layout parameters without
        // adding it. The explicit addView below is the only attach, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.head_hot_search_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotSearchRankHeadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the view that is not found.
        int id;
        missingId: {
            id = R.id.head_tv;
            // The result is cast to AppCompatTextView before the null check, so a view of another
            // type under head_tv fails with ClassCastException rather than the missing-view
            // message.
            AppCompatTextView headTv = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headTv == null) {
                break missingId;
            }

            return new HotSearchRankHeadBinding((ConstraintLayout) rootView, headTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
