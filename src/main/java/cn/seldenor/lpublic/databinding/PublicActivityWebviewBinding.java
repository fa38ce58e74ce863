/*
 * Holds typed references to the back image, the title, the WebView and the toSet text view of the
 * public_activity_webview layout. There is no bound variable. Every static inflate and bind method
 * goes through ViewDataBinding with that layout id, and the concrete subclass only locates the
 * views.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;

public abstract class PublicActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView toSet;

  /**
   * Views are stored in shorter fields, for example publicActivityWebviewWebView goes into
   * webView. The fields are final and are set only here.
   */
  public PublicActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView publicActivityWebviewBack, TextView publicActivityWebviewTitle,
      WebView publicActivityWebviewWebView, TextView tvToSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = publicActivityWebviewBack;
    this.title = publicActivityWebviewTitle;
    this.webView = publicActivityWebviewWebView;
    this.toSet = tvToSet;
  }

  @NonNull
  public static PublicActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublicActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so the root gets its layout params from it. attachToRoot decides whether
    // the root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublicActivityWebviewBinding>inflateInternal(inflater, R.layout.public_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PublicActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublicActivityWebviewBinding>inflateInternal(inflater, R.layout.public_activity_webview, null, false, component);
  }

  public static PublicActivityWebviewBinding bind(@NonNull View view) {
    // The view must be the root of public_activity_webview for the cast in the two-argument form
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicActivityWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PublicActivityWebviewBinding)bind(component, view, R.layout.public_activity_webview);
  }
}
