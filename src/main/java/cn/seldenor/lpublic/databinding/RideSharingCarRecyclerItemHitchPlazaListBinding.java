/*
 * Declares the views and the single bindable value of a ride-order list item layout, leaving
 * setOrderSquare abstract for a subclass. The static inflate and bind methods create or attach a
 * binding for the layout ride_sharing_car_recycler_item_hitch_plaza_list. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call into ViewDataBinding. Subclass constructors supply the views already looked up, and this
 * class only stores them.
 */
package cn.seldenor.lpublic.databinding;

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

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.ridesharing.OrderSquareBean;

public abstract class RideSharingCarRecyclerItemHitchPlazaListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView endPointIcon;

  @NonNull
  public final AppCompatImageView peopleNumIcon;

  @NonNull
  public final AppCompatImageView startPointIcon;

  @NonNull
  public final AppCompatImageView startTimeIcon;

  @NonNull
  public final AppCompatImageView orderTelIcon;

  @NonNull
  public final TextView driverNameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final AppCompatTextView endAddressView;

  @NonNull
  public final AppCompatTextView peopleNumView;

  @NonNull
  public final AppCompatTextView startAddressView;

  @NonNull
  public final AppCompatTextView startTimeView;

  @Bindable
  public OrderSquareBean orderSquare;

  /**
   * The views arrive in parameter order and each goes to the field at the matching position; for
   * example, ivOrderTel becomes orderTelIcon and tvOrderPrice becomes priceView. _localFieldCount
   * is passed to ViewDataBinding unchanged.
   */
  public RideSharingCarRecyclerItemHitchPlazaListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivOrderSquareItemOrderEndPointIcon,
      AppCompatImageView ivOrderSquareItemOrderPeopleNumIcon,
      AppCompatImageView ivOrderSquareItemOrderStartPointIcon,
      AppCompatImageView ivOrderSquareItemOrderStartTimeIcon, AppCompatImageView ivOrderTel,
      TextView tvOrderDriverName, TextView tvOrderPrice,
      AppCompatTextView tvOrderSquareItemOrderEndAddress,
      AppCompatTextView tvOrderSquareItemOrderPeopleNum,
      AppCompatTextView tvOrderSquareItemOrderStartAddress,
      AppCompatTextView tvOrderSquareItemOrderStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endPointIcon = ivOrderSquareItemOrderEndPointIcon;
    this.peopleNumIcon = ivOrderSquareItemOrderPeopleNumIcon;
    this.startPointIcon = ivOrderSquareItemOrderStartPointIcon;
    this.startTimeIcon = ivOrderSquareItemOrderStartTimeIcon;
    this.orderTelIcon = ivOrderTel;
    this.driverNameView = tvOrderDriverName;
    this.priceView = tvOrderPrice;
    this.endAddressView = tvOrderSquareItemOrderEndAddress;
    this.peopleNumView = tvOrderSquareItemOrderPeopleNum;
    this.startAddressView = tvOrderSquareItemOrderStartAddress;
    this.startTimeView = tvOrderSquareItemOrderStartTime;
  }

  /**
   * A null bean is allowed by the annotation.
   */
  public abstract void setOrderSquare(@Nullable OrderSquareBean orderSquare);

  /**
   * This returns the last bean stored by setOrderSquare, or null if none has been set.
   */
  @Nullable
  public OrderSquareBean getOrderSquare() {
    return orderSquare;
  }

  /**
   * When attachToRoot is true the inflated layout is added under root; root may be null.
   */
  @NonNull
  public static RideSharingCarRecyclerItemHitchPlazaListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RideSharingCarRecyclerItemHitchPlazaListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This attaches a binding to a view already inflated from this layout, instead of inflating a
   * new one.
   */
  public static RideSharingCarRecyclerItemHitchPlazaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideSharingCarRecyclerItemHitchPlazaListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RideSharingCarRecyclerItemHitchPlazaListBinding)bind(bindingComponent, view, R.layout.ride_sharing_car_recycler_item_hitch_plaza_list);
  }

  @Deprecated
  @NonNull
  public static RideSharingCarRecyclerItemHitchPlazaListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, which is cast to this type.
    return (RideSharingCarRecyclerItemHitchPlazaListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ride_sharing_car_recycler_item_hitch_plaza_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RideSharingCarRecyclerItemHitchPlazaListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // This overload passes a null parent and false, so the new view is never attached anywhere.
    return (RideSharingCarRecyclerItemHitchPlazaListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ride_sharing_car_recycler_item_hitch_plaza_list, null, false, bindingComponent);
  }
}
