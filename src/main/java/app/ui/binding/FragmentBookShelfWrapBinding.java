/*
 * Binds a layout rooted in a FrameLayout, exposing a top-bar RelativeLayout, two text views and an
 * AutoViewPager as final fields. inflate always hands the new root to bind, which fetches the four
 * children in order and throws on the first one whose lookup returns null. An instance therefore
 * exists only when all four were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.AutoViewPager;

public final class FragmentBookShelfWrapBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout topBarRightLayout;

    @NonNull
    public final TextView bookShelfText;

    @NonNull
    public final TextView readHistoryText;

    /**
     * The lookup result is cast to AutoViewPager, so the view under vp_page must be that type or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final AutoViewPager viewPager;

    private FragmentBookShelfWrapBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout topBarRightLayout, @NonNull TextView bookShelfText,
            @NonNull TextView readHistoryText, @NonNull AutoViewPager viewPager) {
        this.rootView = rootView;
        this.topBarRightLayout = topBarRightLayout;
        this.bookShelfText = bookShelfText;
        this.readHistoryText = readHistoryText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookShelfWrapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookShelfWrapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater (false), so the call returns the inflated root rather
        // than parent; parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_book_shelf_wrap, parent, false);
        // With attachToParent true, parent must not be null, as addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookShelfWrapBinding bind(@NonNull View rootView) {
        // Every child is required; the first one missing is reported by its resource name.
        int id;
        // Order is top_bar_right_layout, tv_book_shelf, tv_read_history, vp_page; if several are
        // missing, the earliest in this order is reported.
        missingId: {
            id = R.id.top_bar_right_layout;
            RelativeLayout topBarRightLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topBarRightLayout == null) {
                break missingId;
            }

            id = R.id.tv_book_shelf;
            TextView bookShelfText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bookShelfText == null) {
                break missingId;
            }

            id = R.id.tv_read_history;
            TextView readHistoryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (readHistoryText == null) {
                break missingId;
            }

            id = R.id.vp_page;
            AutoViewPager viewPager = (AutoViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a FrameLayout.
            return new FragmentBookShelfWrapBinding((FrameLayout) rootView, topBarRightLayout,
                    bookShelfText, readHistoryText, viewPager);
        }
        // Example: the first three lookups succeed and the vp_page lookup returns null, so id
        // still equals R.id.vp_page and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
