/*
 * Abstract base for the main screen binding. It holds the barrier, recycler, refresh layout, tab
 * strip and calendar image view from intercity_main_activity, plus the bindable view model field.
 * The inflate and bind factories hand off to ViewDataBinding with the default component and cast
 * the result to this type. The subclass supplies setViewModel and all update logic.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel;
import cn.seldenor.lpublic.view.BindingRecycleView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class IntercityMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final Barrier intercityBarrier;

  @NonNull
  public final BindingRecycleView intercityBrvLoad;

  @NonNull
  public final SmartRefreshLayout intercityRefreshLayout;

  @NonNull
  public final TabLayout intercityTabs;

  @NonNull
  public final AppCompatImageView ivCalendar;

  /**
   * Set by the subclass's setViewModel, which also schedules a rebind; assigning the field
   * directly schedules nothing.
   */
  @Bindable
  public InterCityBusMainViewModel mViewModel;

  public IntercityMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier intercityBarrier, BindingRecycleView intercityBrvLoad,
      SmartRefreshLayout intercityRefreshLayout, TabLayout intercityTabs,
      AppCompatImageView ivCalendar) {
    // _localFieldCount is how many observables the subclass can watch at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.intercityBarrier = intercityBarrier;
    this.intercityBrvLoad = intercityBrvLoad;
    this.intercityRefreshLayout = intercityRefreshLayout;
    this.intercityTabs = intercityTabs;
    this.ivCalendar = ivCalendar;
  }

  /**
   * Implementations must store the model in mViewModel and mark the binding dirty, so the views
   * follow it.
   */
  public abstract void setViewModel(@Nullable InterCityBusMainViewModel viewModel);

  @Nullable
  public InterCityBusMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntercityMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercityMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and creates its binding; root and attachToRoot
    // keep their usual LayoutInflater meaning.
    return (IntercityMainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intercity_main_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntercityMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is inflated detached and its root layout params are not
    // resolved against a parent.
    return (IntercityMainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intercity_main_activity, null, false, component);
  }

  public static IntercityMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout, instead of inflating a new
    // one.
    return (IntercityMainActivityBinding)bind(component, view, R.layout.intercity_main_activity);
  }
}
