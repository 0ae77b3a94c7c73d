/*
 * Binds a LinearLayout-rooted header layout with four ranked text views, all required. inflate
 * always hands the new root to bind; bind fetches each view by ID and either returns an instance
 * holding all four or throws with the name of the first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hkbenyue.reader.R;

public final class FragmentBookStoreItemTypeHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView rankFour;

    @NonNull
    public final AppCompatTextView rankOne;

    @NonNull
    public final AppCompatTextView rankThree;

    @NonNull
    public final AppCompatTextView rankTwo;

    private FragmentBookStoreItemTypeHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView rankFour, @NonNull AppCompatTextView rankOne,
            @NonNull AppCompatTextView rankThree, @NonNull AppCompatTextView rankTwo) {
        this.rootView = rootView;
        this.rankFour = rankFour;
        this.rankOne = rankOne;
        this.rankThree = rankThree;
        this.rankTwo = rankTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookStoreItemTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookStoreItemTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates fragment_book_store_item_type_header_4 without attaching (false) so that the
        // returned view is the new root, not parent; parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_book_store_item_type_header_4, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookStoreItemTypeHeaderBinding bind(@NonNull View rootView) {
        // Every child is required; the first one missing is reported by its resource name.
        int id;
        // Lookups run four, one, three, two, not in numeric order. Example: if rank_one and
        // rank_three are both missing, rank_one is reported, because it is looked up earlier.
        missingId: {
            id = R.id.rank_four;
            AppCompatTextView rankFour = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rankFour == null) {
                break missingId;
            }

            id = R.id.rank_one;
            AppCompatTextView rankOne = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rankOne == null) {
                break missingId;
            }

            id = R.id.rank_three;
            AppCompatTextView rankThree = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rankThree == null) {
                break missingId;
            }

            id = R.id.rank_two;
            AppCompatTextView rankTwo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rankTwo == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root; any other type fails with
            // ClassCastException here.
            return new FragmentBookStoreItemTypeHeaderBinding((LinearLayout) rootView, rankFour,
                    rankOne, rankThree, rankTwo);
        }
        // id still holds the ID of the failed lookup, and getResourceName turns it into the
        // readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
