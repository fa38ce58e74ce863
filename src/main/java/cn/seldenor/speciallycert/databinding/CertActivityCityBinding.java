/*
 * Abstract binding for the cert_activity_city layout that holds a bindable CertCityViewModel. Its
 * static factories inflate the layout or bind an existing view through ViewDataBinding by layout
 * id, and a concrete subclass implements setViewModel.
 */
package cn.seldenor.speciallycert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.speciallycert.R;
import cn.seldenor.speciallycert.viewmodel.CertCityViewModel;

public abstract class CertActivityCityBinding extends ViewDataBinding {

  @Bindable
  public CertCityViewModel mViewModel;

  /**
   * There is no included layout here, so only the component, the root and the observable slot
   * count are passed on.
   */
  public CertActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass is expected to store the value into mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CertCityViewModel certVmCity);

  @Nullable
  public CertCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads without a component pass DataBindingUtil's default; the deprecated ones take a
   * DataBindingComponent explicitly.
   */
  @NonNull
  public static CertActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertActivityCityBinding>inflateInternal(inflater, R.layout.cert_activity_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<CertActivityCityBinding>inflateInternal(inflater, R.layout.cert_activity_city, null, false, component);
  }

  public static CertActivityCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a cert_activity_city layout.
    return (CertActivityCityBinding)bind(component, view, R.layout.cert_activity_city);
  }
}
