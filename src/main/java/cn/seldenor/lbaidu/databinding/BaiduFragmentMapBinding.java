/*
 * Binds the baidu_fragment_map layout, whose only exposed view is a Baidu MapView, and holds a
 * BaiduMapViewModel reference. Inflate and bind overloads without a component forward to their
 * siblings with DataBindingUtil's default component. All of them resolve through the layout id,
 * and the concrete subclass supplies setViewModel.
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

import cn.seldenor.lbaidu.R;
import cn.seldenor.lbaidu.viewmodel.BaiduMapViewModel;

import com.baidu.mapapi.map.MapView;

public abstract class BaiduFragmentMapBinding extends ViewDataBinding {

  /**
   * This is also the layout's root; the concrete class fills it from binding slot 0.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Set through the subclass's setViewModel and read by getViewModel; this binding does not drive
   * the map view from it.
   */
  @Bindable
  public BaiduMapViewModel mViewModel;

  public BaiduFragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = bmapView;
  }

  public abstract void setViewModel(@Nullable BaiduMapViewModel viewModel);

  @Nullable
  public BaiduMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaiduFragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduFragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the MapView root is returned unattached.
    return ViewDataBinding.<BaiduFragmentMapBinding>inflateInternal(inflater, R.layout.baidu_fragment_map, null, false, component);
  }

  @NonNull
  public static BaiduFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true, the inflated view is added to it.
    return ViewDataBinding.<BaiduFragmentMapBinding>inflateInternal(inflater, R.layout.baidu_fragment_map, root, attachToRoot, component);
  }

  public static BaiduFragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduFragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from baidu_fragment_map, since the base bind selects the
    // binding class by that layout id.
    return (BaiduFragmentMapBinding)bind(component, view, R.layout.baidu_fragment_map);
  }
}
