/*
 * Holds the views of the fragment_book_store_feed_big_banner_img layout: a LinearLayout root with
 * two image views and five text views. Both inflate overloads create the view tree and forward it
 * to bind, which is the only place where children are resolved. bind checks each id in order and
 * throws at the first absent view; otherwise it builds a holder whose final fields all point into
 * that one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;

public final class FeedBigBannerImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView tag1Text;

  @NonNull
  public final AppCompatTextView tag2Text;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView userCountText;

  private FeedBigBannerImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView eyeImage,
      @NonNull ImageView coverImage, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView tag1Text, @NonNull AppCompatTextView tag2Text,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView userCountText) {
    this.rootView = rootView;
    this.eyeImage = eyeImage;
    this.coverImage = coverImage;
    this.descriptionText = descriptionText;
    this.tag1Text = tag1Text;
    this.tag2Text = tag2Text;
    this.titleText = titleText;
    this.userCountText = userCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBigBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBigBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false; the manual addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_store_feed_big_banner_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBigBannerImgBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported below.
    int id;
    // The id is assigned before each lookup, so breaking out of the block leaves id naming the
    // first missing child. A complete tree returns from inside the block.
    missingId: {
      id = R.id.book_store_big_banner_u_eye;
      ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.book_store_feed_big_banner_img_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.book_store_feed_big_banner_img_des;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.book_store_feed_big_banner_img_tag1;
      AppCompatTextView tag1Text = ViewBindings.findChildViewById(rootView, id);
      if (tag1Text == null) {
        break missingId;
      }

      id = R.id.book_store_feed_big_banner_img_tag2;
      AppCompatTextView tag2Text = ViewBindings.findChildViewById(rootView, id);
      if (tag2Text == null) {
        break missingId;
      }

      id = R.id.book_store_feed_big_banner_img_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.book_store_feed_big_banner_img_ucount;
      AppCompatTextView userCountText = ViewBindings.findChildViewById(rootView, id);
      if (userCountText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Because this cast comes after all seven lookups, a
      // missing child is reported before a wrong root type.
      return new FeedBigBannerImgBinding((LinearLayout) rootView, eyeImage, coverImage,
          descriptionText, tag1Text, tag2Text, titleText, userCountText);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
