/*
 * Declares the views and the view-model slot for the binding of the
 * intercity_activity_driver_self_built_travel layout, plus static helpers that inflate that layout
 * or bind an existing view to it. The view fields are fixed at construction. A concrete subclass
 * implements setViewModel and is expected to fill mViewModel.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityDriverSelfBuiltTravelViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;

public abstract class IntercityActivityDriverSelfBuiltTravelBinding extends ViewDataBinding {
  @NonNull
  public final TextView etDriverEntryName;

  @NonNull
  public final TextView etDriverEntryTime;

  @NonNull
  public final PublicLayoutTopBinding includeTopTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine1;

  @Bindable
  public InterCityDriverSelfBuiltTravelViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass will register.
   */
  public IntercityActivityDriverSelfBuiltTravelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etDriverEntryName, TextView etDriverEntryTime,
      PublicLayoutTopBinding includeTopTitle, TextView tvCommit, View viewBg, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDriverEntryName = etDriverEntryName;
    this.etDriverEntryTime = etDriverEntryTime;
    this.includeTopTitle = includeTopTitle;
    this.tvCommit = tvCommit;
    this.viewBg = viewBg;
    this.viewLine1 = viewLine1;
  }

  public abstract void setViewModel(@Nullable InterCityDriverSelfBuiltTravelViewModel viewModel);

  @Nullable
  public InterCityDriverSelfBuiltTravelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntercityActivityDriverSelfBuiltTravelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent; the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityActivityDriverSelfBuiltTravelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IntercityActivityDriverSelfBuiltTravelBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.intercity_activity_driver_self_built_travel, null, false, component);
  }

  @NonNull
  public static IntercityActivityDriverSelfBuiltTravelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityActivityDriverSelfBuiltTravelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (IntercityActivityDriverSelfBuiltTravelBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.intercity_activity_driver_self_built_travel, root, attachToRoot, component);
  }

  public static IntercityActivityDriverSelfBuiltTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityActivityDriverSelfBuiltTravelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this same layout.
    return (IntercityActivityDriverSelfBuiltTravelBinding) ViewDataBinding.bind(component, view, R.layout.intercity_activity_driver_self_built_travel);
  }
}
