/*
 * Declares the date-tab item binding: it exposes the tab's background layout, a guideline, and the
 * day and week TextViews, and keeps two bindable strings for the date and the weekday. The static
 * inflate and bind methods load the tab layout through the data binding runtime, with either a
 * caller-given component or the default one. Callers set the strings through the abstract setters,
 * which the subclass implements to store them and schedule a rebind of the two TextViews.
 */
package cn.seldenor.crossborder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.crossborder.R;

public abstract class CrossBorderTabitemBinding extends ViewDataBinding {
  /**
   * Root container of the tab item, received as the first view in the constructor.
   */
  @NonNull
  public final ConstraintLayout backgroundLayout;

  /**
   * No value is bound to the guideline; it is kept only so callers can reach it by field.
   */
  @NonNull
  public final Guideline intercityGuideline;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textWeek;

  /**
   * Date text shown in textDay; it is null until setItemCrossDate runs.
   */
  @Bindable
  public String mItemCrossDate;

  /**
   * Weekday text shown in textWeek; it is null until setItemCrossWeek runs.
   */
  @Bindable
  public String mItemCrossWeek;

  /**
   * All four view fields are final and are assigned once here, in this order: background layout,
   * guideline, day text, week text.
   */
  public CrossBorderTabitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, Guideline intercityGuideline, TextView textDay,
      TextView textWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = clBg;
    this.intercityGuideline = intercityGuideline;
    this.textDay = textDay;
    this.textWeek = textWeek;
  }

  /**
   * Left abstract so the subclass can set its own dirty bit for the date while storing it.
   */
  public abstract void setItemCrossDate(@Nullable String itemCrossDate);

  @Nullable
  public String getItemCrossDate() {
    return mItemCrossDate;
  }

  public abstract void setItemCrossWeek(@Nullable String itemCrossWeek);

  @Nullable
  public String getItemCrossWeek() {
    return mItemCrossWeek;
  }

  @NonNull
  public static CrossBorderTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process default component, as set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @Deprecated Use {@link #inflate(LayoutInflater)} and set DataBindingComponent with {@link DataBindingUtil.setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static CrossBorderTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cross_border_tabitem, null, false, component);
  }

  @NonNull
  public static CrossBorderTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the item the parent's layout params without
    // adding it to the parent, which is the usual choice for list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and set DataBindingComponent with {@link DataBindingUtil.setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static CrossBorderTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CrossBorderTabitemBinding>inflateInternal(inflater, R.layout.cross_border_tabitem, root, attachToRoot, component);
  }

  public static CrossBorderTabitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @Deprecated Use {@link #bind(View)} and set DataBindingComponent with {@link DataBindingUtil.setDefaultComponent(DataBindingComponent)}.
   */
  @Deprecated
  public static CrossBorderTabitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the runtime builds for the view, and the result is cast
    // to this type.
    return (CrossBorderTabitemBinding)bind(component, view, R.layout.cross_border_tabitem);
  }
}
