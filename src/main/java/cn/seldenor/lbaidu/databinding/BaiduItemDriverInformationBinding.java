/*
 * Abstract data-binding base for the R.layout.baidu_item_driver_information layout, exposing its
 * single text view as driverInfo. The static inflate overloads either inflate the layout fresh
 * (detached, or into an optional parent), while bind wraps a view that was already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart, which does the work. BaiduItemDriverInformationBindingImpl supplies the
 * concrete behaviour.
 */
package cn.seldenor.lbaidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lbaidu.R;

public abstract class BaiduItemDriverInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView driverInfo;

  /**
   * Receives the text view already located by the subclass; _localFieldCount is how many
   * observable fields the subclass tracks, zero for this layout.
   */
  public BaiduItemDriverInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDriverInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverInfo = tvDriverInfo;
  }

  @NonNull
  public static BaiduItemDriverInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduItemDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere until
    // the caller adds it.
    return ViewDataBinding.<BaiduItemDriverInformationBinding>inflateInternal(inflater, R.layout.baidu_item_driver_information, null, false, component);
  }

  @NonNull
  public static BaiduItemDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaiduItemDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaiduItemDriverInformationBinding>inflateInternal(inflater, R.layout.baidu_item_driver_information, root, attachToRoot, component);
  }

  public static BaiduItemDriverInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduItemDriverInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from baidu_item_driver_information, so the layout id
    // resolves to this binding type.
    return (BaiduItemDriverInformationBinding)bind(component, view, R.layout.baidu_item_driver_information);
  }
}
