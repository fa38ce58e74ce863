/*
 * Declares the typed view handles and the view-model slot for the public_cert_fragment_main
 * layout. It also holds the static entry points that produce a binding, either by inflating that
 * layout or by attaching to an already inflated root. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and uses
 * DataBindingUtil's default component when none is passed. The concrete subclass supplies
 * setViewModel.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertMainViewModel;

/**
 * Base for public_cert_fragment_main.
 */
public abstract class PublicCertFragmentMainBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor from the view registered under webview_web_view;
   * being final, it cannot be swapped later.
   */
  @NonNull
  public final WebView webviewWebView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected CertMainViewModel mViewModel;

  protected PublicCertFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webviewWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewWebView = webviewWebView;
  }

  public abstract void setViewModel(@Nullable CertMainViewModel viewModel);

  @Nullable
  public CertMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PublicCertFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublicCertFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached, so the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static PublicCertFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublicCertFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublicCertFragmentMainBinding>inflateInternal(inflater, R.layout.public_cert_fragment_main, root, attachToRoot, component);
  }

  public static PublicCertFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicCertFragmentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (PublicCertFragmentMainBinding)bind(component, view, R.layout.public_cert_fragment_main);
  }
}
