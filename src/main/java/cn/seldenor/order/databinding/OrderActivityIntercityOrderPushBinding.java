/*
 * Declares the binding for the order_activity_intercity_order_push layout: three TextViews from it
 * (commitView, piaoView and startView) and a bindable OrderIntercityOrderPushViewModel. The
 * constructor stores views already located by a subclass, and setViewModel is left to that
 * subclass. The inflate overloads all end in inflateInternal with this layout id, using
 * DataBindingUtil's default component when none is given, and bind casts the binding found for an
 * existing view.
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
import cn.seldenor.order.viewmodel.OrderIntercityOrderPushViewModel;

public abstract class OrderActivityIntercityOrderPushBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitView;

  @NonNull
  public final TextView piaoView;

  @NonNull
  public final TextView startView;

  @Bindable
  public OrderIntercityOrderPushViewModel mViewModel;

  public OrderActivityIntercityOrderPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commitView, TextView piaoView, TextView startView) {
    // _localFieldCount is the number of observable slots the subclass tracks, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitView = commitView;
    this.piaoView = piaoView;
    this.startView = startView;
  }

  public abstract void setViewModel(@Nullable OrderIntercityOrderPushViewModel viewModel);

  @Nullable
  public OrderIntercityOrderPushViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivityIntercityOrderPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityIntercityOrderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityIntercityOrderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityIntercityOrderPushBinding>inflateInternal(inflater, R.layout.order_activity_intercity_order_push, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderActivityIntercityOrderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached from any
    // container.
    return ViewDataBinding.<OrderActivityIntercityOrderPushBinding>inflateInternal(inflater, R.layout.order_activity_intercity_order_push, null, false, component);
  }

  public static OrderActivityIntercityOrderPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityIntercityOrderPushBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from order_activity_intercity_order_push.
    return (OrderActivityIntercityOrderPushBinding)bind(component, view, R.layout.order_activity_intercity_order_push);
  }
}
