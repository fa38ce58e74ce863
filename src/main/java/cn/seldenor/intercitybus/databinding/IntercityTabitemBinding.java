/*
 * Binds the tab-item layout R.layout.intercity_tabitem: it holds the five views found in that
 * layout and two bindable strings, week and day. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setWeek and setDay, while the
 * getters just read the public fields.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;

public abstract class IntercityTabitemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView tabBg;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textWeek;

  /**
   * Assigning week or day directly skips setWeek or setDay, so whatever a setter does to refresh
   * the views never happens.
   */
  @Bindable
  public String week;

  @Bindable
  public String day;

  /**
   * The caller has already located the views, and _localFieldCount goes straight to
   * ViewDataBinding unchanged.
   */
  public IntercityTabitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBg, Guideline guideline, ImageView tabBg, TextView textDay,
      TextView textWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.guideline = guideline;
    this.tabBg = tabBg;
    this.textDay = textDay;
    this.textWeek = textWeek;
  }

  /**
   * The parameter names differ from the field names, but setWeek is the path that stores week.
   */
  public abstract void setWeek(@Nullable String ItemWeek);

  @Nullable
  public String getWeek() {
    return week;
  }

  public abstract void setDay(@Nullable String ItemDate);

  @Nullable
  public String getDay() {
    return day;
  }

  @NonNull
  public static IntercityTabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercityTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so callers that omit a component
    // all share one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<IntercityTabitemBinding>inflateInternal(inflater, R.layout.intercity_tabitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntercityTabitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<IntercityTabitemBinding>inflateInternal(inflater, R.layout.intercity_tabitem, null, false, component);
  }

  public static IntercityTabitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityTabitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from intercity_tabitem, because the lookup uses that layout
    // id before the cast.
    return (IntercityTabitemBinding)bind(component, view, R.layout.intercity_tabitem);
  }
}
