/*
 * Abstract data-binding type for the pop_window_more_layout layout. It holds that layout's
 * BindingRecycleView and the current PopWindowMore variable, and its static factories inflate the
 * layout or attach to an already inflated view through ViewDataBinding's internal helpers. Setting
 * the variable is left to the concrete subclass, which records it and schedules a rebind, while
 * the getter only reads the field back.
 */
package cn.seldenor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.R;
import cn.seldenor.driver.viewmodel.MainViewModel;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class PopWindowMoreLayoutBinding extends ViewDataBinding {
  @Bindable
  public MainViewModel.PopWindowMore mPopWindowMore;

  @NonNull
  public final BindingRecycleView recyclerMainMore;

  public PopWindowMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindingRecycleView recyclerMainMore) {
    // The subclass passes 1 as the local field count: one observed slot, used for the variable's
    // list.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMainMore = recyclerMainMore;
  }

  public abstract void setPopWindowMore(
      @Nullable MainViewModel.PopWindowMore popWindowMore);

  @Nullable
  public MainViewModel.PopWindowMore getPopWindowMore() {
    return mPopWindowMore;
  }

  @NonNull
  public static PopWindowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWindowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view is created unattached, so no parent layout params are
    // applied.
    return ViewDataBinding.<PopWindowMoreLayoutBinding>inflateInternal(inflater, R.layout.pop_window_more_layout, null, false, bindingComponent);
  }

  @NonNull
  public static PopWindowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWindowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return ViewDataBinding.<PopWindowMoreLayoutBinding>inflateInternal(inflater, R.layout.pop_window_more_layout, root, attachToRoot, bindingComponent);
  }

  public static PopWindowMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWindowMoreLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Matches the view against pop_window_more_layout and casts the generic result to this type.
    return (PopWindowMoreLayoutBinding)bind(bindingComponent, view, R.layout.pop_window_more_layout);
  }
}
