/*
 * Abstract data-binding class for the order-running dialog layout. Unlike the cancel dialog it
 * exposes no named views, only the current running view model. Inflate overloads use
 * DataBindingUtil.getDefaultComponent() when no component is given and build from
 * R.layout.order_dialog_order_running through ViewDataBinding.inflateInternal, while bind wraps a
 * view already inflated from that layout. setViewModel is abstract, so callers should use it
 * rather than writing mViewModel, which on its own triggers no rebind.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.dialog.OrderOrderRunningViewModel;

public abstract class OrderDialogOrderRunningBinding extends ViewDataBinding {
  @Bindable
  public OrderOrderRunningViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the
   * implementation passes 3.
   */
  public OrderDialogOrderRunningBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderOrderRunningViewModel viewModel);

  @Nullable
  public OrderOrderRunningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDialogOrderRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDialogOrderRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDialogOrderRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<OrderDialogOrderRunningBinding>inflateInternal(inflater, R.layout.order_dialog_order_running, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OrderDialogOrderRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDialogOrderRunningBinding>inflateInternal(inflater, R.layout.order_dialog_order_running, root, attachToRoot, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating.
   */
  public static OrderDialogOrderRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogOrderRunningBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderDialogOrderRunningBinding)bind(component, view, R.layout.order_dialog_order_running);
  }
}
