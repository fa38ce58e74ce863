/*
 * Declares the view fields and the view-model slot for the have-accounted seat list layout, along
 * with static inflate and bind factories that build the binding through ViewDataBinding. A
 * concrete subclass fills the final fields through the constructor and implements setViewModel.
 * getViewModel returns whatever was last stored in mViewModel.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.IntercityHaveAccountedSeatListViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.view.BindingRecycleView;

/**
 * Each final field refers to a view resolved once at construction; topTitle is the binding of an
 * included layout rather than a view.
 */
public abstract class IntercityActivityHaveAccountedListBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView recyclerView;

  @NonNull
  public final Guideline guidelineLine1;

  @NonNull
  public final Guideline guidelineLine2;

  @NonNull
  public final Group haveAccountedSeatGroup;

  @NonNull
  public final PublicLayoutTopBinding topTitle;

  @NonNull
  public final TextView noAccountedSeatText;

  @NonNull
  public final TextView passengerInformationText;

  @NonNull
  public final TextView passengerNumText;

  @NonNull
  public final TextView passengerOperationText;

  @NonNull
  public final TextView passengerPhoneText;

  @Bindable
  public IntercityHaveAccountedSeatListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners for.
   */
  public IntercityActivityHaveAccountedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingRecycleView recyclerView, Guideline guidelineLine1,
      Guideline guidelineLine2, Group haveAccountedSeatGroup, PublicLayoutTopBinding topTitle,
      TextView noAccountedSeatText, TextView passengerInformationText, TextView passengerNumText,
      TextView passengerOperationText, TextView passengerPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.guidelineLine1 = guidelineLine1;
    this.guidelineLine2 = guidelineLine2;
    this.haveAccountedSeatGroup = haveAccountedSeatGroup;
    this.topTitle = topTitle;
    this.noAccountedSeatText = noAccountedSeatText;
    this.passengerInformationText = passengerInformationText;
    this.passengerNumText = passengerNumText;
    this.passengerOperationText = passengerOperationText;
    this.passengerPhoneText = passengerPhoneText;
  }

  public abstract void setViewModel(@Nullable IntercityHaveAccountedSeatListViewModel viewModel);

  @Nullable
  public IntercityHaveAccountedSeatListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntercityActivityHaveAccountedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityActivityHaveAccountedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntercityActivityHaveAccountedListBinding>inflateInternal(inflater, R.layout.intercity_activity_have_accounted_list, root, attachToRoot, component);
  }

  @NonNull
  public static IntercityActivityHaveAccountedListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityActivityHaveAccountedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<IntercityActivityHaveAccountedListBinding>inflateInternal(inflater, R.layout.intercity_activity_have_accounted_list, null, false, component);
  }

  public static IntercityActivityHaveAccountedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityActivityHaveAccountedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of intercity_activity_have_accounted_list.
    return (IntercityActivityHaveAccountedListBinding)ViewDataBinding.bind(component, view, R.layout.intercity_activity_have_accounted_list);
  }
}
