/*
 * Declares the typed handle for the cert_activity_brand_item layout. It holds one
 * CertBrandViewModel.BrandItem and no named views. Every static inflate and bind method resolves
 * to that layout id, and the concrete subclass implements setBrandItem, which stores the item and
 * schedules a text refresh.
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
import cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel;

public abstract class CertActivityBrandItemBinding extends ViewDataBinding {
  /**
   * Set through setBrandItem so that the dirty bit and the change notice go with it. getBrandItem
   * returns it unchanged and gives null until it is set.
   */
  @Bindable
  public CertBrandViewModel.BrandItem mBrandItem;

  /**
   * There are no view fields; the subclass passes 1 as its count of observable slots.
   */
  public CertActivityBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBrandItem(@Nullable CertBrandViewModel.BrandItem brandItem);

  @Nullable
  public CertBrandViewModel.BrandItem getBrandItem() {
    return mBrandItem;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params
   * and the caller adds the view.
   */
  @NonNull
  public static CertActivityBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the overloads without a component argument
   * forward here or to the no-parent variant below.
   */
  @Deprecated
  @NonNull
  public static CertActivityBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertActivityBrandItemBinding>inflateInternal(inflater, R.layout.cert_activity_brand_item, root, attachToRoot, component);
  }

  @NonNull
  public static CertActivityBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertActivityBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertActivityBrandItemBinding>inflateInternal(inflater, R.layout.cert_activity_brand_item, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view came from cert_activity_brand_item.
   */
  public static CertActivityBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CertActivityBrandItemBinding)bind(component, view, R.layout.cert_activity_brand_item);
  }
}
