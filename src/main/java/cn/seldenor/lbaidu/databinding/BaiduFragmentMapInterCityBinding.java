/*
 * Binds the baidu_fragment_map_inter_city layout, exposing its MapView and holding an
 * InterCityBaiduMapViewModel reference. It has the same shape as BaiduFragmentMapBinding, but the
 * layout id and model type differ. Overloads without a component forward to their siblings with
 * DataBindingUtil's default component, and every path resolves through the layout id.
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
import cn.seldenor.lbaidu.viewmodel.InterCityBaiduMapViewModel;

import com.baidu.mapapi.map.MapView;

public abstract class BaiduFragmentMapInterCityBinding extends ViewDataBinding {

  /**
   * Filled by the concrete class from binding slot 0, which is the layout's root.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; nothing in this binding
   * pushes it into the map view.
   */
  @Bindable
  public InterCityBaiduMapViewModel mViewModel;

  public BaiduFragmentMapInterCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView bmapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = bmapView;
  }

  public abstract void setViewModel(@Nullable InterCityBaiduMapViewModel viewModel);

  @Nullable
  public InterCityBaiduMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaiduFragmentMapInterCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduFragmentMapInterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller decides where the returned root goes.
    return ViewDataBinding.<BaiduFragmentMapInterCityBinding>inflateInternal(inflater, R.layout.baidu_fragment_map_inter_city, null, false, component);
  }

  @NonNull
  public static BaiduFragmentMapInterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduFragmentMapInterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // true, the inflated view is added to it.
    return ViewDataBinding.<BaiduFragmentMapInterCityBinding>inflateInternal(inflater, R.layout.baidu_fragment_map_inter_city, root, attachToRoot, component);
  }

  public static BaiduFragmentMapInterCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduFragmentMapInterCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from baidu_fragment_map_inter_city, since the base bind picks
    // the class by layout id.
    return (BaiduFragmentMapInterCityBinding)bind(component, view, R.layout.baidu_fragment_map_inter_city);
  }
}
