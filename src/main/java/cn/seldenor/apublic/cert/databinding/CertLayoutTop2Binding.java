/*
 * Declares the binding type for cert_layout_top2. Its one variable is a BaseViewModel kept in
 * mViewModel, written by the subclass's setViewModel and read back by getViewModel. Every inflate
 * and bind overload narrows to inflateInternal, or to the base bind, with this layout id. The ones
 * without a component pass DataBindingUtil's default, and the one-argument inflate uses no parent
 * and no attach.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.lpublic.base.BaseViewModel;

/**
 * Base for cert_layout_top2.
 */
public abstract class CertLayoutTop2Binding extends ViewDataBinding {
  @Bindable
  protected BaseViewModel mViewModel;

  protected CertLayoutTop2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertLayoutTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertLayoutTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CertLayoutTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertLayoutTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the layout id fixed; component may be null.
    return ViewDataBinding.<CertLayoutTop2Binding>inflateInternal(inflater, R.layout.cert_layout_top2, root, attachToRoot, component);
  }

  public static CertLayoutTop2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertLayoutTop2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from cert_layout_top2.
    return (CertLayoutTop2Binding)bind(component, view, R.layout.cert_layout_top2);
  }
}
