/*
 * Binds the order row layout R.layout.intercity_task_details_recycle_item: it keeps final
 * references to the row's buttons, guidelines, group, image views and text views, plus one
 * bindable order bean, mOrderDetails. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads end in
 * ViewDataBinding.bind with the same id. The no-component forms supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setOrderDetails and
 * pass the views to the constructor in its declared order. These references are fixed at
 * construction, so code holding the binding can reach the views without findViewById.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel;

public abstract class IntercityTaskDetailsRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderCancel;

  @NonNull
  public final Button btnOrderDriverPay;

  @NonNull
  public final Button btnOrderStatus;

  @NonNull
  public final ConstraintLayout csLayout;

  @NonNull
  public final Guideline guideLineVerticalOne;

  @NonNull
  public final Guideline guideLineVerticalTwo;

  /**
   * As a ConstraintLayout Group, setting this view's visibility also applies it to every view the
   * group references in the layout.
   */
  @NonNull
  public final Group intercityOrderDetailsGroup;

  @NonNull
  public final ImageView intercityOrderDetailsUpArrow;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvIntercityTicket;

  @NonNull
  public final TextView tvPassengerName;

  /**
   * The field is declared as AppCompatImageView rather than TextView, so only image methods are
   * available on it.
   */
  @NonNull
  public final AppCompatImageView tvPassengerOrderChangePrice;

  @NonNull
  public final TextView tvPassengerOrderPayTime;

  @NonNull
  public final TextView tvPassengerOrderType;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStartPoint;

  /**
   * mOrderDetails is public and nullable, so writing it directly skips whatever the subclass
   * setter does to refresh the row.
   */
  @Bindable
  public InterCityOrderDetailsViewModel.OrderDetailsBean mOrderDetails;

  /**
   * The subclass must pass the views in exactly this parameter order, since each argument is
   * stored by position into the field of the same name.
   */
  public IntercityTaskDetailsRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderCancel, Button btnOrderDriverPay, Button btnOrderStatus,
      ConstraintLayout csLayout, Guideline guideLineVerticalOne, Guideline guideLineVerticalTwo,
      Group intercityOrderDetailsGroup, ImageView intercityOrderDetailsUpArrow, ImageView ivTel,
      TextView tvEndPoint, TextView tvIntercityTicket, TextView tvPassengerName,
      AppCompatImageView tvPassengerOrderChangePrice, TextView tvPassengerOrderPayTime,
      TextView tvPassengerOrderType, TextView tvRemarks, TextView tvStartPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderCancel = btnOrderCancel;
    this.btnOrderDriverPay = btnOrderDriverPay;
    this.btnOrderStatus = btnOrderStatus;
    this.csLayout = csLayout;
    this.guideLineVerticalOne = guideLineVerticalOne;
    this.guideLineVerticalTwo = guideLineVerticalTwo;
    this.intercityOrderDetailsGroup = intercityOrderDetailsGroup;
    this.intercityOrderDetailsUpArrow = intercityOrderDetailsUpArrow;
    this.ivTel = ivTel;
    this.tvEndPoint = tvEndPoint;
    this.tvIntercityTicket = tvIntercityTicket;
    this.tvPassengerName = tvPassengerName;
    this.tvPassengerOrderChangePrice = tvPassengerOrderChangePrice;
    this.tvPassengerOrderPayTime = tvPassengerOrderPayTime;
    this.tvPassengerOrderType = tvPassengerOrderType;
    this.tvRemarks = tvRemarks;
    this.tvStartPoint = tvStartPoint;
  }

  /**
   * Returns null until an order bean has been assigned.
   */
  @Nullable
  public InterCityOrderDetailsViewModel.OrderDetailsBean getOrderDetails() {
    return mOrderDetails;
  }

  /**
   * Declared abstract, so storing the bean and scheduling the view update belong to the concrete
   * subclass.
   */
  public abstract void setOrderDetails(@Nullable InterCityOrderDetailsViewModel.OrderDetailsBean OrderDetails);

  @NonNull
  public static IntercityTaskDetailsRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercityTaskDetailsRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so rows built through this overload and the
    // one-argument overload share it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityTaskDetailsRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the row is added to root; a list adapter
    // usually passes false and lets the list attach it.
    return ViewDataBinding.<IntercityTaskDetailsRecycleItemBinding>inflateInternal(inflater, R.layout.intercity_task_details_recycle_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntercityTaskDetailsRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<IntercityTaskDetailsRecycleItemBinding>inflateInternal(inflater, R.layout.intercity_task_details_recycle_item, null, false, component);
  }

  public static IntercityTaskDetailsRecycleItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists, which must have been inflated from this row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityTaskDetailsRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id, then casts the result to this type.
    return (IntercityTaskDetailsRecycleItemBinding)bind(component, view, R.layout.intercity_task_details_recycle_item);
  }
}
