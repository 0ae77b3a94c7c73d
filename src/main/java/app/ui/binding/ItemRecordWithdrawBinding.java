/*
 * Binds item_record_withdraw, a ConstraintLayout row with amount, time and title texts, into a
 * typed holder. inflate builds the row and calls bind. bind finds each text by id and throws a
 * NullPointerException naming the first id that is absent.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemRecordWithdrawBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatTextView time;

    @NonNull
    public final AppCompatTextView title;

    private ItemRecordWithdrawBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView amount, @NonNull AppCompatTextView time,
            @NonNull AppCompatTextView title) {
        this.root = rootView;
        this.amount = amount;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root, not the parent; bind casts that
        // root to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_record_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordWithdrawBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // id holds each child's id before its lookup, so a failure reports the right name.
            id = R.id.tv_amount;
            AppCompatTextView amount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // This id comes from the com.evveza.sea.ad R class rather than the app's own, so the
            // title view in the layout must carry that id for this lookup to find it.
            id = com.evveza.sea.ad.R.id.tv_title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A view found under one of these ids that is not an AppCompatTextView would already
            // have thrown ClassCastException at its cast above.
            return new ItemRecordWithdrawBinding((ConstraintLayout) rootView, amount, time, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
