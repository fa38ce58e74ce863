/*
 * Declares the binding type for cert_fragment_traffic_operations. It keeps a
 * CertTrafficOperationsViewModel and provides static inflate and bind factories for that layout,
 * with no view fields. The subclass implements setViewModel and writes mViewModel, which
 * getViewModel returns. Every inflate overload ends in inflateInternal with the layout id, and
 * both bind overloads pass that id to ViewDataBinding.bind.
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
import cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel;

/**
 * Base for cert_fragment_traffic_operations.
 */
public abstract class CertFragmentTrafficOperationsBinding extends ViewDataBinding {
  @Bindable
  protected CertTrafficOperationsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots, and the subclass passes 3.
   */
  protected CertFragmentTrafficOperationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CertTrafficOperationsViewModel viewModel);

  @Nullable
  public CertTrafficOperationsViewModel getViewModel() {
    // Null until setViewModel is first called, or after null has been set.
    return mViewModel;
  }

  @NonNull
  public static CertFragmentTrafficOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentTrafficOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout is inflated detached and its root layout params are not resolved.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CertFragmentTrafficOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the container lets those params be resolved, and attachToRoot true also adds the
    // layout to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentTrafficOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id decides both the layout inflated and the binding created.
    return ViewDataBinding.<CertFragmentTrafficOperationsBinding>inflateInternal(inflater, R.layout.cert_fragment_traffic_operations, root, attachToRoot, component);
  }

  public static CertFragmentTrafficOperationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertFragmentTrafficOperationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on this layout id producing a binding of this type.
    return (CertFragmentTrafficOperationsBinding)bind(component, view, R.layout.cert_fragment_traffic_operations);
  }
}
