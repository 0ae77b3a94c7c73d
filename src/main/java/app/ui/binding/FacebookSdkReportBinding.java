/*
 * Maps a scrollable layout onto a send Button, two EditText fields and a Spinner so callers can
 * read and fill them directly. inflate builds the tree and hands the root to bind. bind resolves
 * btn_sdk_send, et_sdk_custom_event, et_sdk_result and spinner_standard_event in that order. It
 * returns a binding only when all four exist and otherwise throws with the first missing id.
 * getRoot returns the root as a NestedScrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class FacebookSdkReportBinding implements ViewBinding {

    /**
     * A NestedScrollView holds at most one direct child, so the four bound views sit somewhere
     * beneath that child.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final EditText customEventInput;

    @NonNull
    public final EditText resultInput;

    @NonNull
    public final Spinner standardEventSpinner;

    private FacebookSdkReportBinding(@NonNull NestedScrollView nestedScrollView, @NonNull Button button, @NonNull EditText editText, @NonNull EditText editText2, @NonNull Spinner spinner) {
        this.rootView = nestedScrollView;
        this.sendButton = button;
        this.customEventInput = editText;
        this.resultInput = editText2;
        this.standardEventSpinner = spinner;
    }

    @NonNull
    public static FacebookSdkReportBinding bind(@NonNull View rootView) {
        // i is set to each id just before its lookup, so the final throw reports whichever lookup
        // failed.
        int i = R.id.btn_sdk_send;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_sdk_send);
        if (button != null) {
            i = R.id.et_sdk_custom_event;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_sdk_custom_event);
            if (editText != null) {
                i = R.id.et_sdk_result;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_sdk_result);
                if (editText2 != null) {
                    i = R.id.spinner_standard_event;
                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_standard_event);
                    if (spinner != null) {
                        // The root must be a NestedScrollView, or this cast throws
                        // ClassCastException after all four children were found.
                        return new FacebookSdkReportBinding((NestedScrollView) rootView, button, editText, editText2, spinner);
                    }
                }
            }
        }
        // For example, if the button and the custom-event input exist but et_sdk_result does not,
        // i is R.id.et_sdk_result and the message names id/et_sdk_result.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FacebookSdkReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is unattached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FacebookSdkReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives this layout's own root instead of the parent.
        View inflate = inflater.inflate(R.layout.fragment_facebook_sdk_report, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
