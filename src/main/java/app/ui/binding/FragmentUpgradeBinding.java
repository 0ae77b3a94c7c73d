/*
 * Binds a ConstraintLayout-rooted upgrade layout: a close image, an upgrade text, a night mask,
 * description and title texts, a nested content ConstraintLayout and a YYImageView title image.
 * inflate always feeds the new root into bind, which looks up the seven children in a fixed order.
 * bind returns an instance only when every lookup is non-null; otherwise it throws with the first
 * missing ID's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;
import com.evveza.common.ui.YYImageView;

public final class FragmentUpgradeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final AppCompatTextView upgradeButton;

    /**
     * Stored as a plain View: bind takes the night_mask lookup result without a cast, so any view
     * type is accepted there.
     */
    @NonNull
    public final View nightMask;

    @NonNull
    public final AppCompatTextView updateDescText;

    @NonNull
    public final AppCompatTextView upgradeTitleText;

    /**
     * Found by its own lookup under update_content_root, unlike the private root field, which is
     * the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout updateContentRoot;

    @NonNull
    public final YYImageView updateTitleImage;

    private FragmentUpgradeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull AppCompatTextView upgradeButton,
            @NonNull View nightMask, @NonNull AppCompatTextView updateDescText,
            @NonNull AppCompatTextView upgradeTitleText,
            @NonNull ConstraintLayout updateContentRoot, @NonNull YYImageView updateTitleImage) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.upgradeButton = upgradeButton;
        this.nightMask = nightMask;
        this.updateDescText = updateDescText;
        this.upgradeTitleText = upgradeTitleText;
        this.updateContentRoot = updateContentRoot;
        this.updateTitleImage = updateTitleImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates fragment_upgrade with attachment off so the returned view is the new root and
        // not parent; parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpgradeBinding bind(@NonNull View rootView) {
        // Every child is required; the first one missing is reported by its resource name.
        int id;
        // id is set before each lookup, so a break leaves it holding the ID that returned null;
        // order is btn_close, btn_upgrade, night_mask, tv_update_desc, tv_upgrade_title,
        // update_content_root, update_title_img.
        missingId: {
            id = R.id.btn_close;
            ImageView closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.btn_upgrade;
            AppCompatTextView upgradeButton = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (upgradeButton == null) {
                break missingId;
            }

            id = R.id.night_mask;
            View nightMask = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nightMask == null) {
                break missingId;
            }

            id = R.id.tv_update_desc;
            AppCompatTextView updateDescText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (updateDescText == null) {
                break missingId;
            }

            id = R.id.tv_upgrade_title;
            AppCompatTextView upgradeTitleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (upgradeTitleText == null) {
                break missingId;
            }

            id = R.id.update_content_root;
            ConstraintLayout updateContentRoot = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (updateContentRoot == null) {
                break missingId;
            }

            id = R.id.update_title_img;
            YYImageView updateTitleImage = (YYImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (updateTitleImage == null) {
                break missingId;
            }

            // Both the root and updateContentRoot are cast to ConstraintLayout; a different type
            // for either fails with ClassCastException.
            return new FragmentUpgradeBinding((ConstraintLayout) rootView, closeButton,
                    upgradeButton, nightMask, updateDescText, upgradeTitleText, updateContentRoot,
                    updateTitleImage);
        }
        // Example: all lookups succeed except update_title_img, so id still equals
        // R.id.update_title_img and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
