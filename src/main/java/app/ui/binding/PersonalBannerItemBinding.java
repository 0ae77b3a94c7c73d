/*
 * Binds a banner item whose ConstraintLayout root holds one image, so callers get that image as
 * bannerImage without a lookup of their own. inflate creates the tree and passes it to bind, which
 * either returns the filled holder or throws when the image is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

 public final class PersonalBannerItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the child with ID personal_banner_item_img; the field name differs from the ID.
   */
  @NonNull
  public final ImageView bannerImage;

  private  PersonalBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. attachToParent set to true with a null parent
    // fails at addView, so pass a parent whenever attaching.
    View root = inflater.inflate(R.layout.module_fragment_personal_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only failure is a missing personal_banner_item_img, which leaves
    // id set to that value for the message below.
    missingId: {
      id = R.id.personal_banner_item_img;
      ImageView personalBannerItemImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (personalBannerItemImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, not the
      // missing-view exception.
      return new PersonalBannerItemBinding((ConstraintLayout) rootView, personalBannerItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
