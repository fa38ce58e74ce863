/*
 * Abstract base binding for the person_item_car layout: only the audit state ImageView is exposed
 * as a field, together with the bindable CarItemBean kept in mItem. The static inflate and bind
 * factories route through ViewDataBinding for that layout with the default or a given component,
 * and the generated subclass implements setItem.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.car.CarListVModel;

public abstract class PersonItemCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView auditStateView;

  /**
   * Last value given to setItem; getItem returns it as is and it is null until set.
   */
  @Bindable
  public CarListVModel.CarItemBean mItem;

  /**
   * The single view parameter is the audit state ImageView, stored as auditStateView.
   */
  public PersonItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuditState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditStateView = ivAuditState;
  }

  public abstract void setItem(@Nullable CarListVModel.CarItemBean item);

  @Nullable
  public CarListVModel.CarItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static PersonItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PersonItemCarBinding>inflateInternal(inflater, R.layout.person_item_car, null, false, component);
  }

  @NonNull
  public static PersonItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<PersonItemCarBinding>inflateInternal(inflater, R.layout.person_item_car, root, attachToRoot, component);
  }

  public static PersonItemCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from person_item_car; the result is cast to this type.
    return (PersonItemCarBinding)bind(component, view, R.layout.person_item_car);
  }
}
