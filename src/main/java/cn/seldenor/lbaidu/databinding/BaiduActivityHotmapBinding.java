/*
 * Declares the typed binding for the hot-map layout. It holds the layout's two id-only views (a
 * compose host for driver counts and a fragment container for the map) and the bound view model.
 * Every inflate and bind overload resolves to baidu_activity_hotmap: the shorter ones supply the
 * default binding component, and the longer ones pass it on to ViewDataBinding. The concrete
 * subclass supplies setViewModel and all rebinding.
 */
package cn.seldenor.lbaidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.lbaidu.R;
import cn.seldenor.lbaidu.viewmodel.BaiduHotViewModel;

public abstract class BaiduActivityHotmapBinding extends ViewDataBinding {

  /**
   * The subclass reads this when it rebinds and again when the icon is clicked. While it is null,
   * the title is empty and clicks do nothing.
   */
  @Bindable
  public BaiduHotViewModel mViewModel;

  @NonNull
  public final ComposeView cvDriverCounts;

  @NonNull
  public final FragmentContainerView fcvMap;

  public BaiduActivityHotmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView cvDriverCounts, FragmentContainerView fcvMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDriverCounts = cvDriverCounts;
    this.fcvMap = fcvMap;
  }

  public abstract void setViewModel(@Nullable BaiduHotViewModel viewModel);

  @Nullable
  public BaiduHotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaiduActivityHotmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduActivityHotmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root is neither attached nor given parent layout params.
    return ViewDataBinding.<BaiduActivityHotmapBinding>inflateInternal(inflater, R.layout.baidu_activity_hotmap, null, false, bindingComponent);
  }

  @NonNull
  public static BaiduActivityHotmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduActivityHotmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaiduActivityHotmapBinding>inflateInternal(inflater, R.layout.baidu_activity_hotmap, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, for example one passed to setContentView,
   * instead of inflating a new one.
   */
  public static BaiduActivityHotmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduActivityHotmapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BaiduActivityHotmapBinding)bind(bindingComponent, view, R.layout.baidu_activity_hotmap);
  }
}
