/*
 * Binds the baidu_fragment_main layout, exposing its two FragmentContainerView slots, mapContainer
 * and navContainer, and holding a BaiduMainViewModel reference. The static inflate and bind
 * overloads without a component forward to their siblings with DataBindingUtil's default
 * component. All of them resolve to the same layout id, so the concrete class is chosen by that
 * id. The subclass supplies setViewModel.
 */
package cn.seldenor.lbaidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.lbaidu.R;
import cn.seldenor.lbaidu.viewmodel.BaiduMainViewModel;

public abstract class BaiduFragmentMainBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final FragmentContainerView navContainer;

  /**
   * Stored by the subclass's setViewModel and read back by getViewModel. The subclass's
   * executeBindings reads nothing from it.
   */
  @Bindable
  public BaiduMainViewModel mViewModel;

  /**
   * The map container comes before the nav container in the argument list; the concrete class
   * passes them from binding slots 2 and 1.
   */
  public BaiduFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvBaiduMap, FragmentContainerView fcvBaiduNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContainer = fcvBaiduMap;
    this.navContainer = fcvBaiduNav;
  }

  public abstract void setViewModel(@Nullable BaiduMainViewModel viewModel);

  @Nullable
  public BaiduMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaiduFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the root unattached, so the caller adds it.
    return ViewDataBinding.<BaiduFragmentMainBinding>inflateInternal(inflater, R.layout.baidu_fragment_main, null, false, component);
  }

  @NonNull
  public static BaiduFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true, the inflated view is added to it.
    return ViewDataBinding.<BaiduFragmentMainBinding>inflateInternal(inflater, R.layout.baidu_fragment_main, root, attachToRoot, component);
  }

  public static BaiduFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from baidu_fragment_main, since the base bind looks
    // up the binding class by that layout id.
    return (BaiduFragmentMainBinding)bind(component, view, R.layout.baidu_fragment_main);
  }
}
