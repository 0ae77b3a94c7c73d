/*
 * Holds the views of one book store page built from fragment_book_store_item: a list, a top
 * container, a refresh wrapper and a mode button. Callers either inflate the layout or pass an
 * existing root to bind, and both paths end in bind. bind checks the four children in declaration
 * order and builds the holder, whose fields are final, only once every child is present. The first
 * absent child stops the search, so the children after it are never looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hkbenyue.reader.R;
import com.evveza.library.refresh.layout.YYRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentBookStoreItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout pageTop;

    @NonNull
    public final YYRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView changeModeBtn;

    private FragmentBookStoreItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout pageTop,
            @NonNull YYRefreshLayout refreshLayout, @NonNull AppCompatTextView changeModeBtn) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.pageTop = pageTop;
        this.refreshLayout = refreshLayout;
        this.changeModeBtn = changeModeBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBookStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookStoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the false flag returns the layout root
        // itself, which bind expects, and attaching happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_book_store_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookStoreItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // The order of the lookups decides which id is reported: if both the list and the
            // button were missing, only book_store_item_recyclerview appears in the message.
            id = R.id.book_store_item_recyclerview;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.book_store_page_top;
            FrameLayout pageTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (pageTop == null) {
                break missingId;
            }

            id = R.id.book_store_refreshLayout;
            // Each cast throws ClassCastException when a view with this id exists but has another
            // type, a case the null check does not cover.
            YYRefreshLayout refreshLayout = (YYRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_change_mode_btn;
            AppCompatTextView changeModeBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (changeModeBtn == null) {
                break missingId;
            }

            // The same kind of cast applies to the root, which must be a RelativeLayout and is
            // what getRoot later returns.
            return new FragmentBookStoreItemBinding((RelativeLayout) rootView, recyclerView,
                    pageTop, refreshLayout, changeModeBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
