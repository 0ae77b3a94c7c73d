/*
 * Maps the item_personal_setting layout onto an arrow image, name and state texts, and three plain
 * views named for a line, a space and a red dot. inflate always passes the inflated root to bind.
 * bind looks up six child ids in order and returns a binding only if every one is found, so
 * callers never receive a partly filled binding. The first missing id is named in a
 * NullPointerException. getRoot returns the root RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class PersonalSettingItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final AppCompatTextView itemName;

    @NonNull
    public final AppCompatTextView itemState;

    /**
     * lineView, spaceView and redDotView are typed only as View, so without a cast they offer just
     * View methods such as setVisibility.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final View spaceView;

    @NonNull
    public final View redDotView;

    /**
     * Private and reached only from bind once all six lookups have succeeded, so every field is
     * non-null.
     */
    private PersonalSettingItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull View view, @NonNull View view2, @NonNull View view3) {
        this.rootView = relativeLayout;
        this.arrowIcon = imageView;
        this.itemName = appCompatTextView;
        this.itemState = appCompatTextView2;
        this.lineView = view;
        this.spaceView = view2;
        this.redDotView = view3;
    }

    @NonNull
    public static PersonalSettingItemBinding bind(@NonNull View rootView) {
        // i always names the id being looked up, so the throw below can report the first one that
        // came back null.
        int i = R.id.iv_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
        if (imageView != null) {
            i = R.id.tv_item_name;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_name);
            if (appCompatTextView != null) {
                i = R.id.tv_item_state;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_state);
                if (appCompatTextView2 != null) {
                    i = R.id.view_item_line;
                    // No cast is applied to the three plain View lookups, so a view of any class
                    // carrying this id is accepted.
                    View lineView = ViewBindings.findChildViewById(rootView, R.id.view_item_line);
                    if (lineView != null) {
                        i = R.id.view_item_space;
                        View spaceView = ViewBindings.findChildViewById(rootView, R.id.view_item_space);
                        if (spaceView != null) {
                            i = R.id.view_red_dot;
                            View redDotView = ViewBindings.findChildViewById(rootView, R.id.view_red_dot);
                            if (redDotView != null) {
                                // The root must be a RelativeLayout, or this cast throws
                                // ClassCastException after all six children were found.
                                return new PersonalSettingItemBinding((RelativeLayout) rootView, imageView, appCompatTextView, appCompatTextView2, lineView, spaceView, redDotView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first five ids resolve and view_red_dot is missing, i is
        // R.id.view_red_dot and the message names id/view_red_dot.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static PersonalSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the item root itself. Attaching,
        // when asked for, is done by hand below.
        View inflate = inflater.inflate(R.layout.item_personal_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
