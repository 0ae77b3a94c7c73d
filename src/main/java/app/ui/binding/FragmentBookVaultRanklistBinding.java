/*
 * Binds fragment_book_vault_ranklist, a RelativeLayout holding a list and a refresh wrapper, to a
 * holder with typed fields. inflate builds the tree and calls bind. bind finds the two children by
 * id and throws a NullPointerException naming the first one missing. Its ids are the same
 * constants used by the book store item binding, and the lookups are made against the root passed
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hkbenyue.reader.R;
import com.evveza.library.refresh.layout.YYRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentBookVaultRanklistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final YYRefreshLayout refreshLayout;

    private FragmentBookVaultRanklistBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recycler, @NonNull YYRefreshLayout refreshLayout) {
        this.root = rootView;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBookVaultRanklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookVaultRanklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout root stays the return value handed to bind; attaching,
        // when asked for, is done by hand with addView.
        View root = inflater.inflate(R.layout.fragment_book_vault_ranklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookVaultRanklistBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // The field is named recycler but the id is book_store_item_recyclerview, so a missing
            // list is reported under that id name.
            id = R.id.book_store_item_recyclerview;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.book_store_refreshLayout;
            YYRefreshLayout refreshLayout = (YYRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root and the two children are only stored; the holder keeps no other state.
            return new FragmentBookVaultRanklistBinding((RelativeLayout) rootView, recycler,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
