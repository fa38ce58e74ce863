/*
 * Declares the binding for the intercity_shift_list_activity layout. It holds the shift-list view
 * model and typed references to the layout's views: a swipe-refresh container, a nested scroll
 * view, a recycler view, two clickable text views, a guideline, a top background view and the
 * included top-title binding. Subclasses implement setViewModel, through which list data, status
 * text and click handling reach the views. Each inflate or bind overload without a component
 * delegates to its deprecated twin with DataBindingUtil's default component.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel;
import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.view.BindingRecycleView;

/**
 * Bindable data for the intercity_shift_list_activity.xml <code>layout</code> file.
 */
public abstract class IntercityShiftListActivityBinding extends ViewDataBinding {
  /**
   * All view references arrive already resolved from the subclass's mapped view array; this
   * constructor only stores them.
   */
  public IntercityShiftListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingRecycleView brvLoad,
      Guideline guideLineVerticalOne, PublicLayoutTopBinding includeTopTitle,
      RecycleNestedScrollView nsvLoad, SwipeRefreshLayout srlLoad, TextView tvAllRoute,
      TextView tvAllTime, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = brvLoad;
    this.guideLineVertical = guideLineVerticalOne;
    this.topTitleBinding = includeTopTitle;
    this.nestedScrollView = nsvLoad;
    this.swipeRefresh = srlLoad;
    this.allRouteText = tvAllRoute;
    this.allTimeText = tvAllTime;
    this.topBackground = viewTopBg;
  }

  /**
   * Null until setViewModel runs. The shown implementation reads it during each binding pass and
   * again at click time.
   */
  @Bindable
  public InterCityShiftListViewModel viewModel;

  @NonNull
  public final BindingRecycleView recyclerView;

  @NonNull
  public final Guideline guideLineVertical;

  /**
   * Nested binding of the shared top bar. The implementation forwards invalidation, pending
   * checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final PublicLayoutTopBinding topTitleBinding;

  @NonNull
  public final RecycleNestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * In the implementation, clicks on this view reach the view model as throttleClick(1), and
   * clicks on allTimeText as throttleClick(2).
   */
  @NonNull
  public final TextView allRouteText;

  @NonNull
  public final TextView allTimeText;

  @NonNull
  public final View topBackground;

  @Nullable
  public InterCityShiftListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The implementation only flags the change and schedules a rebind; views update on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable InterCityShiftListViewModel viewModel);

  @NonNull
  public static IntercityShiftListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityShiftListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the shift-list layout. Root supplies layout parameters and becomes the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<IntercityShiftListActivityBinding>inflateInternal(inflater, R.layout.intercity_shift_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IntercityShiftListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityShiftListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result detached.
    return ViewDataBinding.<IntercityShiftListActivityBinding>inflateInternal(inflater, R.layout.intercity_shift_list_activity, null, false, component);
  }

  public static IntercityShiftListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityShiftListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated intercity_shift_list_activity layout for the cast
    // to succeed.
    return (IntercityShiftListActivityBinding)bind(component, view, R.layout.intercity_shift_list_activity);
  }
}
