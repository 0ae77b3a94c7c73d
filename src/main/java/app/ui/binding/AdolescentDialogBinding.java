/*
 * Holds typed references to the nine views of an inflated dialog layout, so callers reach them
 * without repeated lookups. Both inflate methods build the view tree from the layout resource and
 * hand its root to bind. bind searches for each required child in a fixed order and constructs the
 * instance only when every one is found. A missing child makes bind throw with that child's
 * resource name, so every field is non-null on any instance that exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.nightview.NightRelativeLayout;

public final class AdolescentDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same root object here and into rootLayout.
     */
    @NonNull
    private final NightRelativeLayout root;

    @NonNull
    public final AppCompatButton adolescentButton;

    @NonNull
    public final ImageView adolescentImage;

    @NonNull
    public final ImageView cancelImage;

    /**
     * Filled by casting the root itself rather than by a lookup, so it is the same object as
     * getRoot().
     */
    @NonNull
    public final NightRelativeLayout rootLayout;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView skipText;

    @NonNull
    public final View themeView;

    private AdolescentDialogBinding(@NonNull NightRelativeLayout rootView,
            @NonNull AppCompatButton adolescentButton, @NonNull ImageView adolescentImage,
            @NonNull ImageView cancelImage, @NonNull NightRelativeLayout rootLayout,
            @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView skipText, @NonNull View themeView) {
        this.root = rootView;
        this.adolescentButton = adolescentButton;
        this.adolescentImage = adolescentImage;
        this.cancelImage = cancelImage;
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.titleText = titleText;
        this.skipText = skipText;
        this.themeView = themeView;
    }

    @Override
    @NonNull
    public NightRelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdolescentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout params written on the layout's root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdolescentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: parent only supplies layout params, and attaching is
        // done by hand below so that bind gets the layout root instead of the parent that an
        // attaching inflate would return.
        View root = inflater.inflate(R.layout.dialog_layout_adolescent, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdolescentDialogBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        // Each id is set before its search, so breaking out leaves the first absent one; if
        // image_cancel and tv_skip are both missing, only image_cancel is reported.
        missingId: {
            id = R.id.bt_adolescent;
            AppCompatButton adolescentButton = ViewBindings.findChildViewById(rootView, id);
            if (adolescentButton == null) {
                break missingId;
            }

            id = R.id.image_adolescent;
            ImageView adolescentImage = ViewBindings.findChildViewById(rootView, id);
            if (adolescentImage == null) {
                break missingId;
            }

            id = R.id.image_cancel;
            ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
            if (cancelImage == null) {
                break missingId;
            }

            // The child search never returns the root, hence a cast; a root of another type throws
            // ClassCastException here instead of the error below.
            NightRelativeLayout rootLayout = (NightRelativeLayout) rootView;

            id = R.id.text_content;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.text_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            AppCompatTextView skipText = ViewBindings.findChildViewById(rootView, id);
            if (skipText == null) {
                break missingId;
            }

            id = R.id.view_theme;
            View themeView = ViewBindings.findChildViewById(rootView, id);
            if (themeView == null) {
                break missingId;
            }

            return new AdolescentDialogBinding((NightRelativeLayout) rootView, adolescentButton,
                    adolescentImage, cancelImage, rootLayout, contentText, titleText, skipText, themeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
