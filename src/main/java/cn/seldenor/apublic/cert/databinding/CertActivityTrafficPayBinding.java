/*
 * Declares the typed binding for the cert_activity_traffic_pay layout. It holds the current
 * CertTrafficPayViewModel in a @Bindable field, which the generated subclass fills through
 * setViewModel, and it offers static factories. Each inflate overload that takes no component
 * fills in DataBindingUtil's default component and ends in inflateInternal with this layout's id.
 * bind does the same for a view that already exists.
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
import cn.seldenor.apublic.cert.viewmodel.CertTrafficPayViewModel;

/**
 * Base for cert_activity_traffic_pay.
 */
public abstract class CertActivityTrafficPayBinding extends ViewDataBinding {
  @Bindable
  protected CertTrafficPayViewModel mViewModel;

  protected CertActivityTrafficPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this so that it stores the model and also marks its dirty flags and
   * requests a rebind. Assigning mViewModel directly would update no view.
   */
  public abstract void setViewModel(@Nullable CertTrafficPayViewModel viewModel);

  @Nullable
  public CertTrafficPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertActivityTrafficPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertActivityTrafficPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CertActivityTrafficPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertActivityTrafficPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it. With a null root, as the two-argument overload passes, neither happens.
    return ViewDataBinding.<CertActivityTrafficPayBinding>inflateInternal(inflater, R.layout.cert_activity_traffic_pay, root, attachToRoot, component);
  }

  public static CertActivityTrafficPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityTrafficPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CertActivityTrafficPayBinding)bind(component, view, R.layout.cert_activity_traffic_pay);
  }
}
