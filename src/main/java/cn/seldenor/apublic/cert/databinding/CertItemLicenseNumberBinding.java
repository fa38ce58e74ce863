/*
 * Declares the binding type for a cert_item_license_number row. mItem holds the LicenseBean that
 * setItem stores and getItem returns. The static inflate and bind pair create or attach a binding
 * through the default component and this layout id.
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
import cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel;

/**
 * Base for cert_item_license_number.
 */
public abstract class CertItemLicenseNumberBinding extends ViewDataBinding {
  @Bindable
  protected CertLicensePlateViewModel.LicenseBean mItem;

  protected CertItemLicenseNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CertLicensePlateViewModel.LicenseBean item);

  @Nullable
  public CertLicensePlateViewModel.LicenseBean getItem() {
    return mItem;
  }

  @NonNull
  public static CertItemLicenseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the only inflate overload in this type, so callers pass the parent and the attach
    // choice themselves.
    return ViewDataBinding.<CertItemLicenseNumberBinding>inflateInternal(inflater, R.layout.cert_item_license_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CertItemLicenseNumberBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from cert_item_license_number.
    return (CertItemLicenseNumberBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cert_item_license_number);
  }
}
