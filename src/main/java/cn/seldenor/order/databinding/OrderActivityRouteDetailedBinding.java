/*
 * Base type for the route detail screen binding, holding the list view, the root view of the
 * included title and an OrderRouteDetailedViewModel. The model field is protected, so code outside
 * this package reads it only through getViewModel and changes it through the abstract
 * setViewModel. Static inflate and bind methods tie every instance to
 * order_activity_route_detailed, with the shorter overloads supplying DataBindingUtil's default
 * component.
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

import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.order.R;
import cn.seldenor.order.ui.route.OrderRouteDetailedViewModel;

public abstract class OrderActivityRouteDetailedBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView loadRecyclerView;

  /**
   * Only the included title's root view is held; no binding object for the included layout is kept
   * here.
   */
  @NonNull
  public final View includeRouteDetailedTitle;

  /**
   * getViewModel returns this field, so an implementation of setViewModel has to write it for the
   * getter to reflect the change.
   */
  @Bindable
  protected OrderRouteDetailedViewModel mViewModel;

  /**
   * brvLoad is stored in loadRecyclerView; the field and parameter names differ.
   */
  public OrderActivityRouteDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingRecycleView brvLoad, View includeRouteDetailedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = brvLoad;
    this.includeRouteDetailedTitle = includeRouteDetailedTitle;
  }

  /**
   * Null is accepted by the signature.
   */
  public abstract void setViewModel(@Nullable OrderRouteDetailedViewModel viewModel);

  @Nullable
  public OrderRouteDetailedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivityRouteDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityRouteDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attachToRoot leave the returned root detached from any container.
    return ViewDataBinding.<OrderActivityRouteDetailedBinding>inflateInternal(inflater, R.layout.order_activity_route_detailed, null, false, component);
  }

  @NonNull
  public static OrderActivityRouteDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityRouteDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<OrderActivityRouteDetailedBinding>inflateInternal(inflater, R.layout.order_activity_route_detailed, root, attachToRoot, component);
  }

  public static OrderActivityRouteDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityRouteDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from order_activity_route_detailed.
    return (OrderActivityRouteDetailedBinding)bind(component, view, R.layout.order_activity_route_detailed);
  }
}
