/*
 * Binds one order-label item layout to an OrderLabelBean held in a bindable field. The static
 * inflate and bind methods resolve the label layout and a binding component, using the
 * process-wide default component when none is given, and hand off to the data binding runtime,
 * which returns the concrete subclass. Callers then pass a bean through setOrderLabel so the
 * subclass can push its content into the view.
 */
package cn.seldenor.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.crossborder.R;
import cn.seldenor.order.viewmodel.OrderPoolViewModel;

public abstract class CrossBorderItemOrderPoolLabelBinding extends ViewDataBinding {
  /**
   * Holds the last bean given to setOrderLabel. The getter reads it directly, so it is null until
   * a bean is set.
   */
  @Bindable
  public OrderPoolViewModel.OrderLabelBean mOrderLabel;

  public CrossBorderItemOrderPoolLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the implementing subclass can store the bean and also mark its own dirty
   * state. A null bean is accepted and leaves the label content text null.
   */
  public abstract void setOrderLabel(@Nullable OrderPoolViewModel.OrderLabelBean orderLabel);

  @Nullable
  public OrderPoolViewModel.OrderLabelBean getOrderLabel() {
    return mOrderLabel;
  }

  @NonNull
  public static CrossBorderItemOrderPoolLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so any component registered through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @Deprecated Use {@link #inflate(LayoutInflater)} and set DataBindingComponent with {@link DataBindingUtil.setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static CrossBorderItemOrderPoolLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied. Use the
    // three-argument overload when the view goes into a list row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cross_border_item_order_pool_label, null, false, component);
  }

  @NonNull
  public static CrossBorderItemOrderPoolLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and set DataBindingComponent with {@link DataBindingUtil.setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static CrossBorderItemOrderPoolLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrossBorderItemOrderPoolLabelBinding>inflateInternal(inflater, R.layout.cross_border_item_order_pool_label, root, attachToRoot, component);
  }

  public static CrossBorderItemOrderPoolLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @Deprecated Use {@link #bind(View)} and set DataBindingComponent with {@link DataBindingUtil.setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static CrossBorderItemOrderPoolLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The layout id tells the runtime which binding to
    // build for the view, and the cast assumes it came from the order-pool label layout.
    return (CrossBorderItemOrderPoolLabelBinding)bind(component, view, R.layout.cross_border_item_order_pool_label);
  }
}
