/*
 * Declares the typed view references and the view model slot for the
 * intercity_dialog_identity_card layout: title, confirm button and options picker. The static
 * inflate and bind overloads all end in one call with this layout id, and those without a
 * component fill in DataBindingUtil's default component. The concrete subclass receives the three
 * views through its constructor and supplies setViewModel, which stores into mViewModel.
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
 * Views of the document-type picker: title, confirm button and the options wheel.
 */
public abstract class IntercityDialogIdentityCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final com.zyyoona7.picker.OptionsPickerView opvSecond;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected cn.seldenor.intercitybus.viewmode.InterCityIdentityCardDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected IntercityDialogIdentityCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvConfirm, com.zyyoona7.picker.OptionsPickerView opvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvConfirm = tvConfirm;
    this.opvSecond = opvSecond;
  }

  public abstract void setViewModel(@Nullable cn.seldenor.intercitybus.viewmode.InterCityIdentityCardDialogViewModel viewModel);

  @Nullable
  public cn.seldenor.intercitybus.viewmode.InterCityIdentityCardDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntercityDialogIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityDialogIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; root may be null.
    return ViewDataBinding.<IntercityDialogIdentityCardBinding>inflateInternal(inflater, R.layout.intercity_dialog_identity_card, root, attachToRoot, component);
  }

  @NonNull
  public static IntercityDialogIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityDialogIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<IntercityDialogIdentityCardBinding>inflateInternal(inflater, R.layout.intercity_dialog_identity_card, null, false, component);
  }

  public static IntercityDialogIdentityCardBinding bind(@NonNull View view) {
    // Binds an already inflated view as this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityDialogIdentityCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntercityDialogIdentityCardBinding)bind(component, view, R.layout.intercity_dialog_identity_card);
  }
}
