/*
 * Binds three AppCompatTextViews under a ConstraintLayout root: tv_source, tv_time and tv_title.
 * inflate creates the tree and defers to bind, which looks the three ids up in that order and
 * builds the binding only if all resolve. Otherwise it throws with the resource name of the first
 * id that gave null.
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

public final class RecordBookChapterBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvSource;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private; bind is the only caller and passes the views in field order: source, time, title.
     */
    private RecordBookChapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvSource, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the root's layout parameters are
        // not taken from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordBookChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_record_book_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordBookChapterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.tv_source;
            AppCompatTextView tvSource = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // This id is read from another package's R class rather than the app's own R used for
            // the other two. A null result here still throws like the others.
            id = com.evveza.sea.ad.R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RecordBookChapterBinding((ConstraintLayout) rootView, tvSource, tvTime,
                    tvTitle);
        }
        // getResourceName turns the numeric id held at the break into its full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
