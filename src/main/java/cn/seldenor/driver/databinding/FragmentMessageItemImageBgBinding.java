/*
 * Declares the typed binding for the fragment_message_item_image_bg layout, which binds an
 * ImageBgBean and exposes no named views. Every inflate and bind overload resolves through
 * ViewDataBinding with R.layout.fragment_message_item_image_bg and casts the result to this type.
 * setImageBgBean is left abstract, so storing the bean and updating views belong to the binding
 * registered for that layout.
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

public abstract class FragmentMessageItemImageBgBinding extends ViewDataBinding {
  @Bindable
  public MessageViewModel.ImageBgBean mImageBgBean;

  /**
   * Takes only the observable field count, since this layout exposes no views as fields.
   */
  public FragmentMessageItemImageBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because storing the bean and scheduling the view update belong to the binding
   * registered for this layout.
   */
  public abstract void setImageBgBean(@Nullable MessageViewModel.ImageBgBean imageBgBean);

  /**
   * Reads the stored field only and returns null until a bean is set.
   */
  @Nullable
  public MessageViewModel.ImageBgBean getImageBgBean() {
    return mImageBgBean;
  }

  @NonNull
  public static FragmentMessageItemImageBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageItemImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the root view itself.
    return (FragmentMessageItemImageBgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_item_image_bg, null, false, component);
  }

  @NonNull
  public static FragmentMessageItemImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets layout params be resolved against that parent even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageItemImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMessageItemImageBgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_item_image_bg, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from fragment_message_item_image_bg, since the lookup is
   * keyed on that layout id.
   */
  public static FragmentMessageItemImageBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageItemImageBgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMessageItemImageBgBinding)bind(component, view, R.layout.fragment_message_item_image_bg);
  }
}
