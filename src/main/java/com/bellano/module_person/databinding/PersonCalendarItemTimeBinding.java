/*
 * Declares the binding type for the person_calendar_item_time layout, which shows a
 * PersonalCalendarViewModel.TimeBean through a single title TextView. setTimeBean is abstract so
 * that the subclass can mark dirty state and rebind, while getTimeBean returns the last bean that
 * was set. The static inflate and bind overloads create or attach the binding for
 * R.layout.person_calendar_item_time, and the short forms use DataBindingUtil's default component.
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

import com.bellano.module_person.R;
import com.bellano.module_person.ui.task.calendar.PersonalCalendarViewModel;

public abstract class PersonCalendarItemTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Assigning this field directly skips the dirty marking and rebind that setTimeBean performs.
   */
  @Bindable
  public PersonalCalendarViewModel.TimeBean mTimeBean;

  /**
   * The subclass passes 1 as _localFieldCount, for the bean's observable mDay text.
   */
  public PersonCalendarItemTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setTimeBean(@Nullable PersonalCalendarViewModel.TimeBean timeBean);

  @Nullable
  public PersonalCalendarViewModel.TimeBean getTimeBean() {
    return mTimeBean;
  }

  @NonNull
  public static PersonCalendarItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params and, if attachToRoot is
    // true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonCalendarItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCalendarItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonCalendarItemTimeBinding>inflateInternal(inflater, R.layout.person_calendar_item_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonCalendarItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout params.
    return ViewDataBinding.<PersonCalendarItemTimeBinding>inflateInternal(inflater, R.layout.person_calendar_item_time, null, false, component);
  }

  public static PersonCalendarItemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCalendarItemTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from person_calendar_item_time.
    return (PersonCalendarItemTimeBinding)bind(component, view, R.layout.person_calendar_item_time);
  }
}
