/*
 * Declares the binding type for the cert_dialog_license_number layout: the close and delete icons,
 * the BindingRecycleView list and the bindable CertLicensePlateViewModel, with setViewModel left
 * to a concrete subclass. Every inflate overload funnels into the four-argument inflate and every
 * bind overload into the two-argument bind. Those two resolve the layout resource through
 * ViewDataBinding.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class CertDialogLicenseNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final BindingRecycleView licenseNumberList;

  @Bindable
  public CertLicensePlateViewModel mViewModel;

  /**
   * The layout's names are mapped to shorter fields: ivLicenseNumberClose becomes closeIcon,
   * ivLicenseNumberDelete becomes deleteIcon and recycleviewLicenseNumber becomes
   * licenseNumberList.
   */
  public CertDialogLicenseNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLicenseNumberClose, AppCompatImageView ivLicenseNumberDelete,
      BindingRecycleView recycleviewLicenseNumber) {
    // The local field count is how many observables the subclass may watch;
    // CertDialogLicenseNumberBindingImpl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = ivLicenseNumberClose;
    this.deleteIcon = ivLicenseNumberDelete;
    this.licenseNumberList = recycleviewLicenseNumber;
  }

  public abstract void setViewModel(@Nullable CertLicensePlateViewModel viewModel);

  @Nullable
  public CertLicensePlateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertDialogLicenseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent taken from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertDialogLicenseNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CertDialogLicenseNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertDialogLicenseNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertDialogLicenseNumberBinding>inflateInternal(inflater, R.layout.cert_dialog_license_number, root, attachToRoot, component);
  }

  public static CertDialogLicenseNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertDialogLicenseNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CertDialogLicenseNumberBinding)bind(component, view, R.layout.cert_dialog_license_number);
  }
}
