/*
 * Maps the fragment_book_store_item_type_header_2 layout onto two text fields under a LinearLayout
 * root. inflate passes the freshly inflated root to bind. bind looks up rank_one and then
 * rank_two, and returns a binding only when both exist. Otherwise it throws a NullPointerException
 * naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class BookStoreTypeHeaderBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView rankOne;

    @NonNull
    public final AppCompatTextView rankTwo;

    @NonNull
    private final LinearLayout rootView;

    private BookStoreTypeHeaderBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.rankOne = appCompatTextView;
        this.rankTwo = appCompatTextView2;
    }

    @NonNull
    public static BookStoreTypeHeaderBinding bind(@NonNull View rootView) {
        // i is advanced to each id before its lookup. If rank_one is found but rank_two is not,
        // the throw reports rank_two.
        int i = R.id.rank_one;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rank_one);
        if (appCompatTextView != null) {
            i = R.id.rank_two;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rank_two);
            if (appCompatTextView2 != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new BookStoreTypeHeaderBinding((LinearLayout) rootView, appCompatTextView, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static BookStoreTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookStoreTypeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, so bind gets the
        // header view itself rather than the parent.
        View inflate = inflater.inflate(R.layout.fragment_book_store_item_type_header_2, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
