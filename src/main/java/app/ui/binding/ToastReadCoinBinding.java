/*
 * Binds the toast_read_get_coin layout: a ConstraintLayout root holding a coin icon, a coin count
 * text and a tips text. The inflate overloads create the layout and pass the root to bind. bind
 * looks up the three children by id and builds the binding, or throws a NullPointerException
 * naming the first id not found. The root fills two roles, as getRoot and as coinContainer.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ToastReadCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinIcon;

  /**
   * Refers to the root itself, so coinContainer and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout coinContainer;

  @NonNull
  public final AppCompatTextView coinNumText;

  @NonNull
  public final AppCompatTextView tipsText;

  private ToastReadCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinIcon,
      @NonNull ConstraintLayout coinContainer, @NonNull AppCompatTextView coinNumText,
      @NonNull AppCompatTextView tipsText) {
    this.rootView = rootView;
    this.coinIcon = coinIcon;
    this.coinContainer = coinContainer;
    this.coinNumText = coinNumText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastReadCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastReadCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root, which bind expects. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.toast_read_get_coin, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastReadCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the first lookup, so a missing icon is reported even if later views are missing
      // too.
      id = R.id.iv_coin_icon;
      ImageView coinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      // This field is not looked up by id, so it is never named in the exception. A root of
      // another class fails with ClassCastException at this cast.
      ConstraintLayout coinContainer = (ConstraintLayout) rootView;

      id = R.id.tv_coin_num;
      AppCompatTextView coinNumText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (coinNumText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tipsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new ToastReadCoinBinding((ConstraintLayout) rootView, coinIcon, coinContainer,
          coinNumText, tipsText);
    }
    // id is the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
