/*
 * Declares the typed view references and the view model slot for the intercity_dialog_driver_pay
 * layout, plus the static ways to get a binding for it. Every inflate and bind overload ends in
 * one call with the layout id, and the overloads without a component fill in DataBindingUtil's
 * default component. The concrete subclass receives the four text views through the constructor
 * and supplies setViewModel, which stores into mViewModel.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;

/**
 * Views of the payment/cancel confirmation sheet: title, message and the two buttons.
 */
public abstract class IntercityDialogDriverPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected cn.seldenor.intercitybus.dialog.InterCityDriverPayViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the four views are
   * stored as passed.
   */
  protected IntercityDialogDriverPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvCancel, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable cn.seldenor.intercitybus.dialog.InterCityDriverPayViewModel viewModel);

  @Nullable
  public cn.seldenor.intercitybus.dialog.InterCityDriverPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntercityDialogDriverPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the one below inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityDialogDriverPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; root may be null.
    return ViewDataBinding.<IntercityDialogDriverPayBinding>inflateInternal(inflater, R.layout.intercity_dialog_driver_pay, root, attachToRoot, component);
  }

  @NonNull
  public static IntercityDialogDriverPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityDialogDriverPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<IntercityDialogDriverPayBinding>inflateInternal(inflater, R.layout.intercity_dialog_driver_pay, null, false, component);
  }

  public static IntercityDialogDriverPayBinding bind(@NonNull View view) {
    // Binds an already inflated view as this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityDialogDriverPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntercityDialogDriverPayBinding)bind(component, view, R.layout.intercity_dialog_driver_pay);
  }
}
