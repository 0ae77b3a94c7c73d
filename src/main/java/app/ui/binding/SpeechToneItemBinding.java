/*
 * Binds one speech tone list item to fields under a ConstraintLayout root: a cover image, a name,
 * several right-side texts and images, and a Group. The root is also exposed as container. The
 * inflate overloads inflate the item and pass its root to bind. bind casts the root first, then
 * resolves eight ids in a fixed order and throws at the first one missing. Every field of a built
 * instance is therefore non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpeechToneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, obtained by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView toneCoverImage;

  @NonNull
  public final AppCompatTextView toneNameText;

  @NonNull
  public final AppCompatTextView toneNoRightUseText;

  @NonNull
  public final AppCompatImageView toneRightDownloadImage;

  @NonNull
  public final AppCompatTextView toneRightDownloadingText;

  @NonNull
  public final AppCompatImageView toneRightUseImage;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group toneRightUseGroup;

  @NonNull
  public final AppCompatTextView toneRightUseText;

  /**
   * Private, so only bind can create an instance, and only after all eight lookups passed.
   */
  private SpeechToneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView toneCoverImage,
      @NonNull AppCompatTextView toneNameText, @NonNull AppCompatTextView toneNoRightUseText,
      @NonNull AppCompatImageView toneRightDownloadImage,
      @NonNull AppCompatTextView toneRightDownloadingText,
      @NonNull AppCompatImageView toneRightUseImage, @NonNull Group toneRightUseGroup,
      @NonNull AppCompatTextView toneRightUseText) {
    this.rootView = rootView;
    this.container = container;
    this.toneCoverImage = toneCoverImage;
    this.toneNameText = toneNameText;
    this.toneNoRightUseText = toneNoRightUseText;
    this.toneRightDownloadImage = toneRightDownloadImage;
    this.toneRightDownloadingText = toneRightDownloadingText;
    this.toneRightUseImage = toneRightUseImage;
    this.toneRightUseGroup = toneRightUseGroup;
    this.toneRightUseText = toneRightUseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechToneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechToneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the item root. Attaching requires
    // a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_speech_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechToneItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break from the labeled block leaves it naming the view
    // that was not found.
    int id;
    missingId: {
      // This cast runs before any id is assigned. A root of the wrong type throws
      // ClassCastException before any lookup happens.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_speech_tone_cover_img;
      ImageView toneCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (toneCoverImage == null) {
        break missingId;
      }

      id = R.id.item_speech_tone_name_tv;
      AppCompatTextView toneNameText = ViewBindings.findChildViewById(rootView, id);
      if (toneNameText == null) {
        break missingId;
      }

      id = R.id.item_speech_tone_no_right_ues_tv;
      AppCompatTextView toneNoRightUseText = ViewBindings.findChildViewById(rootView, id);
      if (toneNoRightUseText == null) {
        break missingId;
      }

      id = R.id.item_speech_tone_right_download_img;
      AppCompatImageView toneRightDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (toneRightDownloadImage == null) {
        break missingId;
      }

      id = R.id.item_speech_tone_right_downloading;
      AppCompatTextView toneRightDownloadingText = ViewBindings.findChildViewById(rootView, id);
      if (toneRightDownloadingText == null) {
        break missingId;
      }

      id = R.id.item_speech_tone_right_ues_img;
      AppCompatImageView toneRightUseImage = ViewBindings.findChildViewById(rootView, id);
      if (toneRightUseImage == null) {
        break missingId;
      }

      id = R.id.item_speech_tone_right_ues_root;
      // The Group is looked up like any other child view, and a null result ends binding the same
      // way.
      Group toneRightUseGroup = ViewBindings.findChildViewById(rootView, id);
      if (toneRightUseGroup == null) {
        break missingId;
      }

      id = R.id.item_speech_tone_right_ues_tv;
      AppCompatTextView toneRightUseText = ViewBindings.findChildViewById(rootView, id);
      if (toneRightUseText == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned views.
      return new SpeechToneItemBinding((ConstraintLayout) rootView, container, toneCoverImage,
          toneNameText, toneNoRightUseText, toneRightDownloadImage, toneRightDownloadingText,
          toneRightUseImage, toneRightUseGroup, toneRightUseText);
    }
    // Example: if item_speech_tone_right_downloading is missing, the four lookups before it
    // passed. id equals that id, and the message ends with id/item_speech_tone_right_downloading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
