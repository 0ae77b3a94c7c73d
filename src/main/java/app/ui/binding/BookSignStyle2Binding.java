/*
 * Binds the view_book_sign_style2 layout, whose root is a NightFrameLayout, to typed fields: a get
 * button, a switch image, two top images, a recycler view and a tip text. inflate builds the tree
 * and passes it to bind. bind checks six ids in order and either constructs the binding or throws,
 * naming the first one absent. The fields are final, so a binding always points at the tree it was
 * built from, and a newly inflated tree needs a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.nightview.NightFrameLayout;

public final class BookSignStyle2Binding implements ViewBinding {
  /**
   * bind casts its argument to this type only after all six lookups succeed, so a wrong root type
   * fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final NightFrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonGet;

  /**
   * Found under R.id.image_sign_switch; the field name does not follow the id.
   */
  @NonNull
  public final ImageView signSwitch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopText;

  @NonNull
  public final RecyclerView signRecyclerView;

  @NonNull
  public final AppCompatTextView tvSignTip;

  private BookSignStyle2Binding(@NonNull NightFrameLayout rootView,
      @NonNull AppCompatButton buttonGet, @NonNull ImageView signSwitch, @NonNull ImageView ivTop,
      @NonNull ImageView ivTopText, @NonNull RecyclerView signRecyclerView,
      @NonNull AppCompatTextView tvSignTip) {
    this.rootView = rootView;
    this.buttonGet = buttonGet;
    this.signSwitch = signSwitch;
    this.ivTop = ivTop;
    this.ivTopText = ivTopText;
    this.signRecyclerView = signRecyclerView;
    this.tvSignTip = tvSignTip;
  }

  @Override
  @NonNull
  public NightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookSignStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookSignStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the parent only supplies layout
    // params, and the explicit addView below attaches the view.
    View root = inflater.inflate(R.layout.view_book_sign_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookSignStyle2Binding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.button_get;
      AppCompatButton buttonGet = ViewBindings.findChildViewById(rootView, id);
      if (buttonGet == null) {
        break missingId;
      }

      id = R.id.image_sign_switch;
      ImageView signSwitch = ViewBindings.findChildViewById(rootView, id);
      if (signSwitch == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_top_text;
      ImageView ivTopText = ViewBindings.findChildViewById(rootView, id);
      if (ivTopText == null) {
        break missingId;
      }

      id = R.id.sign_recyclerview_style2;
      RecyclerView signRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sign_tip;
      AppCompatTextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      return new BookSignStyle2Binding((NightFrameLayout) rootView, buttonGet, signSwitch, ivTop,
          ivTopText, signRecyclerView, tvSignTip);
    }
    // Reached only through a break; id then holds the last id tried, for example R.id.iv_top if
    // button_get and image_sign_switch were found but iv_top was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
