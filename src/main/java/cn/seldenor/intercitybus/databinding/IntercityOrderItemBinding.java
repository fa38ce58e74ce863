/*
 * Gives typed access to the views of the intercity_order_item layout, one order row, and to the
 * InterCityBusMainViewModel.InterCityOrderBean it shows. Callers get an instance in one of two
 * ways: an inflate overload, which inflates the layout, or bind, which wraps a view that is
 * already inflated. Each overload that takes no component passes DataBindingUtil's default
 * component to its deprecated twin. The subclass fills the final view fields once through the
 * constructor and implements setOrder; getOrder only reads the stored field.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel;

public abstract class IntercityOrderItemBinding extends ViewDataBinding {

  /**
   * A layout guide used to position other views. It holds no data and is never bound.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final TextView charteredBusText;

  @NonNull
  public final TextView driverPlateText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView seatRemainingText;

  @NonNull
  public final TextView sellSeatText;

  /**
   * Stays null until setOrder is called, so each expression that reads it must handle null.
   */
  @Bindable
  public InterCityBusMainViewModel.InterCityOrderBean mOrder;

  /**
   * The views arrive already located and are assigned to final fields, so each field refers to the
   * same view for the life of the binding. _localFieldCount sets how many observable slots the
   * subclass tracks.
   */
  public IntercityOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView destinationText, TextView charteredBusText,
      TextView driverPlateText, TextView orderStatusText, TextView orderTimeText,
      TextView originText, TextView seatRemainingText, TextView sellSeatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.destinationText = destinationText;
    this.charteredBusText = charteredBusText;
    this.driverPlateText = driverPlateText;
    this.orderStatusText = orderStatusText;
    this.orderTimeText = orderTimeText;
    this.originText = originText;
    this.seatRemainingText = seatRemainingText;
    this.sellSeatText = sellSeatText;
  }

  /**
   * The implementation must store the bean and schedule a rebind, so the row's text views show the
   * new order.
   */
  public abstract void setOrder(@Nullable InterCityBusMainViewModel.InterCityOrderBean order);

  @Nullable
  public InterCityBusMainViewModel.InterCityOrderBean getOrder() {
    return mOrder;
  }

  @NonNull
  public static IntercityOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IntercityOrderItemBinding)ViewDataBinding.<IntercityOrderItemBinding>inflateInternal(inflater, cn.seldenor.intercitybus.R.layout.intercity_order_item, null, false, component);
  }

  @NonNull
  public static IntercityOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntercityOrderItemBinding)ViewDataBinding.<IntercityOrderItemBinding>inflateInternal(inflater, cn.seldenor.intercitybus.R.layout.intercity_order_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated intercity_order_item layout, because the lookup is
   * keyed by that layout id.
   */
  public static IntercityOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntercityOrderItemBinding)bind(component, view, cn.seldenor.intercitybus.R.layout.intercity_order_item);
  }
}
