/*
 * Maps the fragment_book_shelf_item_book layout onto typed fields so callers can reach its child
 * views without repeated id lookups. Both inflate overloads build the view tree and end in bind.
 * bind resolves nine children by id in a fixed order. It either returns a binding with every field
 * set or throws, naming the first id it could not find. The inflated root is cast to
 * YYRelativeLayout, held privately and handed out through getRoot. Instances hold no other state,
 * and their fields never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hkbenyue.reader.R;
import com.evveza.adreader.view.YYRelativeLayout;

public final class BookShelfItemBookBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView bookName;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ShapeLinearLayout bottomLayout;

    @NonNull
    public final AppCompatTextView updateText;

    /**
     * Typed only as View, so callers get just View methods unless they cast it themselves.
     */
    @NonNull
    public final View moreView;

    /**
     * Kept private, unlike the child fields. getRoot is the only way to read it, and its narrowed
     * return type spares callers a cast.
     */
    @NonNull
    private final YYRelativeLayout rootView;

    /**
     * Private so that bind is the single entry point. bind calls this only after every lookup has
     * succeeded, so no field is ever null.
     */
    private BookShelfItemBookBinding(@NonNull YYRelativeLayout yYRelativeLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull ProgressBar progressBar, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ShapeLinearLayout shapeLinearLayout, @NonNull AppCompatTextView appCompatTextView2, @NonNull View view) {
        this.rootView = yYRelativeLayout;
        this.bookName = appCompatTextView;
        this.progressBar = progressBar;
        this.checkIcon = imageView;
        this.imageContainer = frameLayout;
        this.moreIcon = imageView2;
        this.coverImage = imageView3;
        this.bottomLayout = shapeLinearLayout;
        this.updateText = appCompatTextView2;
        this.moreView = view;
    }

    @NonNull
    public static BookShelfItemBookBinding bind(@NonNull View rootView) {
        // i always holds the id being looked up and is reassigned before each lookup. When a
        // lookup returns null, the nested ifs fall through, and the throw at the bottom can then
        // name that exact id.
        int i = R.id.book_name;
        // findChildViewById returns null when no descendant has this id. If a view exists but is
        // of another class, this cast throws ClassCastException instead.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.book_name);
        if (appCompatTextView != null) {
            i = R.id.book_shelf_progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.book_shelf_progress_bar);
            if (progressBar != null) {
                i = R.id.check;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.check);
                if (imageView != null) {
                    i = R.id.fl_img_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_img_container);
                    if (frameLayout != null) {
                        i = R.id.img_more;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_more);
                        if (imageView2 != null) {
                            i = R.id.iv_cover;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cover);
                            if (imageView3 != null) {
                                i = R.id.ll_shelf_bottom;
                                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_shelf_bottom);
                                if (shapeLinearLayout != null) {
                                    i = R.id.update;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.update);
                                    if (appCompatTextView2 != null) {
                                        i = R.id.view_more;
                                        View moreView = ViewBindings.findChildViewById(rootView, R.id.view_more);
                                        if (moreView != null) {
                                            // The root is cast only here, so a root that is not a
                                            // YYRelativeLayout fails with ClassCastException only
                                            // after all nine children were found.
                                            return new BookShelfItemBookBinding((YYRelativeLayout) rootView, appCompatTextView, progressBar, imageView, frameLayout, imageView2, imageView3, shapeLinearLayout, appCompatTextView2, moreView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if book_name and
        // book_shelf_progress_bar are found but check is missing, i still holds R.id.check, and
        // the message ends with the resource name for id/check.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static BookShelfItemBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookShelfItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only supplies the root's layout params,
        // and attaching is done by hand below. That way bind receives the inflated item root
        // rather than the parent the inflater would otherwise return.
        View inflate = inflater.inflate(R.layout.fragment_book_shelf_item_book, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public YYRelativeLayout getRoot() {
        return this.rootView;
    }
}
