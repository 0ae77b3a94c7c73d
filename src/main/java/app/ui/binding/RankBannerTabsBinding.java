/*
 * Binds a layout rooted in a ConstraintLayout, holding two plain views and a CustomRecyclerView,
 * into one object with final fields. Callers either inflate the layout through one of the inflate
 * overloads, which always end in bind, or pass an already inflated view straight to bind. bind
 * checks the three ids in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id whose lookup gave null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.banner.CustomRecyclerView;

public final class RankBannerTabsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View leftBanner;

    @NonNull
    public final View rightBanner;

    @NonNull
    public final CustomRecyclerView bannerRecycler;

    /**
     * Private, so every instance comes from bind, which has already rejected null lookups for each
     * argument.
     */
    private RankBannerTabsBinding(@NonNull ConstraintLayout rootView, @NonNull View leftBanner,
            @NonNull View rightBanner, @NonNull CustomRecyclerView bannerRecycler) {
        this.rootView = rootView;
        this.leftBanner = leftBanner;
        this.rightBanner = rightBanner;
        this.bannerRecycler = bannerRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankBannerTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankBannerTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // parameters. Attaching is done by hand afterwards, and with attachToParent true the
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_book_store_item_type_rank_banner_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankBannerTabsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.item_type_rank_banner_l;
            View leftBanner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftBanner == null) {
                break missingId;
            }

            id = R.id.item_type_rank_banner_r;
            View rightBanner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightBanner == null) {
                break missingId;
            }

            id = R.id.item_type_rank_banner_recycler;
            CustomRecyclerView bannerRecycler = (CustomRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bannerRecycler == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new RankBannerTabsBinding((ConstraintLayout) rootView, leftBanner, rightBanner,
                    bannerRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
