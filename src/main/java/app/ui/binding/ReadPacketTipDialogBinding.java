/*
 * Maps the dialog_read_packet_tip layout onto a button container, two images, a top
 * RelativeLayout, a description text and a plain View named as a night cover. inflate builds the
 * tree and always passes its root to bind. bind checks six child ids in order and builds the
 * binding only if all are present; otherwise it throws, naming the first missing id. The root
 * RelativeLayout is stored privately and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class ReadPacketTipDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout buttonContainer;

    @NonNull
    public final ImageView goldImage;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final AppCompatTextView coinDesc;

    /**
     * Typed only as View, so the view with id view_night_cover may be of any class. Only View
     * methods are available without a cast.
     */
    @NonNull
    public final View nightCover;

    /**
     * Private, unlike the children. getRoot exposes it with its RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Receives two RelativeLayouts: the first is the root and the second is the rl_top child. Only
     * bind calls this, and only after every lookup succeeded.
     */
    private ReadPacketTipDialogBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatTextView appCompatTextView, @NonNull View view) {
        this.rootView = relativeLayout;
        this.buttonContainer = frameLayout;
        this.goldImage = imageView;
        this.closeIcon = imageView2;
        this.topLayout = relativeLayout2;
        this.coinDesc = appCompatTextView;
        this.nightCover = view;
    }

    @NonNull
    public static ReadPacketTipDialogBinding bind(@NonNull View rootView) {
        // i is updated before each lookup so the single throw at the end names the id whose lookup
        // returned null.
        int i = R.id.btn_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_container);
        if (frameLayout != null) {
            i = R.id.gold_img;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.gold_img);
            if (imageView != null) {
                i = R.id.iv_close;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                if (imageView2 != null) {
                    i = R.id.rl_top;
                    // This is a child found by id, distinct from the root RelativeLayout even
                    // though both share the same class.
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_top);
                    if (relativeLayout != null) {
                        i = R.id.tv_coin_desc;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_coin_desc);
                        if (appCompatTextView != null) {
                            i = R.id.view_night_cover;
                            // No cast here, so any view class with this id satisfies the check.
                            View nightCoverView = ViewBindings.findChildViewById(rootView, R.id.view_night_cover);
                            if (nightCoverView != null) {
                                // The root must be a RelativeLayout, or this cast throws
                                // ClassCastException after all six children were found.
                                return new ReadPacketTipDialogBinding((RelativeLayout) rootView, frameLayout, imageView, imageView2, relativeLayout, appCompatTextView, nightCoverView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if btn_container, gold_img and iv_close are found but rl_top is missing, i
        // holds R.id.rl_top and the message ends with id/rl_top.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ReadPacketTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadPacketTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the dialog layout's root, which
        // bind requires. The parent only supplies layout params.
        View inflate = inflater.inflate(R.layout.dialog_read_packet_tip, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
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
