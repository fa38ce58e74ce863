/*
 * Declares the binding for one route row of the intercity_route_item layout. It holds the row's
 * route item and its route-name TextView, and offers static factories that either inflate the
 * layout or attach to a view already inflated from it. Subclasses implement setRouteItem, which is
 * how the bean reaches the view; the getter only returns the field. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityRouteListViewModel;

/**
 * Bindable data for the intercity_route_item.xml <code>layout</code> file.
 */
public abstract class IntercityRouteItemBinding extends ViewDataBinding {
  /**
   * Current row data. It stays null until setRouteItem is called, and the subclass reads it during
   * each binding pass.
   */
  @Bindable
  public InterCityRouteListViewModel.RouteItemBean routeItem;

  @NonNull
  public final TextView routeName;

  /**
   * The TextView is supplied by the subclass, which takes it from its mapped view array; no lookup
   * happens here.
   */
  public IntercityRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRouteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeName = tvRouteName;
  }

  @Nullable
  public InterCityRouteListViewModel.RouteItemBean getRouteItem() {
    return routeItem;
  }

  /**
   * The shown implementation stores the bean, flags it dirty and schedules a rebind; the view is
   * not updated in the same call.
   */
  public abstract void setRouteItem(@Nullable InterCityRouteListViewModel.RouteItemBean routeItem);

  @NonNull
  public static IntercityRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<IntercityRouteItemBinding>inflateInternal(inflater, R.layout.intercity_route_item, root, attachToRoot, component);
  }

  @NonNull
  public static IntercityRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no container layout parameters.
    return ViewDataBinding.<IntercityRouteItemBinding>inflateInternal(inflater, R.layout.intercity_route_item, null, false, component);
  }

  public static IntercityRouteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityRouteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated intercity_route_item layout.
    return (IntercityRouteItemBinding)bind(component, view, R.layout.intercity_route_item);
  }
}
