/*
 * Abstract binding class for the order_dialog_receive_order_cancle layout, exposing the
 * cancel-content TextView and one bindable OrderReceiveOrderCancleViewModel. Instances come from
 * the static inflate or bind factories, which return the concrete subclass that implements
 * setViewModel. Each overload without a component passes DataBindingUtil's default component to
 * the deprecated overload that takes one.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel;

public abstract class OrderDialogReceiveOrderCancleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelContentText;

  /**
   * The subclass's setViewModel writes this field and also marks the binding dirty and requests a
   * rebind; assigning the field directly skips both.
   */
  @Bindable
  public OrderReceiveOrderCancleViewModel mViewModel;

  public OrderDialogReceiveOrderCancleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancelContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the cancel-content view is exposed here; the subclass holds the layout's other views.
    this.cancelContentText = tvCancelContent;
  }

  /**
   * A null view model is accepted: the bound point texts are then set to null and clicks on the
   * action text do nothing.
   */
  public abstract void setViewModel(@Nullable OrderReceiveOrderCancleViewModel viewModel);

  @Nullable
  public OrderReceiveOrderCancleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDialogReceiveOrderCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogReceiveOrderCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the cast holds because
    // this layout id yields this binding type.
    return (OrderDialogReceiveOrderCancleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.order_dialog_receive_order_cancle, null, false, component);
  }

  @NonNull
  public static OrderDialogReceiveOrderCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogReceiveOrderCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderDialogReceiveOrderCancleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.order_dialog_receive_order_cancle, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from order_dialog_receive_order_cancle for the returned
   * binding to match it.
   */
  public static OrderDialogReceiveOrderCancleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogReceiveOrderCancleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderDialogReceiveOrderCancleBinding)bind(component, view, R.layout.order_dialog_receive_order_cancle);
  }
}
