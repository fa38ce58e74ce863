/*
 * Declares the typed view references and view-model slot for the taxation form layout, plus static
 * factories that inflate that layout or bind an existing view tree to it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.order_activity_taxation_form, and the
 * object returned is the concrete subclass mapped to that layout, which implements setViewModel.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderTaxationFormViewModel;

/**
 * The views below are handed in by the subclass constructor once the layout's view tree has been
 * mapped, and stay fixed for the binding's lifetime.
 */
public abstract class OrderActivityTaxationFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInfoPhone;

  @NonNull
  public final AppCompatEditText etInfoPrice;

  @NonNull
  public final AppCompatEditText etInfoSeat;

  /**
   * A nested binding for the included top-bar layout rather than a plain View, so it has its own
   * view model and rebind cycle.
   */
  @NonNull
  public final PublicLayoutTopBinding includeTaxationFormTitle;

  @NonNull
  public final TextView tvDriverReceiverOrderEndAddress;

  @NonNull
  public final TextView tvDriverReceiverOrderStartAddress;

  @NonNull
  public final TextView tvInfoPhoneText;

  @NonNull
  public final TextView tvInfoPriceText;

  @NonNull
  public final TextView tvInfoSeatText;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewDriverReceiverOrderBg;

  @NonNull
  public final View viewDriverReceiverOrderInfoBg;

  @NonNull
  public final View viewInfoLine1;

  @NonNull
  public final View viewInfoLine2;

  /**
   * Holds the view model stored by the subclass's setViewModel and read back by getViewModel; it
   * stays null until one is set.
   */
  @Bindable
  public OrderTaxationFormViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass can register for change
   * callbacks.
   */
  public OrderActivityTaxationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etInfoPhone, AppCompatEditText etInfoPrice,
      AppCompatEditText etInfoSeat, PublicLayoutTopBinding includeTaxationFormTitle,
      TextView tvDriverReceiverOrderEndAddress, TextView tvDriverReceiverOrderStartAddress,
      TextView tvInfoPhoneText, TextView tvInfoPriceText, TextView tvInfoSeatText,
      TextView tvSubmit, View viewDriverReceiverOrderBg, View viewDriverReceiverOrderInfoBg,
      View viewInfoLine1, View viewInfoLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInfoPhone = etInfoPhone;
    this.etInfoPrice = etInfoPrice;
    this.etInfoSeat = etInfoSeat;
    this.includeTaxationFormTitle = includeTaxationFormTitle;
    this.tvDriverReceiverOrderEndAddress = tvDriverReceiverOrderEndAddress;
    this.tvDriverReceiverOrderStartAddress = tvDriverReceiverOrderStartAddress;
    this.tvInfoPhoneText = tvInfoPhoneText;
    this.tvInfoPriceText = tvInfoPriceText;
    this.tvInfoSeatText = tvInfoSeatText;
    this.tvSubmit = tvSubmit;
    this.viewDriverReceiverOrderBg = viewDriverReceiverOrderBg;
    this.viewDriverReceiverOrderInfoBg = viewDriverReceiverOrderInfoBg;
    this.viewInfoLine1 = viewInfoLine1;
    this.viewInfoLine2 = viewInfoLine2;
  }

  public abstract void setViewModel(@Nullable OrderTaxationFormViewModel viewModel);

  @Nullable
  public OrderTaxationFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivityTaxationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and, through the four-argument overload, inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityTaxationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderActivityTaxationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument only fixes
    // the static type, so the layout must map to a subclass of this class.
    return ViewDataBinding.<OrderActivityTaxationFormBinding>inflateInternal(inflater, R.layout.order_activity_taxation_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderActivityTaxationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityTaxationFormBinding>inflateInternal(inflater, R.layout.order_activity_taxation_form, null, false, component);
  }

  public static OrderActivityTaxationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overload that takes a component object; the public entry points pass
   * the default component.
   */
  @Deprecated
  public static OrderActivityTaxationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind of ViewDataBinding creates a binding for the view from this layout id, and
    // the result is cast to this type.
    return (OrderActivityTaxationFormBinding)bind(component, view, R.layout.order_activity_taxation_form);
  }
}
