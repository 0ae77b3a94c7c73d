/*
 * Wraps a layout whose root is the only view exposed. There are no child fields, so bind does no
 * id lookups and just casts the root, and both inflate overloads still end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.YYRelativeLayout;

public final class ClearSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final YYRelativeLayout rootView;

    private ClearSearchHistoryBinding(@NonNull YYRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public YYRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClearSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClearSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_view_holder_clear_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClearSearchHistoryBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at run time, so this explicit check makes a null root
        // fail here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a YYRelativeLayout.
        return new ClearSearchHistoryBinding((YYRelativeLayout) rootView);
    }
}
