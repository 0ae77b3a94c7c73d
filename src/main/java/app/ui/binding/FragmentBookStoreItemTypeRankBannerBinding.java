/*
 * Binds the fragment_book_store_item_type_rank_banner layout, whose root must be a FrameLayout, to
 * three typed children: two plain views and a CustomRecyclerView. inflate creates the layout and
 * calls bind. bind looks up the children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.banner.CustomRecyclerView;

/**
 * ViewBinding for {@code fragment_book_store_item_type_rank_banner.xml}.
 */
public final class FragmentBookStoreItemTypeRankBannerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final View bannerLeft;

    @NonNull
    public final View bannerRight;

    @NonNull
    public final CustomRecyclerView bannerRecycler;

    private FragmentBookStoreItemTypeRankBannerBinding(@NonNull FrameLayout root,
                                                       @NonNull View bannerLeft,
                                                       @NonNull View bannerRight,
                                                       @NonNull CustomRecyclerView bannerRecycler) {
        this.root = root;
        this.bannerLeft = bannerLeft;
        this.bannerRight = bannerRight;
        this.bannerRecycler = bannerRecycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBookStoreItemTypeRankBannerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookStoreItemTypeRankBannerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but not attaching gives the root parent-specific layout params.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_book_store_item_type_rank_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookStoreItemTypeRankBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // Typed as a plain View, so any view class with this id satisfies the lookup; only its
        // presence is checked.
        id = R.id.item_type_rank_banner_l;
        View bannerLeft = ViewBindings.findChildViewById(rootView, id);
        if (bannerLeft == null) {
            break missingId;
        }

        id = R.id.item_type_rank_banner_r;
        View bannerRight = ViewBindings.findChildViewById(rootView, id);
        if (bannerRight == null) {
            break missingId;
        }

        id = R.id.item_type_rank_banner_recycler;
        // The result is cast to CustomRecyclerView on assignment, so a view with this id but a
        // different class fails with ClassCastException instead of breaking to the missing-id
        // path.
        CustomRecyclerView bannerRecycler = ViewBindings.findChildViewById(rootView, id);
        if (bannerRecycler == null) {
            break missingId;
        }

        // rootView is cast to FrameLayout only here, after all three lookups, so a wrong root
        // class is reported only once no id is missing.
        return new FragmentBookStoreItemTypeRankBannerBinding((FrameLayout) rootView, bannerLeft,
                bannerRight, bannerRecycler);
        }
        // For example, without item_type_rank_banner_r the lookup for the recycler never runs, and
        // the message names id/item_type_rank_banner_r.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
