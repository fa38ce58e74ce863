/*
 * Holds typed references to the six text views of the intercity driver replacement-order item
 * layout, together with the DriverReplaceOrder bound to it. The static inflate overloads build the
 * view tree from R.layout.intercity_item_driver_replace_order and return the matching binding.
 * bind instead attaches to a view already inflated from that layout. Callers supply an order
 * through setOrder, which the implementing class uses to store mOrder and schedule a view update;
 * getOrder only reads that field back.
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
import cn.seldenor.lpublic.data.entry.data.intercity.DriverReplaceOrder;

public abstract class IntercityItemDriverReplaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  /**
   * Order read by getOrder and written by the setOrder implementation. It may be null, in which
   * case the implementing class clears every text and hides the price.
   */
  @Bindable
  public DriverReplaceOrder mOrder;

  /**
   * Views arrive in a fixed parameter order, and orderStartAddress is stored as startAddress, so a
   * caller passing views must follow this sequence rather than the field names.
   */
  public IntercityItemDriverReplaceOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView orderSn, TextView orderStartAddress,
      TextView orderTime, TextView price, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.orderSn = orderSn;
    this.startAddress = orderStartAddress;
    this.orderTime = orderTime;
    this.price = price;
    this.status = status;
  }

  public abstract void setOrder(@Nullable DriverReplaceOrder order);

  @Nullable
  public DriverReplaceOrder getOrder() {
    return mOrder;
  }

  @NonNull
  public static IntercityItemDriverReplaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityItemDriverReplaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the item is inflated detached and without
    // parent layout params; the caller adds it to its container itself.
    return (IntercityItemDriverReplaceOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intercity_item_driver_replace_order, null, false, component);
  }

  @NonNull
  public static IntercityItemDriverReplaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityItemDriverReplaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntercityItemDriverReplaceOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intercity_item_driver_replace_order, root, attachToRoot, component);
  }

  public static IntercityItemDriverReplaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityItemDriverReplaceOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; the cast holds only when
    // the view really comes from it.
    return (IntercityItemDriverReplaceOrderBinding)bind(component, view, R.layout.intercity_item_driver_replace_order);
  }
}
