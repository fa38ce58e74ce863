/*
 * Holds typed references to the views of the order_activit_bill_detail layout and the view model
 * variable they bind to. The static inflate overloads all end in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads end in ViewDataBinding.bind. Both use DataBindingUtil's
 * default component when none is given. The concrete subclass returned by those calls implements
 * setViewModel and performs the view updates.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderBillDetailViewModel;

public abstract class OrderActivitBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final BindingRecycleView loadRecyclerView;

  @NonNull
  public final Group groupTotalCompensation;

  /**
   * Nested binding of the included top layout rather than a plain view.
   */
  @NonNull
  public final PublicLayoutTopBinding includePriceDetailedTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricingRule;

  @NonNull
  public final TextView tvTotalCompensation;

  @NonNull
  public final TextView tvTotalCompensationPrice;

  @NonNull
  public final TextView tvTotalPaycode;

  @NonNull
  public final View viewLine;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; null until a view
   * model is set.
   */
  @Bindable
  public OrderBillDetailViewModel mViewModel;

  public OrderActivitBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindingRecycleView loadRecyclerView, Group groupTotalCompensation,
      PublicLayoutTopBinding includePriceDetailedTitle, TextView tvPrice, TextView tvPricingRule,
      TextView tvTotalCompensation, TextView tvTotalCompensationPrice, TextView tvTotalPaycode,
      View viewLine) {
    // The views arrive already found by the subclass's mapping step; this constructor only stores
    // them and does no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadRecyclerView = loadRecyclerView;
    this.groupTotalCompensation = groupTotalCompensation;
    this.includePriceDetailedTitle = includePriceDetailedTitle;
    this.tvPrice = tvPrice;
    this.tvPricingRule = tvPricingRule;
    this.tvTotalCompensation = tvTotalCompensation;
    this.tvTotalCompensationPrice = tvTotalCompensationPrice;
    this.tvTotalPaycode = tvTotalPaycode;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable OrderBillDetailViewModel viewModel);

  @Nullable
  public OrderBillDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivitBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere and the caller must add
    // it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivitBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivitBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the generated binding for it, cast by the type argument.
    return ViewDataBinding.<OrderActivitBillDetailBinding>inflateInternal(inflater, R.layout.order_activit_bill_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderActivitBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivitBillDetailBinding>inflateInternal(inflater, R.layout.order_activit_bill_detail, null, false, component);
  }

  public static OrderActivitBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivitBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (OrderActivitBillDetailBinding)bind(component, view, R.layout.order_activit_bill_detail);
  }
}
