/*
 * Exposes the views of the activity_advertising layout (an ImageView and a clock TextView)
 * together with a nullable AdvertingViewModel. It also offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_advertising, and every bind overload ends
 * in the base bind with the same layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the model through setViewModel.
 */
package cn.seldenor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.R;
import cn.seldenor.driver.viewmodel.AdvertingViewModel;

public abstract class ActivityAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdverting;

  @NonNull
  public final TextView clockText;

  /**
   * Holds the model last passed to setViewModel and stays null until then, so anything reading it
   * must check for null first.
   */
  @Bindable
  public AdvertingViewModel mViewModel;

  /**
   * Views are stored by position: the ImageView argument becomes ivAdverting and the TextView becomes
   * clockText.
   */
  public ActivityAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdverting, TextView tvClock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdverting = ivAdverting;
    this.clockText = tvClock;
  }

  public abstract void setViewModel(@Nullable AdvertingViewModel viewModel);

  @Nullable
  public AdvertingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout params are applied and
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertisingBinding>inflateInternal(inflater, R.layout.activity_advertising, null, false, component);
  }

  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvertisingBinding>inflateInternal(inflater, R.layout.activity_advertising, root, attachToRoot, component);
  }

  /**
   * Meant for a view inflated from activity_advertising; the base result is cast to this binding
   * type.
   */
  public static ActivityAdvertisingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertisingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvertisingBinding)bind(component, view, R.layout.activity_advertising);
  }
}
