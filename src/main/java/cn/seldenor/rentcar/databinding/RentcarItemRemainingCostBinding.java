/*
 * Declares the typed handle for the read-only remaining-cost row and exposes its amount and title
 * TextViews. Unlike the price variant it has no bindable variable, so text must be set on the
 * views directly. Each inflate overload without a component supplies DataBindingUtil's default one
 * and forwards to the overload that calls inflateInternal with this layout; bind wraps a view that
 * is already inflated.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RentcarItemRemainingCostBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalPriceView;

  @NonNull
  public final TextView totalPriceTitleView;

  /**
   * The subclass supplies the price view first and the title view second; swapping them would put
   * the amount in the title field.
   */
  public RentcarItemRemainingCostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRemainingCostTotalPrice, TextView tvRemainingCostTotalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalPriceView = tvRemainingCostTotalPrice;
    this.totalPriceTitleView = tvRemainingCostTotalPriceText;
  }

  @NonNull
  public static RentcarItemRemainingCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentcarItemRemainingCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentcarItemRemainingCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RentcarItemRemainingCostBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_item_remaining_cost, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RentcarItemRemainingCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent, so no parent layout parameters apply until the caller
    // attaches it.
    return ViewDataBinding.<RentcarItemRemainingCostBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_item_remaining_cost, null, false, component);
  }

  public static RentcarItemRemainingCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarItemRemainingCostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RentcarItemRemainingCostBinding)bind(component, view, cn.seldenor.rentcar.R.layout.rentcar_item_remaining_cost);
  }
}
