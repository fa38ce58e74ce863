/*
 * Declares the binding for the cert_layout_top_dialog layout, which carries one bindable
 * BaseViewModel for a subclass to wire to its views. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.cert_layout_top_dialog, and the bind overloads
 * lead to the base bind. Each overload without a component argument uses DataBindingUtil's default
 * component. After inflating or binding, callers pass the view model through setViewModel.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.base.BaseViewModel;

public abstract class CertLayoutTopDialogBinding extends ViewDataBinding {
  @Bindable
  public BaseViewModel mViewModel;

  public CertLayoutTopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the view model and schedules a rebind so that the views read from it.
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertLayoutTopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertLayoutTopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertLayoutTopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id mapping to a binding of this type.
    return (CertLayoutTopDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cert_layout_top_dialog,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertLayoutTopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the root view itself.
    return (CertLayoutTopDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cert_layout_top_dialog,
        null, false, component);
  }

  public static CertLayoutTopDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertLayoutTopDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a cert_layout_top_dialog layout.
    return (CertLayoutTopDialogBinding)bind(component, view, R.layout.cert_layout_top_dialog);
  }
}
