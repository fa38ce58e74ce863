/*
 * Declares the views of the help-passenger-occupying layout, along with an
 * IntercityAddAccountedSeatViewModel slot and inflate and bind factories. The views are the
 * included top bar, edit fields for passenger number and phone with their labels, and two divider
 * views. A subclass supplies these through the constructor and implements setViewModel.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.IntercityAddAccountedSeatViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;

public abstract class IntercityActivityHelpPassengerOccupyingBinding extends ViewDataBinding {
  @NonNull
  public final PublicLayoutTopBinding topTitle;

  @NonNull
  public final TextView passengerInformationText;

  @NonNull
  public final EditText passengerNumEdit;

  @NonNull
  public final TextView passengerNumText;

  @NonNull
  public final EditText passengerPhoneEdit;

  @NonNull
  public final TextView passengerPhoneText;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * getViewModel simply returns this field, so it is null until something assigns it.
   */
  @Bindable
  public IntercityAddAccountedSeatViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable fields that the subclass may
   * watch.
   */
  public IntercityActivityHelpPassengerOccupyingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PublicLayoutTopBinding topTitle, TextView passengerInformationText,
      EditText passengerNumEdit, TextView passengerNumText, EditText passengerPhoneEdit,
      TextView passengerPhoneText, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
    this.passengerInformationText = passengerInformationText;
    this.passengerNumEdit = passengerNumEdit;
    this.passengerNumText = passengerNumText;
    this.passengerPhoneEdit = passengerPhoneEdit;
    this.passengerPhoneText = passengerPhoneText;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setViewModel(@Nullable IntercityAddAccountedSeatViewModel viewModel);

  @Nullable
  public IntercityAddAccountedSeatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntercityActivityHelpPassengerOccupyingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityActivityHelpPassengerOccupyingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload resolves to the same layout resource through inflateInternal.
    return ViewDataBinding.<IntercityActivityHelpPassengerOccupyingBinding>inflateInternal(inflater, R.layout.intercity_activity_help_passenger_occupying, root, attachToRoot, component);
  }

  @NonNull
  public static IntercityActivityHelpPassengerOccupyingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityActivityHelpPassengerOccupyingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent view group.
    return ViewDataBinding.<IntercityActivityHelpPassengerOccupyingBinding>inflateInternal(inflater, R.layout.intercity_activity_help_passenger_occupying, null, false, component);
  }

  public static IntercityActivityHelpPassengerOccupyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityActivityHelpPassengerOccupyingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout, so the view must belong
    // to intercity_activity_help_passenger_occupying.
    return (IntercityActivityHelpPassengerOccupyingBinding)ViewDataBinding.bind(component, view, R.layout.intercity_activity_help_passenger_occupying);
  }
}
