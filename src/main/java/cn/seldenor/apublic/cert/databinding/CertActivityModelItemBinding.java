/*
 * Declares the binding for the cert_activity_model_item layout, which carries one bindable
 * ModelItem. The inflate and bind overloads that take no component fill in DataBindingUtil's
 * default component and hand off to the deprecated overloads, which pass
 * R.layout.cert_activity_model_item to the ViewDataBinding helpers. The setter is abstract;
 * CertActivityModelItemBindingImpl implements it by storing the item, marking it dirty and
 * scheduling a rebind.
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

public abstract class CertActivityModelItemBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setModelItem, and getModelItem returns it; null until an item is
   * set.
   */
  @Bindable
  public CertModelViewModel.ModelItem mModelItem;

  public CertActivityModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModelItem(@Nullable CertModelViewModel.ModelItem modelItem);

  @Nullable
  public CertModelViewModel.ModelItem getModelItem() {
    return mModelItem;
  }

  @NonNull
  public static CertActivityModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, so the layout is inflated with no parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertActivityModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<CertActivityModelItemBinding>inflateInternal(inflater, R.layout.cert_activity_model_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CertActivityModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertActivityModelItemBinding>inflateInternal(inflater, R.layout.cert_activity_model_item, null, false, component);
  }

  public static CertActivityModelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (CertActivityModelItemBinding)bind(component, view, R.layout.cert_activity_model_item);
  }
}
