/*
 * Binds the alertwindow_dlg layout's close ImageView and PullToRefreshWebView to fields, with its
 * LinearLayout root also exposed as container. Both inflate overloads inflate the layout and end
 * in bind. bind checks close and then webview, and throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hkbenyue.reader.R;
import com.evveza.adreader.view.webview.PullToRefreshWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertWindowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PullToRefreshWebView webView;

  /**
   * Private, so only bind can build an instance, and only once both child views were found.
   */
  private AlertWindowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout container,
      @NonNull PullToRefreshWebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertWindowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertWindowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind gets the layout root and not the parent.
    // A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.alertwindow_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWindowDialogBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so the throw below can name the view that was missing.
    missingId: {
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root itself serves as container. A root that isn't a LinearLayout fails this cast.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.webview;
      PullToRefreshWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AlertWindowDialogBinding((LinearLayout) rootView, closeButton, container, webView);
    }
    // Example: with close present and webview absent, id is R.id.webview and the message ends with
    // id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
