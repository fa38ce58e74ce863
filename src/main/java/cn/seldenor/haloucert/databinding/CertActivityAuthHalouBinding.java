/*
 * Declares the binding for the cert_activity_auth_halou layout, which holds the binding of the
 * included top layout and a bindable CertAuthViewModel and leaves setViewModel to a concrete
 * subclass. Every static inflate and bind overload ends at ViewDataBinding with
 * R.layout.cert_activity_auth_halou, and the non-deprecated overloads pass the default binding
 * component.
 */
package cn.seldenor.haloucert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.haloucert.R;
import cn.seldenor.haloucert.viewmodel.CertAuthViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;

public abstract class CertActivityAuthHalouBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the binding of the included top layout and marked NonNull, so
   * the subclass has to pass a non-null binding.
   */
  @NonNull
  public final PublicLayoutTopBinding layoutTop;

  /**
   * This class never assigns the field, so getViewModel returns null until something sets it.
   */
  @Bindable
  public CertAuthViewModel mViewModel;

  public CertActivityAuthHalouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublicLayoutTopBinding certLayoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = certLayoutTop;
  }

  public abstract void setViewModel(@Nullable CertAuthViewModel viewModel);

  @Nullable
  public CertAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertActivityAuthHalouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityAuthHalouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and casts the result to this type, passing root and attachToRoot through
    // unchanged.
    return ViewDataBinding.<CertActivityAuthHalouBinding>inflateInternal(inflater, R.layout.cert_activity_auth_halou, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CertActivityAuthHalouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityAuthHalouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above with no parent and without attaching, so the caller has to add the returned
    // root view itself.
    return ViewDataBinding.<CertActivityAuthHalouBinding>inflateInternal(inflater, R.layout.cert_activity_auth_halou, null, false, bindingComponent);
  }

  public static CertActivityAuthHalouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityAuthHalouBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one, and casts the
    // result to this type.
    return (CertActivityAuthHalouBinding)bind(bindingComponent, view, R.layout.cert_activity_auth_halou);
  }
}
