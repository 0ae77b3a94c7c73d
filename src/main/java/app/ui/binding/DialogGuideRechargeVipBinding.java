/*
 * Binds the views of the dialog_guide_recharge_vip layout to typed fields, so callers reach the
 * background image, the close image and the button text without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order and builds the
 * holder only when all of them are found. Otherwise it throws, naming the first absent id. The
 * root view is held twice, as the private root and as the public rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.nightview.NightRelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogGuideRechargeVipBinding implements ViewBinding {
    /**
     * Same object as rootLayout; getRoot returns it.
     */
    @NonNull
    private final NightRelativeLayout root;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final NightRelativeLayout rootLayout;

    @NonNull
    public final AppCompatTextView tvBtn;

    private DialogGuideRechargeVipBinding(@NonNull NightRelativeLayout rootView,
            @NonNull ImageView ivBg, @NonNull ImageView ivClose,
            @NonNull NightRelativeLayout rootLayout, @NonNull AppCompatTextView tvBtn) {
        this.root = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.rootLayout = rootLayout;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public NightRelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogGuideRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the layout root, which bind
        // needs, while the parent still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_guide_recharge_vip, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a parent must be given in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideRechargeVipBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // This child is not looked up: the root itself is cast, so a root of any other type
            // fails here with ClassCastException.
            NightRelativeLayout rootLayout = (NightRelativeLayout) rootView;

            id = R.id.tv_btn;
            AppCompatTextView tvBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            return new DialogGuideRechargeVipBinding((NightRelativeLayout) rootView, ivBg, ivClose,
                    rootLayout, tvBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
