/*
 * Base binding for the dialog_advertising layout: it exposes the Banner view and a bindable
 * AdvertingDialogModel field. The one-argument and three-argument inflate overloads, and the
 * one-argument bind, fill in DataBindingUtil's default component. They then delegate to the
 * overloads that take a component, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_advertising. Assigning the model goes through the
 * abstract setViewModel, so the subclass can mark its own dirty state and request a rebind.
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
import cn.seldenor.driver.viewmodel.dialog.AdvertingDialogModel;

import com.to.aboomy.pager2banner.Banner;

public abstract class DialogAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * getViewModel returns this field. Subclasses write it in setViewModel rather than through any
   * setter here.
   */
  @Bindable
  public AdvertingDialogModel advertisingModel;

  public DialogAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner ivAdvertising) {
    super(_bindingComponent, _root, _localFieldCount);
    // The Banner comes from the subclass's binding slot array and is fixed for the life of the
    // binding.
    this.banner = ivAdvertising;
  }

  public abstract void setViewModel(@Nullable AdvertingDialogModel viewModel);

  @Nullable
  public AdvertingDialogModel getViewModel() {
    return advertisingModel;
  }

  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view hierarchy that the caller
    // must place itself.
    return ViewDataBinding.<DialogAdvertisingBinding>inflateInternal(inflater, R.layout.dialog_advertising, null, false, component);
  }

  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned inside
    // the binding.
    return ViewDataBinding.<DialogAdvertisingBinding>inflateInternal(inflater, R.layout.dialog_advertising, root, attachToRoot, component);
  }

  public static DialogAdvertisingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdvertisingBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here. The view is expected to be the root of an already inflated
    // dialog_advertising layout, and the result is cast to this type.
    return (DialogAdvertisingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_advertising);
  }
}
