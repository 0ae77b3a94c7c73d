/*
 * Wraps the cloudy_bookshelf_tail layout without binding any child views, so the binding's only
 * job is to hand back the RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkbenyue.reader.R;

public final class CloudyBookshelfTailBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout root;

    private CloudyBookshelfTailBinding(@NonNull RelativeLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CloudyBookshelfTailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloudyBookshelfTailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams here. attachToParent set to true with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.cloudy_bookshelf_tail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloudyBookshelfTailBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store a null root, so null is rejected first. A non-null
        // view that is not a RelativeLayout throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CloudyBookshelfTailBinding((RelativeLayout) rootView);
    }
}
