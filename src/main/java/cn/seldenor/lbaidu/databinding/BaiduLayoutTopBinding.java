/*
 * Abstract data-binding base for the R.layout.baidu_layout_top header layout, holding one bindable
 * BaseViewModel variable. Callers obtain an instance through an inflate overload or bind. They
 * then hand it a view model with setViewModel, which the subclass implements to schedule a rebind;
 * getViewModel reads the stored field back. Overloads without a component argument forward to
 * their deprecated forms with DataBindingUtil's default component.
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
import cn.seldenor.lpublic.base.BaseViewModel;

public abstract class BaiduLayoutTopBinding extends ViewDataBinding {
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * The subclass passes 1 here: the observable title field it watches.
   */
  public BaiduLayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaiduLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaiduLayoutTopBinding>inflateInternal(inflater, R.layout.baidu_layout_top, null, false, component);
  }

  @NonNull
  public static BaiduLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaiduLayoutTopBinding>inflateInternal(inflater, R.layout.baidu_layout_top, root, attachToRoot, component);
  }

  public static BaiduLayoutTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduLayoutTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaiduLayoutTopBinding)bind(component, view, R.layout.baidu_layout_top);
  }
}
