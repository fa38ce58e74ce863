/*
 * Declares the binding type for the order-pool popup layout. It holds the OrderPool and Typeface
 * variables that a concrete subclass binds and exposes getters for them. Its inflate and bind
 * factories all resolve to the layout order_popwindow_order_pool, and the shorter overloads fill
 * in the default binding component.
 */
package cn.seldenor.order.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.viewmodel.OrderPoolViewModel;

public abstract class OrderPopwindowOrderPoolBinding extends ViewDataBinding {
 @Bindable
 public OrderPoolViewModel.OrderPool mOrderPool;
 @Bindable
 public Typeface mTypeface;

 /**
  * Passes the local field count straight to ViewDataBinding, which sizes the observer slots for
  * observable fields from it.
  */
 public OrderPopwindowOrderPoolBinding(Object _bindingComponent, View _root,
  int _localFieldCount) {
   super(_bindingComponent, _root, _localFieldCount);
 }
 public abstract void setOrderPool(@Nullable OrderPoolViewModel.OrderPool orderPool);

 @Nullable
 public OrderPoolViewModel.OrderPool getOrderPool() {
   return mOrderPool;
 }
 public abstract void setTypeface(@Nullable Typeface typeface);

 @Nullable
 public Typeface getTypeface() {
   return mTypeface;
 }

 @NonNull
 public static OrderPopwindowOrderPoolBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }
 @Deprecated
 @NonNull
 public static OrderPopwindowOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
   return (OrderPopwindowOrderPoolBinding) ViewDataBinding.inflateInternal(inflater,
     cn.seldenor.order.R.layout.order_popwindow_order_pool, null, false, component);
 }

 /**
  * The parent supplies layout parameters, and attachToParent decides whether the new root is added
  * to that parent.
  */
 @NonNull
 public static OrderPopwindowOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
 }
 @Deprecated
 @NonNull
 public static OrderPopwindowOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
   return (OrderPopwindowOrderPoolBinding) ViewDataBinding.inflateInternal(inflater,
     cn.seldenor.order.R.layout.order_popwindow_order_pool, parent, attachToParent, component);
 }

 /**
  * Binds a view that was already inflated from order_popwindow_order_pool, using the default
  * component.
  */
 public static OrderPopwindowOrderPoolBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
 }
 @Deprecated
  public static OrderPopwindowOrderPoolBinding bind(@NonNull View view,
     @Nullable Object component) {
   return (OrderPopwindowOrderPoolBinding)bind(component, view, cn.seldenor.order.R.layout.order_popwindow_order_pool);
 }
}
