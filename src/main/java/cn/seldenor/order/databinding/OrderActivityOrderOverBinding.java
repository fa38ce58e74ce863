/*
 * Declares the binding type for the order_activity_order_over layout: it holds the phone ImageView
 * and the bound OrderOverVModel, and offers static inflate and bind factories. Each non-deprecated
 * factory fills in DataBindingUtil's default component and delegates to a deprecated overload.
 * Those overloads inflate or bind the layout through ViewDataBinding, while a subclass supplies
 * setViewModel.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderOverVModel;

public abstract class OrderActivityOrderOverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhone;

  @Bindable
  public OrderOverVModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; ivPhone arrives already
   * taken from the inflated views.
   */
  public OrderActivityOrderOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhone = ivPhone;
  }

  public abstract void setViewModel(@Nullable OrderOverVModel viewModel);

  @Nullable
  public OrderOverVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater cannot attach, so attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityOrderOverBinding>inflateInternal(inflater, R.layout.order_activity_order_over, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<OrderActivityOrderOverBinding>inflateInternal(inflater, R.layout.order_activity_order_over, null, false, component);
  }

  public static OrderActivityOrderOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityOrderOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an order_activity_order_over layout.
    return (OrderActivityOrderOverBinding)bind(component, view, R.layout.order_activity_order_over);
  }
}
