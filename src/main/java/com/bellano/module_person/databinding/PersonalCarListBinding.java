/*
 * Declares the binding type for the car list layout: the list view, the add-car text and the
 * CarListVModel slot that a subclass fills through setModel. Every inflate overload ends in
 * inflateInternal with R.layout.personal_car_list, and both bind paths end in the library bind
 * call for the same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.car.CarListVModel;

public abstract class PersonalCarListBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView carList;

  @NonNull
  public final TextView addCarText;

  @Bindable
  public CarListVModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the views arrive
   * already found and cast by the subclass constructor.
   */
  public PersonalCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindingRecycleView carList, TextView addCarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carList = carList;
    this.addCarText = addCarText;
  }

  /**
   * Subclasses store the model here and schedule a rebind; getModel only reads back mModel, which
   * is null before any call.
   */
  public abstract void setModel(@Nullable CarListVModel model);

  @Nullable
  public CarListVModel getModel() {
    return mModel;
  }

  @NonNull
  public static PersonalCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCarListBinding>inflateInternal(inflater, R.layout.personal_car_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<PersonalCarListBinding>inflateInternal(inflater, R.layout.personal_car_list, null, false, component);
  }

  public static PersonalCarListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCarListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from personal_car_list.
    return (PersonalCarListBinding)bind(component, view, R.layout.personal_car_list);
  }
}
