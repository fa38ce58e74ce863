/*
 * Holds the two text views of the price-reject item layout and provides static inflate and bind
 * entry points: a TextView for the remaining-cost reject text and an AppCompatTextView for its
 * title. The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
 * ones. Those inflate R.layout.rentcar_item_price_reject, or bind an existing view of that layout.
 * No variables or setters are declared.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.R;

public abstract class RentcarItemPriceRejectBinding extends ViewDataBinding {
  @NonNull
  public final TextView remainingCostRejectText;

  @NonNull
  public final AppCompatTextView remainingCostRejectTitle;

  /**
   * tvRemainingCostReject is stored as remainingCostRejectText and tvRemainingCostRejectTitle as
   * remainingCostRejectTitle. _localFieldCount, the number of observable slots, goes to
   * ViewDataBinding.
   */
  public RentcarItemPriceRejectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRemainingCostReject,
      AppCompatTextView tvRemainingCostRejectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remainingCostRejectText = tvRemainingCostReject;
    this.remainingCostRejectTitle = tvRemainingCostRejectTitle;
  }

  @NonNull
  public static RentcarItemPriceRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentcarItemPriceRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentcarItemPriceRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentcarItemPriceRejectBinding>inflateInternal(inflater, R.layout.rentcar_item_price_reject, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RentcarItemPriceRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container itself.
    return ViewDataBinding.<RentcarItemPriceRejectBinding>inflateInternal(inflater, R.layout.rentcar_item_price_reject, null, false, component);
  }

  public static RentcarItemPriceRejectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarItemPriceRejectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RentcarItemPriceRejectBinding)bind(component, view, R.layout.rentcar_item_price_reject);
  }
}
