/*
 * Declares the typed binding for the cert_dialog_bool layout. It holds the current
 * CertBoolViewModel in a @Bindable field and offers static inflate and bind factories. Each
 * overload without a component fills in DataBindingUtil's default component and ends in
 * inflateInternal or bind with this layout's id.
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
import cn.seldenor.apublic.cert.viewmodel.dialog.CertBoolViewModel;

/**
 * Base for cert_dialog_bool.
 */
public abstract class CertDialogBoolBinding extends ViewDataBinding {
  @Bindable
  protected CertBoolViewModel mViewModel;

  protected CertDialogBoolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass calls this from setVariable for the id BR.certVmColor. It stores the model, marks
   * the binding dirty, and on the next pass hands the model to the included title bar.
   */
  public abstract void setViewModel(@Nullable CertBoolViewModel viewModel);

  @Nullable
  public CertBoolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertDialogBoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertDialogBoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CertDialogBoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertDialogBoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertDialogBoolBinding>inflateInternal(inflater, R.layout.cert_dialog_bool, root, attachToRoot, component);
  }

  public static CertDialogBoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertDialogBoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CertDialogBoolBinding)bind(component, view, R.layout.cert_dialog_bool);
  }
}
