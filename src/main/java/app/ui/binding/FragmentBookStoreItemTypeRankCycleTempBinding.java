/*
 * Binds the fragment_book_store_item_type_rank_cycle_temp layout, whose root is a ShapeFrameLayout
 * holding a RecyclerView and a "more" text view. inflate builds the tree and defers to bind. bind
 * resolves both children by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentBookStoreItemTypeRankCycleTempBinding implements ViewBinding {
    @NonNull
    private final ShapeFrameLayout root;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView topSubMore;

    private FragmentBookStoreItemTypeRankCycleTempBinding(@NonNull ShapeFrameLayout rootView,
            @NonNull RecyclerView recycler, @NonNull AppCompatTextView topSubMore) {
        this.root = rootView;
        this.recycler = recycler;
        this.topSubMore = topSubMore;
    }

    /**
     * Returns the same view that was passed to bind, typed as the layout's root class.
     */
    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBookStoreItemTypeRankCycleTempBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookStoreItemTypeRankCycleTempBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root; passing the
        // parent still lets the inflater create matching layout params.
        View root = inflater.inflate(R.layout.fragment_book_store_item_type_rank_cycle_temp,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookStoreItemTypeRankCycleTempBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // id tracks the current lookup: when the recycler is missing, the message names
            // rv_recycler and top_sub_more is never searched.
            id = R.id.rv_recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.top_sub_more;
            AppCompatTextView topSubMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (topSubMore == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout root is not a
            // ShapeFrameLayout.
            return new FragmentBookStoreItemTypeRankCycleTempBinding((ShapeFrameLayout) rootView,
                    recycler, topSubMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
