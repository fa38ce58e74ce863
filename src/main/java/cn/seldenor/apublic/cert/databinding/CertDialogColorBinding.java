/*
 * Holds the views of the cert_dialog_color layout (its one WheelView) together with the
 * CertColorViewModel that a subclass binds through setViewModel. Each inflate overload ends in
 * inflateInternal with that layout. Each bind overload looks up the binding for a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import cn.seldenor.apublic.cert.viewmodel.dialog.CertColorViewModel;

import com.contrarywind.view.WheelView;

/**
 * Base for cert_dialog_color.
 */
public abstract class CertDialogColorBinding extends ViewDataBinding {
  @NonNull
  public final WheelView wheelview;

  /**
   * Only the subclass's setViewModel writes this, so getViewModel returns null until a view model
   * is set.
   */
  @Bindable
  protected CertColorViewModel mViewModel;

  protected CertDialogColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView wheelview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelview = wheelview;
  }

  public abstract void setViewModel(@Nullable CertColorViewModel viewModel);

  @Nullable
  public CertColorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertDialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertDialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned unattached, and the
    // caller must place it itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CertDialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertDialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertDialogColorBinding>inflateInternal(inflater, R.layout.cert_dialog_color, root, attachToRoot, component);
  }

  public static CertDialogColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertDialogColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from cert_dialog_color.
    return (CertDialogColorBinding)bind(component, view, R.layout.cert_dialog_color);
  }
}
