/*
 * Gives typed access to the views of the intercity_calendar_layout (seven weekday labels, a hint
 * text, a close icon and the calendar RecyclerView) and holds a bindable
 * InterCityCalendarViewModel. A subclass finds the views and passes them to the constructor, which
 * stores each one in a final field. The static inflate and bind overloads all end in
 * inflateInternal or bind with R.layout.intercity_calendar_layout, and use DataBindingUtil's
 * default component when none is supplied. setViewModel is abstract so the subclass controls how a
 * new view model is recorded.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityCalendarViewModel;

public abstract class IntercityCalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView satText;

  @NonNull
  public final TextView friText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView monText;

  @NonNull
  public final RecyclerView calendarList;

  @NonNull
  public final TextView sunText;

  @NonNull
  public final TextView thursText;

  @NonNull
  public final TextView tueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView wedText;

  /**
   * Only set through setViewModel, so the subclass's bookkeeping stays in step with this value.
   */
  @Bindable
  public InterCityCalendarViewModel viewModel;

  /**
   * The parameter order is fixed. For example, the first view argument becomes satText and the
   * fifth becomes calendarList, so a subclass must pass its views in exactly this sequence.
   */
  public IntercityCalendarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView Sat, TextView fri, ImageView ivClose, TextView mon,
      RecyclerView rvCalendar, TextView sun, TextView thurs, TextView tue, TextView tvHint,
      TextView wed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.satText = Sat;
    this.friText = fri;
    this.closeIcon = ivClose;
    this.monText = mon;
    this.calendarList = rvCalendar;
    this.sunText = sun;
    this.thursText = thurs;
    this.tueText = tue;
    this.hintText = tvHint;
    this.wedText = wed;
  }

  public abstract void setViewModel(@Nullable InterCityCalendarViewModel viewModel);

  @Nullable
  public InterCityCalendarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static IntercityCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the component overload with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercityCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. Attaching happens only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<IntercityCalendarLayoutBinding>inflateInternal(inflater, R.layout.intercity_calendar_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntercityCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<IntercityCalendarLayoutBinding>inflateInternal(inflater, R.layout.intercity_calendar_layout, null, false, component);
  }

  public static IntercityCalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityCalendarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of intercity_calendar_layout, because the binding
    // is chosen by that layout id.
    return (IntercityCalendarLayoutBinding)bind(component, view, R.layout.intercity_calendar_layout);
  }
}
