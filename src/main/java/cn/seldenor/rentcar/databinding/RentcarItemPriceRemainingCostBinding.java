/*
 * Declares the typed handle for the remaining-cost price row: two TextViews for the amount and its
 * title, plus a bindable FirstItemPrice that the concrete subclass reads when it rebinds. Callers
 * either inflate the layout through one of the inflate overloads, which all reach inflateInternal
 * with the same layout resource, or wrap an existing view with bind. The overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the deprecated variants
 * that take one.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel;

public abstract class RentcarItemPriceRemainingCostBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalPriceView;

  @NonNull
  public final TextView totalPriceTitleView;

  @Bindable
  public RentCarOrderDetailedViewModel.FirstItemPrice mFirstItemPrice;

  public RentcarItemPriceRemainingCostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRemainingCostTotalPrice, TextView tvRemainingCostTotalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalPriceView = tvRemainingCostTotalPrice;
    this.totalPriceTitleView = tvRemainingCostTotalPriceText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass, not within this call.
   */
  public abstract void setFirstItemPrice(@Nullable RentCarOrderDetailedViewModel.FirstItemPrice VmFirstPrice);

  @Nullable
  public RentCarOrderDetailedViewModel.FirstItemPrice getFirstItemPrice() {
    return mFirstItemPrice;
  }

  @NonNull
  public static RentcarItemPriceRemainingCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentcarItemPriceRemainingCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentcarItemPriceRemainingCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RentcarItemPriceRemainingCostBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_item_price_remaining_cost, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RentcarItemPriceRemainingCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<RentcarItemPriceRemainingCostBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_item_price_remaining_cost, null, false, component);
  }

  public static RentcarItemPriceRemainingCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarItemPriceRemainingCostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout resource instead of inflating a new one; the
    // cast yields this abstract type.
    return (RentcarItemPriceRemainingCostBinding)bind(component, view, cn.seldenor.rentcar.R.layout.rentcar_item_price_remaining_cost);
  }
}
