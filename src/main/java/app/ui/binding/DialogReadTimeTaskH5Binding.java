/*
 * Binds the dialog_read_time_task_h5 layout. inflate builds the tree, and bind looks up the close
 * image, the mask view and the YYWebViewGroup in that order. The private constructor receives them
 * only after all three are found. If a view is missing, bind throws with the first absent id, so
 * every field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.webview.YYWebViewGroup;

public final class DialogReadTimeTaskH5Binding implements androidx.viewbinding.ViewBinding {
   @NonNull
   private final RelativeLayout root;

   @NonNull
   public final ImageView readTimeClose;

   /**
    * Typed as plain View, because bind does not cast read_time_mask and so accepts any widget
    * class under that id.
    */
   @NonNull
   public final View readTimeMask;

   @NonNull
   public final YYWebViewGroup readTimeWebview;

   private DialogReadTimeTaskH5Binding(@NonNull RelativeLayout root, @NonNull ImageView readTimeClose,
       @NonNull View readTimeMask, @NonNull YYWebViewGroup readTimeWebview) {
    this.root = root;
    this.readTimeClose = readTimeClose;
    this.readTimeMask = readTimeMask;
    this.readTimeWebview = readTimeWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogReadTimeTaskH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadTimeTaskH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching happens by hand below. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_read_time_task_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadTimeTaskH5Binding bind(@NonNull View rootView) {
    // id is assigned before each lookup and not changed on break, so after the block it names the
    // view whose lookup returned null.
    int id;
    missingId: {
      id = R.id.read_time_close;
      ImageView readTimeClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (readTimeClose == null) {
        break missingId;
      }

      id = R.id.read_time_mask;
      View readTimeMask = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (readTimeMask == null) {
        break missingId;
      }

      id = R.id.read_time_webview;
      // A view under read_time_webview that is not a YYWebViewGroup throws ClassCastException
      // here, not the missing-view exception below.
      YYWebViewGroup readTimeWebview = (YYWebViewGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (readTimeWebview == null) {
        break missingId;
      }

      return new DialogReadTimeTaskH5Binding((RelativeLayout) rootView, readTimeClose, readTimeMask,
          readTimeWebview);
    }
    // For example, if read_time_mask is missing, the close lookup succeeds, the mask lookup breaks
    // out with id equal to R.id.read_time_mask, and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
