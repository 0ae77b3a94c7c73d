/*
 * Holds typed references to a dialog layout rooted in a ConstraintLayout: cancel and confirm
 * texts, a close image, gold, hint and title texts, a mask and a title image. Both inflate
 * overloads end in bind, which looks up all eight children in a fixed order and either returns a
 * fully populated instance or throws, so callers never see a null field. getRoot returns the exact
 * view that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;

public final class DialogReadTimeTaskBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView readAwardCancel;

    @NonNull
    public final AppCompatTextView readAwardConfirm;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final AppCompatTextView goldText;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * Kept as a plain View because bind stores the lookup result without a cast, so any view type
     * under read_award_mask is accepted.
     */
    @NonNull
    public final View mask;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ImageView titleImage;

    /**
     * Called only from bind, after every lookup has returned non-null.
     */
    private DialogReadTimeTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView readAwardCancel, @NonNull AppCompatTextView readAwardConfirm,
            @NonNull ImageView closeImage, @NonNull AppCompatTextView goldText,
            @NonNull AppCompatTextView hintText, @NonNull View mask,
            @NonNull AppCompatTextView titleText, @NonNull ImageView titleImage) {
        this.rootView = rootView;
        this.readAwardCancel = readAwardCancel;
        this.readAwardConfirm = readAwardConfirm;
        this.closeImage = closeImage;
        this.goldText = goldText;
        this.hintText = hintText;
        this.mask = mask;
        this.titleText = titleText;
        this.titleImage = titleImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReadTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReadTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching and returning parent; parent is passed only so
        // the root can get layout params from it, and bind always sees the inflated root.
        View root = inflater.inflate(R.layout.dialog_read_time_task, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly, before bind has checked any child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReadTimeTaskBinding bind(@NonNull View rootView) {
        // Every child is required; the first one missing is reported by its resource name.
        int id;
        // The labelled block lets any failed lookup skip the return with break; id, assigned just
        // before each lookup, then names the view that was not found.
        missingId: {
            // Lookups run in this order, so if both the cancel and confirm views are missing, only
            // read_award_btn_cancle is reported.
            id = R.id.read_award_btn_cancle;
            AppCompatTextView readAwardCancel = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (readAwardCancel == null) {
                break missingId;
            }

            id = R.id.read_award_btn_confirm;
            AppCompatTextView readAwardConfirm = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (readAwardConfirm == null) {
                break missingId;
            }

            id = R.id.read_award_close_img;
            ImageView closeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.read_award_gold_tv;
            AppCompatTextView goldText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (goldText == null) {
                break missingId;
            }

            id = R.id.read_award_hint_tv;
            AppCompatTextView hintText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.read_award_mask;
            View mask = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.read_award_title_tv;
            AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.read_time_task_title_img;
            ImageView titleImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another root type fails on this cast with
            // ClassCastException, not the missing-view message.
            return new DialogReadTimeTaskBinding((ConstraintLayout) rootView, readAwardCancel,
                    readAwardConfirm, closeImage, goldText, hintText, mask, titleText, titleImage);
        }
        // Example: the first four lookups succeed and the read_award_hint_tv lookup returns null,
        // so id is still that ID here and its full resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
