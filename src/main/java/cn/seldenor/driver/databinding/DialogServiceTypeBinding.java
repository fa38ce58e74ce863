/*
 * Declares the typed binding for the dialog_service_type layout. It holds the layout's
 * AutoBindingRecycleView and the bound OrderPool, and offers static inflate and bind factories.
 * Every factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_service_type, so callers receive the binding registered for that layout cast to
 * this type. setOrderPool is left abstract for that binding to store the pool and schedule a
 * rebind.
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
import cn.seldenor.lpublic.view.AutoBindingRecycleView;

public abstract class DialogServiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final AutoBindingRecycleView recyclerServiceType;

  /**
   * Written by setOrderPool; getOrderPool only reads it back and triggers no binding work.
   */
  @Bindable
  public MainViewModel.OrderPool mOrderPool;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the recycler view
   * arrives already looked up from the inflated hierarchy.
   */
  public DialogServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoBindingRecycleView recyclerServiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerServiceType = recyclerServiceType;
  }

  public abstract void setOrderPool(@Nullable MainViewModel.OrderPool orderPool);

  @Nullable
  public MainViewModel.OrderPool getOrderPool() {
    return mOrderPool;
  }

  @NonNull
  public static DialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot() in
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (DialogServiceTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_service_type, null, false, component);
  }
  @NonNull
  public static DialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogServiceTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_service_type, root, attachToRoot, component);
  }
  /**
   * The view must have been inflated from dialog_service_type, because the lookup is keyed on that
   * layout id.
   */
  public static DialogServiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogServiceTypeBinding)bind(component, view, R.layout.dialog_service_type);
  }
}
