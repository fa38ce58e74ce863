/*
 * Declares the model screen's binding, which exposes no views as fields. It holds only a
 * CertModelViewModel slot that a concrete subclass fills through setViewModel and that
 * getViewModel reads back. The inflate overloads resolve to inflateInternal with the
 * cert_activity_model layout, and the bind overloads wrap an existing view of that layout. Both
 * use the default binding component when none is given.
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
import cn.seldenor.apublic.cert.viewmodel.CertModelViewModel;

public abstract class CertActivityModelBinding extends ViewDataBinding {
  @Bindable
  public CertModelViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its observer slots from it.
   */
  public CertActivityModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CertModelViewModel viewModel);

  @Nullable
  public CertModelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertActivityModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<CertActivityModelBinding>inflateInternal(inflater, R.layout.cert_activity_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CertActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CertActivityModelBinding>inflateInternal(inflater, R.layout.cert_activity_model, null, false, component);
  }

  public static CertActivityModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cert_activity_model.
    return (CertActivityModelBinding)bind(component, view, R.layout.cert_activity_model);
  }
}
