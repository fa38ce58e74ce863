/*
 * Holds typed references to four views of R.layout.cross_border_fragment_main and one bindable
 * view-model field. Static factories either inflate that layout or attach to a view that is
 * already inflated, and all of them go through ViewDataBinding to obtain the concrete subclass.
 * That subclass implements setViewModel and decides how the model reaches the views.
 */
package cn.seldenor.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.crossborder.R;
import cn.seldenor.crossborder.viewmodel.CrossBorderMainViewModel;
import cn.seldenor.lpublic.view.BindingRecycleView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CrossBorderFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView brvLoad;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Barrier intercityBarrier;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  public CrossBorderMainViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding can listen to at
   * once. The view arguments are stored exactly as given, so callers must pass them in the
   * declared order.
   */
  public CrossBorderFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindingRecycleView crossBorderBrvLoad, SmartRefreshLayout crossBorderRefreshLayout,
      TabLayout crossBorderTabs, Barrier intercityBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brvLoad = crossBorderBrvLoad;
    this.refreshLayout = crossBorderRefreshLayout;
    this.tabs = crossBorderTabs;
    this.intercityBarrier = intercityBarrier;
  }

  public abstract void setViewModel(@Nullable CrossBorderMainViewModel CrossBorderVmMain);

  @Nullable
  public CrossBorderMainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CrossBorderFragmentMainBinding inflateView(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrossBorderFragmentMainBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrossBorderFragmentMainBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflation and the choice of binding class go through inflateInternal with this layout
    // id. attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<CrossBorderFragmentMainBinding>inflateInternal(inflater, R.layout.cross_border_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CrossBorderFragmentMainBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<CrossBorderFragmentMainBinding>inflateInternal(inflater, R.layout.cross_border_fragment_main, null, false, component);
  }

  public static CrossBorderFragmentMainBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrossBorderFragmentMainBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because bind resolves the binding
    // class from the layout id.
    return (CrossBorderFragmentMainBinding)bind(component, view, R.layout.cross_border_fragment_main);
  }
}
