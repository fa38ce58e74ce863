/*
 * Base binding for the dialog_check_update layout. It holds a bindable
 * SplashViewModel.CheckUpdate, and it declares no view fields of its own. The static inflate and
 * bind overloads without a component supply DataBindingUtil's default component. Those with a
 * component call ViewDataBinding.inflateInternal or bind with R.layout.dialog_check_update.
 * Assigning checkUpdate goes through the abstract setter, so the subclass can flag it dirty and
 * schedule a rebind.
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
import cn.seldenor.driver.viewmodel.SplashViewModel;

public abstract class DialogCheckUpdateBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setCheckUpdate and returned by getCheckUpdate. Null is allowed and
   * means there is no data to bind.
   */
  @Bindable
  public SplashViewModel.CheckUpdate checkUpdate;

  public DialogCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count passed in tells ViewDataBinding how many observables the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCheckUpdate(@Nullable SplashViewModel.CheckUpdate checkUpdate);

  @Nullable
  public SplashViewModel.CheckUpdate getCheckUpdate() {
    return checkUpdate;
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return ViewDataBinding.<DialogCheckUpdateBinding>inflateInternal(inflater, R.layout.dialog_check_update, null, false, component);
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the other inflate, except root may supply layout params, and attachToRoot adds the
    // view to root.
    return ViewDataBinding.<DialogCheckUpdateBinding>inflateInternal(inflater, R.layout.dialog_check_update, root, attachToRoot, component);
  }

  public static DialogCheckUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. It must be the root of a dialog_check_update layout
    // for the cast to hold.
    return (DialogCheckUpdateBinding)ViewDataBinding.bind(component, view, R.layout.dialog_check_update);
  }
}
