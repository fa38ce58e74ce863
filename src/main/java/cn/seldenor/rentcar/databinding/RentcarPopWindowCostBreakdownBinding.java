/*
 * Declares the typed handle for the cost-breakdown popup layout: a BindingRecycleView, a title
 * AppCompatTextView, a background view and a bindable FirstPrice. The concrete subclass implements
 * setFirstPrice and applies the value when it rebinds, and getFirstPrice returns whatever was last
 * stored. Instances come from the inflate overloads or from bind for an existing view. The
 * overloads fill in DataBindingUtil's default component when none is given and end in
 * inflateInternal with the popup layout.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel;

public abstract class RentcarPopWindowCostBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView recyclerRemainingCost;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View backgroundView;

  /**
   * The field starts null and getFirstPrice returns it as is, so callers must allow for null.
   */
  @Bindable
  public RentCarOrderDetailedViewModel.FirstPrice mFirstPrice;

  /**
   * The three views arrive by position from the subclass: list, title, then background.
   */
  public RentcarPopWindowCostBreakdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BindingRecycleView recyclerRemainingCost,
      AppCompatTextView tvCostBreakdownTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRemainingCost = recyclerRemainingCost;
    this.titleView = tvCostBreakdownTitle;
    this.backgroundView = viewBg;
  }

  public abstract void setFirstPrice(@Nullable RentCarOrderDetailedViewModel.FirstPrice VmFirstPrice);

  @Nullable
  public RentCarOrderDetailedViewModel.FirstPrice getFirstPrice() {
    return mFirstPrice;
  }

  @NonNull
  public static RentcarPopWindowCostBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentcarPopWindowCostBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentcarPopWindowCostBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RentcarPopWindowCostBreakdownBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_pop_window_cost_breakdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RentcarPopWindowCostBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and ready for the
    // caller to place as content.
    return ViewDataBinding.<RentcarPopWindowCostBreakdownBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_pop_window_cost_breakdown, null, false, component);
  }

  public static RentcarPopWindowCostBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarPopWindowCostBreakdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RentcarPopWindowCostBreakdownBinding)bind(component, view, cn.seldenor.rentcar.R.layout.rentcar_pop_window_cost_breakdown);
  }
}
