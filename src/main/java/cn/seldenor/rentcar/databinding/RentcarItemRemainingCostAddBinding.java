/*
 * Declares the typed handle for the editable remaining-cost row: two AppCompatEditText fields for
 * an amount and its text, and an image view serving as a delete control. It has no bindable
 * variables, so callers read and write the edit texts directly and attach their own listeners. The
 * inflate overloads differ only in parent handling and component. Those without a component pass
 * DataBindingUtil's default, and all end in inflateInternal with the same layout resource; bind
 * wraps a view already inflated from it.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RentcarItemRemainingCostAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText totalPriceEditText;

  @NonNull
  public final AppCompatEditText totalPriceTextEditText;

  @NonNull
  public final AppCompatImageView deleteImageView;

  /**
   * The subclass passes the mapped views by position, so the first edit text becomes
   * totalPriceEditText and the second becomes totalPriceTextEditText; swapping the arguments would
   * swap the fields.
   */
  public RentcarItemRemainingCostAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etRemainingCostTotalPrice,
      AppCompatEditText etRemainingCostTotalPriceText, AppCompatImageView ivRemainingCostTotalPriceDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalPriceEditText = etRemainingCostTotalPrice;
    this.totalPriceTextEditText = etRemainingCostTotalPriceText;
    this.deleteImageView = ivRemainingCostTotalPriceDelete;
  }

  @NonNull
  public static RentcarItemRemainingCostAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentcarItemRemainingCostAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false only uses root for layout parameters,
    // as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentcarItemRemainingCostAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RentcarItemRemainingCostAddBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_item_remaining_cost_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RentcarItemRemainingCostAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RentcarItemRemainingCostAddBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_item_remaining_cost_add, null, false, component);
  }

  public static RentcarItemRemainingCostAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarItemRemainingCostAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RentcarItemRemainingCostAddBinding)bind(component, view, cn.seldenor.rentcar.R.layout.rentcar_item_remaining_cost_add);
  }
}
