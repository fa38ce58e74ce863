/*
 * Declares the binding for the intercity_route_list_activity layout: a route-list view model, the
 * list's BindingRecycleView and the nested binding of the included top-title layout. Subclasses
 * implement setViewModel, which drives both the list contents and the title binding. The inflate
 * and bind overloads mirror one another; those without a component fall through to the deprecated
 * ones using DataBindingUtil's default component.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityRouteListViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.view.BindingRecycleView;

/**
 * Bindable data for the intercity_route_list_activity.xml <code>layout</code> file.
 */
public abstract class IntercityRouteListActivityBinding extends ViewDataBinding {
  /**
   * The recycler view and the title binding come from the subclass's mapped view array. The title
   * is a full binding object, not a bare view.
   */
  public IntercityRouteListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingRecycleView brvLoad,
      PublicLayoutTopBinding includeTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = brvLoad;
    this.topTitleBinding = includeTopTitle;
  }

  /**
   * Null until setViewModel runs; the subclass reads it during each binding pass.
   */
  @Bindable
  public InterCityRouteListViewModel viewModel;

  @NonNull
  public final BindingRecycleView recyclerView;

  /**
   * Child binding for the shared top bar. The shown implementation forwards invalidation, pending
   * checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final PublicLayoutTopBinding topTitleBinding;

  @Nullable
  public InterCityRouteListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The implementation flags the model dirty and schedules a rebind; views change only on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable InterCityRouteListViewModel viewModel);

  @NonNull
  public static IntercityRouteListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityRouteListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<IntercityRouteListActivityBinding>inflateInternal(inflater, R.layout.intercity_route_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IntercityRouteListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityRouteListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result detached.
    return ViewDataBinding.<IntercityRouteListActivityBinding>inflateInternal(inflater, R.layout.intercity_route_list_activity, null, false, component);
  }

  public static IntercityRouteListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityRouteListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated intercity_route_list_activity layout for the cast
    // to hold.
    return (IntercityRouteListActivityBinding)bind(component, view, R.layout.intercity_route_list_activity);
  }
}
