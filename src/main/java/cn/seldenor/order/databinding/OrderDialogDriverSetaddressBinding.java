/*
 * Declares the binding for the order_dialog_driver_setaddress layout, which exposes no view fields
 * and holds only an OrderDriverSetAddressViewModel. Static bind and inflate factories resolve the
 * layout through ViewDataBinding, using the default component when none is given. The concrete
 * subclass supplies setViewModel, which records the model and schedules a rebind.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.dialog.OrderDriverSetAddressViewModel;

public abstract class OrderDialogDriverSetaddressBinding extends ViewDataBinding {


  /**
   * Read by the concrete binding at click time; writing it directly bypasses the dirty flag and
   * property notification that setViewModel performs.
   */
  @Bindable
  public OrderDriverSetAddressViewModel mViewModel;

  public OrderDialogDriverSetaddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up, because this layout exposes none as public fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static OrderDialogDriverSetaddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogDriverSetaddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding creates, so this cast depends on
    // that id mapping to this class.
    return (OrderDialogDriverSetaddressBinding) ViewDataBinding.bind(component, view, R.layout.order_dialog_driver_setaddress);
  }

  @NonNull
  public static OrderDialogDriverSetaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDialogDriverSetaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDialogDriverSetaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is the one that ties the inflated views to this binding type.
    return (OrderDialogDriverSetaddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_driver_setaddress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDialogDriverSetaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its XML layout
    // params are not applied until the caller adds it.
    return (OrderDialogDriverSetaddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_driver_setaddress, null, false, component);
  }

  @Nullable
  public OrderDriverSetAddressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OrderDriverSetAddressViewModel viewModel);
}
