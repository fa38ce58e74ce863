/*
 * Abstract data-binding class for the passenger update-address dialog. It exposes the title and
 * content texts and the cancel and confirm buttons, plus the update-address view model. The
 * constructor stores the four views under shorter names: the button parameters become cancelButton
 * and confirmButton, the text parameters contentText and titleText. Inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and build from
 * R.layout.order_dialog_passenger_update_address, while bind attaches to an already inflated view
 * instead.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderUpdateAddressViewModel;

public abstract class OrderDialogPassengerUpdateAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public OrderUpdateAddressViewModel mViewModel;

  /**
   * Parameter order is cancel, confirm, content, title; the implementation passes bindings[1],
   * [2], [4], [3], so content comes before title even though title holds the lower slot.
   */
  public OrderDialogPassengerUpdateAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnUpdateDestinationDialogCancel,
      AppCompatButton btnUpdateDestinationDialogConfirm,
      AppCompatTextView tvUpdateDestinationDialogContent,
      AppCompatTextView tvUpdateDestinationDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = btnUpdateDestinationDialogCancel;
    this.confirmButton = btnUpdateDestinationDialogConfirm;
    this.contentText = tvUpdateDestinationDialogContent;
    this.titleText = tvUpdateDestinationDialogTitle;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable OrderUpdateAddressViewModel viewModel);

  @Nullable
  public OrderUpdateAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDialogPassengerUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDialogPassengerUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDialogPassengerUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view.
    return ViewDataBinding.<OrderDialogPassengerUpdateAddressBinding>inflateInternal(inflater, R.layout.order_dialog_passenger_update_address, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OrderDialogPassengerUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDialogPassengerUpdateAddressBinding>inflateInternal(inflater, R.layout.order_dialog_passenger_update_address, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating.
   */
  public static OrderDialogPassengerUpdateAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogPassengerUpdateAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderDialogPassengerUpdateAddressBinding)bind(component, view, R.layout.order_dialog_passenger_update_address);
  }
}
