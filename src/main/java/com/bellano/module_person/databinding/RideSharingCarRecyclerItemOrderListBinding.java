/*
 * Defines the abstract binding for the ride_sharing_car_recycler_item_order_list layout, holding
 * final references to the item's icons and text views and a nullable
 * PersonalOrderVModel.OrderBean. The constructor assigns each view to a field, and nine of the
 * views also go into a second field, so two names refer to the same view. The static inflate and
 * bind overloads pass that layout id to ViewDataBinding, and a subclass provides setOrderBean.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.order.PersonalOrderVModel;

public abstract class RideSharingCarRecyclerItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView endPointIcon;

  @NonNull
  public final AppCompatTextView endAddress;

  @NonNull
  public final AppCompatImageView orderNumberIcon;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final AppCompatTextView peopleCarType;

  @NonNull
  public final AppCompatTextView peopleNum;

  @NonNull
  public final AppCompatImageView startPointIcon;

  @NonNull
  public final AppCompatTextView startAddress;

  @NonNull
  public final AppCompatImageView startTimeIcon;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatImageView topArrow;

  @NonNull
  public final AppCompatTextView serviceTypeName;

  /**
   * Null until a subclass setter stores it; getOrderBean returns this reference.
   */
  @Bindable
  public PersonalOrderVModel.OrderBean mOrderBean;

  /**
   * The parameters are ordered differently from the fields, so a subclass must pass each view in
   * this position order.
   */
  public RideSharingCarRecyclerItemOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivItemOrderEndPointIcon,
      AppCompatImageView ivItemOrderNumberIcon, AppCompatImageView ivItemOrderStartPointIcon,
      AppCompatImageView ivItemOrderStartTimeIcon, AppCompatImageView ivItemTopArrow,
      AppCompatTextView tvItemOrderEndAddress, AppCompatTextView tvItemOrderNumber,
      AppCompatTextView tvItemOrderPeopleCarType, AppCompatTextView tvItemOrderPeopleNum,
      AppCompatTextView tvItemOrderStartAddress, AppCompatTextView tvItemOrderStartTime,
      AppCompatTextView tvItemOrderStatus, AppCompatTextView tvItemServiceTypeName,
      TextView tvOrderCancel, TextView tvOrderPrice, View viewItemTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endPointIcon = ivItemOrderEndPointIcon;
    this.orderNumberIcon = ivItemOrderNumberIcon;
    this.startPointIcon = ivItemOrderStartPointIcon;
    this.startTimeIcon = ivItemOrderStartTimeIcon;
    this.topArrow = ivItemTopArrow;
    this.endAddress = tvItemOrderEndAddress;
    this.orderNumber = tvItemOrderNumber;
    this.peopleCarType = tvItemOrderPeopleCarType;
    this.peopleNum = tvItemOrderPeopleNum;
    this.startAddress = tvItemOrderStartAddress;
    this.startTime = tvItemOrderStartTime;
    this.status = tvItemOrderStatus;
    this.serviceTypeName = tvItemServiceTypeName;
    this.orderCancel = tvOrderCancel;
    this.orderPrice = tvOrderPrice;
    this.topDivider = viewItemTopDivider;
    // From here on, each field points to a view already stored above: tvItemOrderEndPoint is
    // endAddress, tvItemOrderNumber is orderNumber, tvItemOrderServiceType is peopleCarType,
    // tvItemOrderPeople is peopleNum and tvItemOrderStartPoint is startAddress. A change made
    // through either name shows on the same view.
    this.tvItemOrderEndPoint = tvItemOrderEndAddress;
    this.tvItemOrderNumber = tvItemOrderNumber;
    this.tvItemOrderServiceType = tvItemOrderPeopleCarType;
    this.tvItemOrderPeople = tvItemOrderPeopleNum;
    this.tvItemOrderStartPoint = tvItemOrderStartAddress;
    this.tvItemOrderStartTime = tvItemOrderStartTime;
    // tvItemOrderStatus and status share one view.
    this.tvItemOrderStatus = tvItemOrderStatus;
    // tvItemRightPriceText is the same view as orderCancel, and on the next line tvItemRightArrow
    // is the same view as orderPrice.
    this.tvItemRightPriceText = tvOrderCancel;
    this.tvItemRightArrow = tvOrderPrice;
  }

  @Nullable
  public PersonalOrderVModel.OrderBean getOrderBean() {
    return mOrderBean;
  }

  /**
   * These fields are declared after the constructor but are still final and assigned there.
   */
  @NonNull
  public final TextView orderPrice;

  /**
   * topDivider has no second name; it is a plain View, not a TextView.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView tvItemOrderEndPoint;

  @NonNull
  public final AppCompatTextView tvItemOrderNumber;

  @NonNull
  public final AppCompatTextView tvItemOrderServiceType;

  @NonNull
  public final AppCompatTextView tvItemOrderPeople;

  @NonNull
  public final AppCompatTextView tvItemOrderStartPoint;

  @NonNull
  public final AppCompatTextView tvItemOrderStartTime;

  @NonNull
  public final AppCompatTextView tvItemOrderStatus;

  @NonNull
  public final TextView tvItemRightPriceText;

  @NonNull
  public final TextView tvItemRightArrow;

  /**
   * A subclass decides how a new bean is stored and whether a rebind is scheduled.
   */
  public abstract void setOrderBean(@Nullable PersonalOrderVModel.OrderBean orderBean);

  @NonNull
  public static RideSharingCarRecyclerItemOrderListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RideSharingCarRecyclerItemOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RideSharingCarRecyclerItemOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a null root the item view gets no parent layout params; attachToRoot applies only when
    // root is given.
    return ViewDataBinding
        .<RideSharingCarRecyclerItemOrderListBinding>inflateInternal(inflater, R.layout.ride_sharing_car_recycler_item_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RideSharingCarRecyclerItemOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding
        .<RideSharingCarRecyclerItemOrderListBinding>inflateInternal(inflater, R.layout.ride_sharing_car_recycler_item_order_list, null, false, component);
  }

  public static RideSharingCarRecyclerItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideSharingCarRecyclerItemOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id goes with the view so the binding class for this item layout is returned.
    return (RideSharingCarRecyclerItemOrderListBinding)bind(component, view, R.layout.ride_sharing_car_recycler_item_order_list);
  }
}
