/*
 * Declares the row binding for the driver order reward layout: four text views handed in by the
 * constructor and a bindable OrderRewardBean that a subclass stores through setItem. The static
 * inflate and bind helpers create or attach the binding for
 * R.layout.person_item_driver_order_reward, and the non-deprecated overloads only supply the
 * default binding component.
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
import cn.seldenor.lpublic.data.entry.data.person.OrderRewardBean;

public abstract class PersonItemDriverOrderRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView modeOfPaymentView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView purchasePriceView;

  @NonNull
  public final TextView timeView;

  @Bindable
  public OrderRewardBean mItem;

  /**
   * Fields are assigned by parameter position, so a subclass must pass the four views in exactly
   * this order.
   */
  public PersonItemDriverOrderRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvModeOfPayment, TextView tvName,
      TextView tvPurchasePrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeOfPaymentView = tvModeOfPayment;
    this.nameView = tvName;
    this.purchasePriceView = tvPurchasePrice;
    this.timeView = tvTime;
  }

  /**
   * The implementation stores the bean in mItem and schedules a rebind; a null bean is allowed.
   */
  public abstract void setItem(@Nullable OrderRewardBean item);

  @Nullable
  public OrderRewardBean getItem() {
    // Returns the bean last passed to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static PersonItemDriverOrderRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemDriverOrderRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * 
   */
  @Deprecated
  @NonNull
  public static PersonItemDriverOrderRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast here; attachToRoot decides
    // whether the row is added to root.
    return (PersonItemDriverOrderRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_driver_order_reward, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   * 
   */
  @Deprecated
  @NonNull
  public static PersonItemDriverOrderRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonItemDriverOrderRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_driver_order_reward, null, false, component);
  }

  public static PersonItemDriverOrderRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   * 
   */
  @Deprecated
  public static PersonItemDriverOrderRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (PersonItemDriverOrderRewardBinding) ViewDataBinding.bind(component, view, R.layout.person_item_driver_order_reward);
  }
}
