/*
 * Abstract data-binding class for the order-cancel dialog layout. It holds the tip TextView and
 * the current cancel view model, and its static factories either inflate
 * R.layout.order_dialog_order_cancle or bind to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on, ending in
 * ViewDataBinding.inflateInternal or bind. setViewModel is left to the subclass, so writing
 * mViewModel directly schedules no rebind.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.dialog.OrderOrderCancelViewModel;

public abstract class OrderDialogOrderCancleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTip;

  @Bindable
  public OrderOrderCancelViewModel mViewModel;

  public OrderDialogOrderCancleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancelTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTip = tvCancelTip;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind; the cancel
   * implementation does all three.
   */
  public abstract void setViewModel(@Nullable OrderOrderCancelViewModel viewModel);

  @Nullable
  public OrderOrderCancelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDialogOrderCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDialogOrderCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDialogOrderCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<OrderDialogOrderCancleBinding>inflateInternal(inflater, R.layout.order_dialog_order_cancle, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OrderDialogOrderCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDialogOrderCancleBinding>inflateInternal(inflater, R.layout.order_dialog_order_cancle, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from the cancel layout instead of inflating a new one, using the
   * default component.
   */
  public static OrderDialogOrderCancleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogOrderCancleBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderDialogOrderCancleBinding)bind(component, view, R.layout.order_dialog_order_cancle);
  }
}
