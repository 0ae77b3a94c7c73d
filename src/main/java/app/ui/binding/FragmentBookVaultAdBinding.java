/*
 * Binds the fragment_book_vault_ad layout, rooted in a RelativeLayout, to its three ImageView
 * children. inflate creates the layout and passes the root to bind. bind finds iv_ad_pic_big,
 * iv_ad_pic_left and iv_ad_pic_right in that order, then either builds the binding or throws a
 * NullPointerException for the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

/**
 * ViewBinding for {@code fragment_book_vault_ad.xml}.
 */
public final class FragmentBookVaultAdBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout container;

    @NonNull
    public final ImageView adPicBig;

    @NonNull
    public final ImageView adPicLeft;

    @NonNull
    public final ImageView adPicRight;

    /**
     * All three image parameters share one type, so their order must match the call in bind; a
     * swap would compile yet store the views in the wrong fields.
     */
    private FragmentBookVaultAdBinding(@NonNull RelativeLayout container,
                                       @NonNull ImageView adPicBig,
                                       @NonNull ImageView adPicLeft,
                                       @NonNull ImageView adPicRight) {
        this.container = container;
        this.adPicBig = adPicBig;
        this.adPicLeft = adPicLeft;
        this.adPicRight = adPicRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return container;
    }

    @NonNull
    public static FragmentBookVaultAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookVaultAdBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it before
        // bind checks the children.
        View root = inflater.inflate(R.layout.fragment_book_vault_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookVaultAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.iv_ad_pic_big;
        ImageView adPicBig = ViewBindings.findChildViewById(rootView, id);
        if (adPicBig == null) {
            break missingId;
        }

        id = R.id.iv_ad_pic_left;
        ImageView adPicLeft = ViewBindings.findChildViewById(rootView, id);
        if (adPicLeft == null) {
            break missingId;
        }

        id = R.id.iv_ad_pic_right;
        ImageView adPicRight = ViewBindings.findChildViewById(rootView, id);
        if (adPicRight == null) {
            break missingId;
        }

        // The RelativeLayout cast runs only once every image has been found; a root of another
        // class then throws ClassCastException.
        return new FragmentBookVaultAdBinding((RelativeLayout) rootView, adPicBig, adPicLeft,
                adPicRight);
        }
        // If iv_ad_pic_left is missing, id still holds it at the break, so the message ends in
        // id/iv_ad_pic_left and the right image is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
