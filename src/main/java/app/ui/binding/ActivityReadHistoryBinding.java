/*
 * Binds the history screen's layout, R.layout.activity_read_history_avtivity, to three typed
 * fields: a tab indicator, a line view and a pager. inflate creates the tree and hands it to bind,
 * which looks up each ID in order and throws with the name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.AutoViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReadHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final View tabLine;

    @NonNull
    public final AutoViewPager viewPager;

    private ActivityReadHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MagicIndicator tabIndicator, @NonNull View tabLine,
            @NonNull AutoViewPager viewPager) {
        this.root = rootView;
        this.tabIndicator = tabIndicator;
        this.tabLine = tabLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflation always passes false for
     * attach, so the returned view is the layout's root rather than parent, and bind can cast it
     * to ConstraintLayout.
     */
    @NonNull
    public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_read_history_avtivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is written before each lookup, in the order mc_top, v_tab_line, vp_page, so a
            // break leaves it holding the ID that was not found.
            id = R.id.mc_top;
            MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.v_tab_line;
            View tabLine = ViewBindings.findChildViewById(rootView, id);
            if (tabLine == null) {
                break missingId;
            }

            id = R.id.vp_page;
            AutoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after all three lookups pass, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivityReadHistoryBinding((ConstraintLayout) rootView, tabIndicator,
                    tabLine, viewPager);
        }
        // Reached only by a break. The exception names the missing ID instead of returning a
        // partly built binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
