/*
 * Holds typed references to the cross-border order item's views — a BindingRecycleView and six
 * text views — together with the CrossBorderOrderBean shown in them. The static inflate overloads
 * build R.layout.person_item_cross_border_order, and bind attaches to a view already inflated from
 * it. The overloads without a component use DataBindingUtil's default component.
 * setCrossBorderOrder is abstract, so a concrete subclass decides how the bean reaches the views,
 * while getCrossBorderOrder returns the stored field.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.person.CrossBorderOrderBean;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class PersonItemCrossBorderOrderBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView recycleView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView status;

  /**
   * Bean read by getCrossBorderOrder. It stays null until it is set, and because the field is
   * public it can also be read directly.
   */
  @Bindable
  public CrossBorderOrderBean mCrossBorderOrder;

  /**
   * The parameter order is fixed, and two names differ from their fields: recycleLabel becomes
   * recycleView, and orderStartAddress becomes startAddress.
   */
  public PersonItemCrossBorderOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingRecycleView recycleLabel, TextView name, TextView orderSn,
      TextView orderStartAddress, TextView orderTime, TextView orderType, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleLabel;
    this.name = name;
    this.orderSn = orderSn;
    this.startAddress = orderStartAddress;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.status = status;
  }

  public abstract void setCrossBorderOrder(@Nullable CrossBorderOrderBean crossBorderOrder);

  @Nullable
  public CrossBorderOrderBean getCrossBorderOrder() {
    return mCrossBorderOrder;
  }

  @NonNull
  public static PersonItemCrossBorderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemCrossBorderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false produces a detached item for the caller to place.
    return (PersonItemCrossBorderOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_cross_border_order, null, false, component);
  }

  @NonNull
  public static PersonItemCrossBorderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so every path ends in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemCrossBorderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonItemCrossBorderOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_cross_border_order, root, attachToRoot, component);
  }

  public static PersonItemCrossBorderOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemCrossBorderOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from person_item_cross_border_order.
    return (PersonItemCrossBorderOrderBinding)bind(component, view, R.layout.person_item_cross_border_order);
  }
}
