/*
 * Declares the typed binding for the fragment_message layout, exposing its BindingRecycleView and
 * the bound MessageViewModel. Every static inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_message. setViewModel is left
 * abstract so the binding for that layout can store the model and schedule a rebind.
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
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView recyclerMessages;

  @Bindable
  public MessageViewModel mViewModel;

  /**
   * The recycler argument is named brvLoad but is stored as recyclerMessages.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindingRecycleView brvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMessages = brvLoad;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null before any call.
   */
  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflated with no parent and not attached; the caller adds the root view to a container.
      return (FragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }
  /**
   * The view must have been inflated from fragment_message, since the lookup is keyed on that
   * layout id.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
