/*
 * Declares the typed binding for the cert_fragment_auth_three layout, holding the
 * CertAuthThreeViewModel that the layout reads and giving static inflate and bind entry points.
 * Each inflate overload ends in the four-argument one, which hands this layout id to
 * ViewDataBinding.inflateInternal. The bind overloads cast what ViewDataBinding.bind returns for
 * the same id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract, and getViewModel returns whatever the subclass stored in mViewModel.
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
import cn.seldenor.apublic.cert.viewmodel.CertAuthThreeViewModel;

/**
 * Base for cert_fragment_auth_three.
 */
public abstract class CertFragmentAuthThreeBinding extends ViewDataBinding {
  @Bindable
  protected CertAuthThreeViewModel mViewModel;

  protected CertFragmentAuthThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CertAuthThreeViewModel viewModel);

  @Nullable
  public CertAuthThreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertFragmentAuthThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentAuthThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view without a parent and leaves it
    // unattached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CertFragmentAuthThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentAuthThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertFragmentAuthThreeBinding>inflateInternal(inflater, R.layout.cert_fragment_auth_three, root, attachToRoot, component);
  }

  public static CertFragmentAuthThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertFragmentAuthThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cert_fragment_auth_three.
    return (CertFragmentAuthThreeBinding)bind(component, view, R.layout.cert_fragment_auth_three);
  }
}
