/*
 * Declares the views and the bindable WithdrawItemEntity of the person_item_order_reward row, and
 * gives static entry points that inflate that layout or bind an already inflated view. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component when none is passed. A subclass supplies setItem and the
 * actual view updates.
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
import cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity;

public abstract class PersonItemOrderRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvModeOfPayment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Returned by getItem; the subclass's setItem writes it and requests a rebind, whereas a direct
   * assignment leaves the views as they are.
   */
  @Bindable
  public WithdrawItemEntity item;

  /**
   * Only stores the views it is given; the subclass decides which slot of its mapped view array
   * goes to which parameter.
   */
  public PersonItemOrderRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvModeOfPayment, TextView tvName, TextView tvPurchasePrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModeOfPayment = tvModeOfPayment;
    this.tvName = tvName;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable WithdrawItemEntity item);

  @Nullable
  public WithdrawItemEntity getItem() {
    return item;
  }

  @NonNull
  public static PersonItemOrderRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemOrderRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemOrderRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonItemOrderRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_order_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonItemOrderRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view tree.
    return (PersonItemOrderRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_order_reward, null, false, component);
  }

  public static PersonItemOrderRewardBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemOrderRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonItemOrderRewardBinding)bind(component, view, R.layout.person_item_order_reward);
  }
}
