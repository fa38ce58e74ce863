/*
 * Declares the binding type for the cert_dialog_seats layout, exposing its WheelView and the
 * bindable CertSeatsViewModel that a concrete subclass applies through setViewModel. The static
 * inflate and bind overloads differ only in which arguments they default: no parent, no attach and
 * the DataBindingUtil default component.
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
import cn.seldenor.apublic.cert.viewmodel.dialog.CertSeatsViewModel;

import com.contrarywind.view.WheelView;

public abstract class CertDialogSeatsBinding extends ViewDataBinding {
  @NonNull
  public final WheelView wheelView;

  @Bindable
  public CertSeatsViewModel mViewModel;

  /**
   * Only the WheelView is handed up; the root, the TextView and the included binding are held by
   * the subclass.
   */
  public CertDialogSeatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView wheelview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelView = wheelview;
  }

  public abstract void setViewModel(@Nullable CertSeatsViewModel viewModel);

  @Nullable
  public CertSeatsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertDialogSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertDialogSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CertDialogSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertDialogSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, and every inflate overload reaches this call.
    return ViewDataBinding.<CertDialogSeatsBinding>inflateInternal(inflater, R.layout.cert_dialog_seats, root, attachToRoot, component);
  }

  public static CertDialogSeatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertDialogSeatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from cert_dialog_seats and resolves its binding with the
    // given component.
    return (CertDialogSeatsBinding)bind(component, view, R.layout.cert_dialog_seats);
  }
}
