/*
 * Abstract base binding for the person_item_award_schedule layout: it keeps the dot image, line
 * and title views and the bindable ScheduleItemBean. The static inflate and bind factories route
 * through ViewDataBinding with the default or a given component, and the generated subclass
 * implements setItem and does the binding.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.activity.PersonalAwardDetailedVModel;

public abstract class PersonItemAwardScheduleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dotView;

  @NonNull
  public final TextView lineView;

  @NonNull
  public final TextView titleText;

  /**
   * Last value given to setItem; getItem returns it as is, null until set.
   */
  @Bindable
  public PersonalAwardDetailedVModel.ScheduleItemBean item;

  /**
   * Views arrive in the order dot, line, title; the subclass casts them out of its bindings array.
   */
  public PersonItemAwardScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItemScheduleDian, TextView ivItemScheduleXian,
      TextView tvItemScheduleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = ivItemScheduleDian;
    this.lineView = ivItemScheduleXian;
    this.titleText = tvItemScheduleTitle;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable PersonalAwardDetailedVModel.ScheduleItemBean item);

  @Nullable
  public PersonalAwardDetailedVModel.ScheduleItemBean getItem() {
    return item;
  }

  @NonNull
  public static PersonItemAwardScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemAwardScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PersonItemAwardScheduleBinding>inflateInternal(inflater, R.layout.person_item_award_schedule, null, false, component);
  }

  @NonNull
  public static PersonItemAwardScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemAwardScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<PersonItemAwardScheduleBinding>inflateInternal(inflater, R.layout.person_item_award_schedule, root, attachToRoot, component);
  }

  public static PersonItemAwardScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemAwardScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from person_item_award_schedule; the result is cast to this type.
    return (PersonItemAwardScheduleBinding)bind(component, view, R.layout.person_item_award_schedule);
  }
}
