/*
 * Declares the typed handle for the cert_activity_car_add layout. It holds a CertAddCarVModel and
 * exposes no named views. The inflate and bind overloads all resolve to that layout id, and those
 * without a component argument supply DataBindingUtil's default component. Storing the view model
 * and refreshing the views are left to a concrete subclass through setAddCarViewModel.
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
import cn.seldenor.apublic.cert.viewmodel.CertAddCarVModel;

public abstract class CertActivityCarAddBinding extends ViewDataBinding {
  /**
   * Readable through getAddCarViewModel, which returns null until the subclass's setter has stored
   * a value.
   */
  @Bindable
  public CertAddCarVModel mAddCarViewModel;

  /**
   * Passes only the observable slot count on to the superclass, because this layout exposes no
   * named views.
   */
  public CertActivityCarAddBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAddCarViewModel(@Nullable CertAddCarVModel addCarViewModel);

  @Nullable
  public CertAddCarVModel getAddCarViewModel() {
    return mAddCarViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only lends layout params and
   * the caller attaches the view.
   */
  @NonNull
  public static CertActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component; the others forward here with the default.
   */
  @Deprecated
  @NonNull
  public static CertActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertActivityCarAddBinding>inflateInternal(inflater, R.layout.cert_activity_car_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply to the root.
   */
  @NonNull
  public static CertActivityCarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertActivityCarAddBinding>inflateInternal(inflater, R.layout.cert_activity_car_add, null, false, component);
  }

  /**
   * Binds an existing view through the default component.
   */
  public static CertActivityCarAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from cert_activity_car_add.
   */
  @Deprecated
  public static CertActivityCarAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (CertActivityCarAddBinding)bind(component, view, R.layout.cert_activity_car_add);
  }
}
