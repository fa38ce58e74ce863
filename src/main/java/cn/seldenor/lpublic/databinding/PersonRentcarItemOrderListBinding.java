/*
 * Holds typed references to the views of the person_rentcar_item_order_list layout, which is one
 * rental-car order row, together with the RentCarOrderItemEntity that row shows. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout id. The data-binding runtime supplies the concrete subclass, which fills the
 * view fields and writes the entity's values into them. Callers hand over the entity through
 * setOrderItem, which that subclass implements.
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
import cn.seldenor.lpublic.data.entry.data.person.RentCarOrderItemEntity;

public abstract class PersonRentcarItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceTimeEnd;

  @NonNull
  public final TextView serviceTimeStart;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView vehicleInformation;

  @NonNull
  public final View line;

  @NonNull
  public final View timeLine;

  /**
   * The bound order entity. It stays null until setOrderItem runs, and getOrderItem returns it as
   * is.
   */
  @Bindable
  public RentCarOrderItemEntity mOrderItem;

  /**
   * Each view arrives under a layout-style parameter name and is stored in a shorter field, for
   * example tvPersonOrderListSn goes into sn. The fields are final, so the views are fixed for the
   * binding's life. _localFieldCount is passed straight to ViewDataBinding.
   */
  public PersonRentcarItemOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemOrderListServiceTimeEnd,
      TextView tvItemOrderListServiceTimeStart, TextView tvOrderListOrderTime,
      TextView tvOrderStatus, TextView tvPersonOrderListName, TextView tvPersonOrderListPlateNumber,
      TextView tvPersonOrderListSn, TextView tvPersonOrderListType,
      TextView tvPersonOrderListVehicleInformation, View viewLine, View viewTimeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceTimeEnd = tvItemOrderListServiceTimeEnd;
    this.serviceTimeStart = tvItemOrderListServiceTimeStart;
    this.orderTime = tvOrderListOrderTime;
    this.orderStatus = tvOrderStatus;
    this.name = tvPersonOrderListName;
    this.plateNumber = tvPersonOrderListPlateNumber;
    this.sn = tvPersonOrderListSn;
    this.type = tvPersonOrderListType;
    this.vehicleInformation = tvPersonOrderListVehicleInformation;
    this.line = viewLine;
    this.timeLine = viewTimeLine;
  }

  /**
   * The concrete binding implements this: it stores the entity and schedules a rebind.
   */
  public abstract void setOrderItem(@Nullable RentCarOrderItemEntity orderItem);

  @Nullable
  public RentCarOrderItemEntity getOrderItem() {
    return mOrderItem;
  }

  @NonNull
  public static PersonRentcarItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument form with the default component, so the row is
    // inflated without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonRentcarItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the one-argument form but takes the parent, for example a list container, so the
    // row's layout params come from it. attachToRoot decides whether the row is added to that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonRentcarItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonRentcarItemOrderListBinding>inflateInternal(inflater, R.layout.person_rentcar_item_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonRentcarItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonRentcarItemOrderListBinding>inflateInternal(inflater, R.layout.person_rentcar_item_order_list, null, false, component);
  }

  public static PersonRentcarItemOrderListBinding bind(@NonNull View view) {
    // The view must be the root of person_rentcar_item_order_list. The cast in the two-argument
    // form relies on that layout mapping to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonRentcarItemOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonRentcarItemOrderListBinding)bind(component, view, R.layout.person_rentcar_item_order_list);
  }
}
