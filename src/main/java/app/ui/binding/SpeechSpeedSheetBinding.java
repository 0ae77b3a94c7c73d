/*
 * Binds a speech speed sheet layout to four fields under a ConstraintLayout root: a FrameLayout
 * line, a mask view, a RecyclerView and a title text view. The inflate overloads inflate the
 * layout and end in bind. bind resolves the four ids in order and throws naming the first one
 * missing, so a built instance holds all four views non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hkbenyue.reader.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpeechSpeedSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout speechSpeedLine;

  /**
   * Declared as plain View, so the lookup accepts whatever view class has the speech_speed_mask
   * id.
   */
  @NonNull
  public final View speechSpeedMask;

  @NonNull
  public final RecyclerView speechSpeedRecycler;

  @NonNull
  public final AppCompatTextView speechSpeedTitle;

  /**
   * Private, so instances come only from bind after every lookup passed.
   */
  private SpeechSpeedSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout speechSpeedLine, @NonNull View speechSpeedMask,
      @NonNull RecyclerView speechSpeedRecycler, @NonNull AppCompatTextView speechSpeedTitle) {
    this.rootView = rootView;
    this.speechSpeedLine = speechSpeedLine;
    this.speechSpeedMask = speechSpeedMask;
    this.speechSpeedRecycler = speechSpeedRecycler;
    this.speechSpeedTitle = speechSpeedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechSpeedSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechSpeedSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater so the result is the sheet root. If it is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_speech_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechSpeedSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id holding the view being sought when the lookup returned
    // null.
    missingId: {
      id = R.id.speech_speed_line;
      FrameLayout speechSpeedLine = ViewBindings.findChildViewById(rootView, id);
      if (speechSpeedLine == null) {
        break missingId;
      }

      id = R.id.speech_speed_mask;
      View speechSpeedMask = ViewBindings.findChildViewById(rootView, id);
      if (speechSpeedMask == null) {
        break missingId;
      }

      id = R.id.speech_speed_recyc;
      RecyclerView speechSpeedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (speechSpeedRecycler == null) {
        break missingId;
      }

      id = R.id.speech_speed_title;
      AppCompatTextView speechSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speechSpeedTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. A root that isn't a ConstraintLayout fails
      // this cast.
      return new SpeechSpeedSheetBinding((ConstraintLayout) rootView, speechSpeedLine,
          speechSpeedMask, speechSpeedRecycler, speechSpeedTitle);
    }
    // Example: with the line and mask found but speech_speed_recyc absent, id equals
    // R.id.speech_speed_recyc and the message ends with id/speech_speed_recyc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
