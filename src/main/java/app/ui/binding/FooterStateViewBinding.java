/*
 * Wraps the footer_state_view layout, a FrameLayout holding a description text and an icon, in a
 * holder with typed fields. inflate creates the view tree and hands it to bind. bind resolves both
 * children by id and returns the holder, or throws a NullPointerException naming the first id it
 * did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FooterStateViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AppCompatTextView stateDesc;

    @NonNull
    public final AppCompatImageView stateIcon;

    private FooterStateViewBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView stateDesc, @NonNull AppCompatImageView stateIcon) {
        this.root = rootView;
        this.stateDesc = stateDesc;
        this.stateIcon = stateIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FooterStateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterStateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root rather than the parent, and bind
        // must receive that root.
        View root = inflater.inflate(R.layout.footer_state_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterStateViewBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // id is updated before every lookup so the throw below names the child that failed; a
            // missing icon, for example, leaves id at footer_state_icon.
            id = R.id.footer_state_desc;
            AppCompatTextView stateDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (stateDesc == null) {
                break missingId;
            }

            id = R.id.footer_state_icon;
            AppCompatImageView stateIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (stateIcon == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a FrameLayout; any other type
            // throws ClassCastException.
            return new FooterStateViewBinding((FrameLayout) rootView, stateDesc, stateIcon);
        }
        // getResourceName gives a package:type/entry name, so the message is readable rather than
        // a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
