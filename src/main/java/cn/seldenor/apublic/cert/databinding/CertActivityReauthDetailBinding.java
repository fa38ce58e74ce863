/*
 * Declares the binding for the cert_activity_reauth_detail layout, which carries one bindable
 * CertReauthDetailViewModel. The inflate and bind overloads that take no component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass R.layout.cert_activity_reauth_detail to the ViewDataBinding helpers and cast the result.
 * Setting the view model is abstract and is left to a concrete subclass.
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
import cn.seldenor.apublic.cert.viewmodel.CertReauthDetailViewModel;

public abstract class CertActivityReauthDetailBinding extends ViewDataBinding {
  /**
   * Holds the view model last given to the setter, and getViewModel returns it; null until one is
   * set.
   */
  @Bindable
  public CertReauthDetailViewModel mViewModel;

  public CertActivityReauthDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed through unchanged; it sizes the observer slots the base
    // class keeps.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CertReauthDetailViewModel viewModel);

  @Nullable
  public CertReauthDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertActivityReauthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload ends in the two-argument form, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertActivityReauthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityReauthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root.
    return ViewDataBinding.<CertActivityReauthDetailBinding>inflateInternal(inflater, R.layout.cert_activity_reauth_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CertActivityReauthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertActivityReauthDetailBinding>inflateInternal(inflater, R.layout.cert_activity_reauth_detail, null, false, component);
  }

  public static CertActivityReauthDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityReauthDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (CertActivityReauthDetailBinding)bind(component, view, R.layout.cert_activity_reauth_detail);
  }
}
