/*
 * Declares the row binding for person_item_monthly_rent. It keeps the bound MonthCardItemBean and
 * exposes static inflate and bind entry points, all of which resolve that layout id through
 * ViewDataBinding. When no component is given, they fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setMonthCardItem and any observation
 * of the bean's properties.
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
import com.bellano.module_person.ui.monthcard.PersonalMonthlyRentVModel;

public abstract class PersonItemMonthlyRentBinding extends ViewDataBinding {
  @Bindable
  public PersonalMonthlyRentVModel.MonthCardItemBean mMonthCardItem;

  public PersonItemMonthlyRentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMonthCardItem(@Nullable PersonalMonthlyRentVModel.MonthCardItemBean monthCardItem);

  @Nullable
  public PersonalMonthlyRentVModel.MonthCardItemBean getMonthCardItem() {
    return mMonthCardItem;
  }

  @NonNull
  public static PersonItemMonthlyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemMonthlyRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemMonthlyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view is not attached to any parent.
    return (PersonItemMonthlyRentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_monthly_rent, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PersonItemMonthlyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonItemMonthlyRentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_monthly_rent, root, attachToRoot, component);
  }

  public static PersonItemMonthlyRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemMonthlyRentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a person_item_monthly_rent layout.
    return (PersonItemMonthlyRentBinding)bind(component, view, R.layout.person_item_monthly_rent);
  }
}
