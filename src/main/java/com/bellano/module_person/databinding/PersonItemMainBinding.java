/*
 * Declares the row binding for the person_item_main layout. It holds the bound MainItemBean and
 * offers static inflate and bind entry points, each ending in ViewDataBinding.inflateInternal or
 * bind with that layout id. When no component is given, DataBindingUtil.getDefaultComponent() is
 * used. Storing a new item is left to a subclass through setMainItem.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.main.PersonalMainVModel;

public abstract class PersonItemMainBinding extends ViewDataBinding {
  /**
   * Read by getMainItem and assigned only through a subclass's setMainItem.
   */
  @Bindable
  public PersonalMainVModel.MainItemBean mMainItem;

  public PersonItemMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMainItem(@Nullable PersonalMainVModel.MainItemBean mainItem);

  @Nullable
  public PersonalMainVModel.MainItemBean getMainItem() {
    return mMainItem;
  }

  @NonNull
  public static PersonItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the view is inflated with a null root and never attached.
    return (PersonItemMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PersonItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PersonItemMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_main, root, attachToRoot, component);
  }

  public static PersonItemMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a person_item_main layout, because that layout id decides which
    // binding is created.
    return (PersonItemMainBinding)bind(component, view, R.layout.person_item_main);
  }
}
