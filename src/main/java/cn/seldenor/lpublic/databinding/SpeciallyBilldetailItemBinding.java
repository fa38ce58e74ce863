/*
 * Holds the two text views of a bill-detail item layout and the PriceDetail they show, leaving
 * setPriceDetail abstract for a subclass. The inflate and bind factories create or attach a
 * binding for the layout specially_billdetail_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.specially.PriceDetail;

public abstract class SpeciallyBilldetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView titleView;

  /**
   * This stays null until setPriceDetail stores a value, and getPriceDetail returns it.
   */
  @Bindable
  public PriceDetail priceDetail;

  /**
   * tvPrice is stored as priceView and tvTitle as titleView, matched by position, so swapping the
   * arguments would swap what the fields point to.
   */
  public SpeciallyBilldetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceView = tvPrice;
    this.titleView = tvTitle;
  }

  public abstract void setPriceDetail(@Nullable PriceDetail priceDetail);

  @Nullable
  public PriceDetail getPriceDetail() {
    return priceDetail;
  }

  @NonNull
  public static SpeciallyBilldetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeciallyBilldetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This attaches a binding to a view already inflated from this layout, instead of inflating a
   * new one.
   */
  public static SpeciallyBilldetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeciallyBilldetailItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SpeciallyBilldetailItemBinding)bind(bindingComponent, view, R.layout.specially_billdetail_item);
  }

  @Deprecated
  @NonNull
  public static SpeciallyBilldetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SpeciallyBilldetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.specially_billdetail_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SpeciallyBilldetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the inflated root is never attached here.
    return (SpeciallyBilldetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.specially_billdetail_item, null, false, bindingComponent);
  }
}
