/*
 * Declares the typed binding for a single fragment_message_item row, which binds only a
 * MessageBean and exposes no named views. Its inflate and bind factories resolve through
 * ViewDataBinding with R.layout.fragment_message_item. setMessageBean is left abstract so the
 * row's binding can store the bean and schedule a rebind.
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
import cn.seldenor.driver.viewmodel.MessageViewModel;

public abstract class FragmentMessageItemBinding extends ViewDataBinding {
  @Bindable
  public MessageViewModel.MessageBean mMessageBean;

  /**
   * Takes only the observable field count, since this layout exposes no views as fields.
   */
  public FragmentMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessageBean(@Nullable MessageViewModel.MessageBean messageBean);

  /**
   * Returns the bean last set, or null before setMessageBean is called.
   */
  @Nullable
  public MessageViewModel.MessageBean getMessageBean() {
    return mMessageBean;
  }

  @NonNull
  public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMessageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_item, null, false, component);
  }

  @NonNull
  public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the row's layout params be resolved against that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMessageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_item, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from fragment_message_item, since the lookup is keyed on that
   * layout id.
   */
  public static FragmentMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageItemBinding)bind(component, view, R.layout.fragment_message_item);
  }
}
