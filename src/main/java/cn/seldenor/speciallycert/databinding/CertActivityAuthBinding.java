/*
 * Abstract binding for the cert_activity_auth layout: it holds the included top-bar binding and
 * the bindable CertAuthViewModel. Its static factories either inflate the layout or bind an
 * existing view through ViewDataBinding by layout id.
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

import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.speciallycert.R;
import cn.seldenor.speciallycert.viewmodel.CertAuthViewModel;

public abstract class CertActivityAuthBinding extends ViewDataBinding {
  /**
   * Binding of the included top bar, supplied by the subclass constructor and not reassigned here.
   */
  @NonNull
  public final PublicLayoutTopBinding layoutTop;

  @Bindable
  public CertAuthViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers.
   */
  public CertActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublicLayoutTopBinding layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
  }

  public abstract void setViewModel(@Nullable CertAuthViewModel certVmAuth);

  @Nullable
  public CertAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads without a component pass DataBindingUtil's default; the deprecated ones take a
   * DataBindingComponent explicitly.
   */
  @NonNull
  public static CertActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertActivityAuthBinding>inflateInternal(inflater, R.layout.cert_activity_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<CertActivityAuthBinding>inflateInternal(inflater, R.layout.cert_activity_auth, null, false, component);
  }

  public static CertActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a cert_activity_auth layout.
    return (CertActivityAuthBinding)bind(component, view, R.layout.cert_activity_auth);
  }
}
