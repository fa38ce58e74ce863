/*
 * Declares the view handles and the viewModel variable for the address-selection screen layout,
 * and offers static factories that either inflate that layout or bind an already-inflated view.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the same
 * layout resource. Where no component is given, DataBindingUtil's default component is filled in.
 * The concrete subclass supplies setViewModel, which stores into mViewModel, and getViewModel only
 * reads that field back.
 */
package cn.seldenor.ridesharingcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.ridesharingcar.viewmodel.RideSharingCarSelectAddressViewModel;

public abstract class RideSharingCarActivitySelectAddressBinding extends ViewDataBinding {
  /**
   * List of address entries; the concrete binding feeds it the view model's recommend list.
   */
  @NonNull
  public final BindingRecycleView addressList;

  @NonNull
  public final AppCompatEditText searchAddress;

  /**
   * Null until the subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  public RideSharingCarSelectAddressViewModel mViewModel;

  /**
   * A binding of the included top layout, not a plain view; it keeps its own view model and
   * pending-binding state.
   */
  @NonNull
  public final PublicLayoutTopBinding topTitle;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the three views are
   * stored exactly as the caller resolved them.
   */
  public RideSharingCarActivitySelectAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingRecycleView addressList, AppCompatEditText searchAddress,
      PublicLayoutTopBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.searchAddress = searchAddress;
    this.topTitle = topTitle;
  }

  public abstract void setViewModel(@Nullable RideSharingCarSelectAddressViewModel viewModel);

  @Nullable
  public RideSharingCarSelectAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RideSharingCarActivitySelectAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root view is not
   * added to it.
   */
  @NonNull
  public static RideSharingCarActivitySelectAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideSharingCarActivitySelectAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RideSharingCarActivitySelectAddressBinding>inflateInternal(inflater, cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_activity_select_address, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null root and false, so the view is inflated without layout params from any parent.
   */
  @NonNull
  @Deprecated
  public static RideSharingCarActivitySelectAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RideSharingCarActivitySelectAddressBinding>inflateInternal(inflater, cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_activity_select_address, null, false, bindingComponent);
  }

  public static RideSharingCarActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast matches because the lookup is keyed on the select-address layout id.
   */
  @Deprecated
  public static RideSharingCarActivitySelectAddressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RideSharingCarActivitySelectAddressBinding)bind(bindingComponent, view, cn.seldenor.ridesharingcar.R.layout.ride_sharing_car_activity_select_address);
  }
}
