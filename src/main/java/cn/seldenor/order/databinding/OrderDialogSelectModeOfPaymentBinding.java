/*
 * Abstract binding class for the order_dialog_select_mode_of_payment layout. It exposes four
 * payment-mode TextViews, the nested binding of an included top-title layout and one bindable
 * OrderPaymentModeViewModel. Instances are made by the static inflate or bind factories, which
 * return the concrete subclass that implements setViewModel. Each overload without a component
 * passes DataBindingUtil's default component to the deprecated overload that takes one, so every
 * path ends in inflateInternal or bind with this layout id.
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

import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.dialog.OrderPaymentModeViewModel;

public abstract class OrderDialogSelectModeOfPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView collectionText;

  @NonNull
  public final TextView wechatText;

  /**
   * getViewModel reads this field, and the abstract setViewModel is the route for changing it.
   */
  @Bindable
  public OrderPaymentModeViewModel mViewModel;

  /**
   * The included layout is held as its own binding object, so its views are reached through
   * topTitleBinding rather than as fields of this class.
   */
  @NonNull
  public final CertLayoutTopDialogBinding topTitleBinding;

  public OrderDialogSelectModeOfPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CertLayoutTopDialogBinding topTitleBinding, TextView tvPaymentModeAlipay,
      TextView tvPaymentModeBalance, TextView tvPaymentModeCollection,
      TextView tvPaymentModeWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    // The caller supplies the included binding and each of the four views already resolved from
    // the layout.
    this.topTitleBinding = topTitleBinding;
    this.alipayText = tvPaymentModeAlipay;
    this.balanceText = tvPaymentModeBalance;
    this.collectionText = tvPaymentModeCollection;
    this.wechatText = tvPaymentModeWechat;
  }

  public abstract void setViewModel(@Nullable OrderPaymentModeViewModel viewModel);

  @Nullable
  public OrderPaymentModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDialogSelectModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the inflated tree has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogSelectModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so no parent layout params
    // are applied to its root. The cast holds because this layout id yields this binding type.
    return (OrderDialogSelectModeOfPaymentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.order_dialog_select_mode_of_payment, null, false, component);
  }

  @NonNull
  public static OrderDialogSelectModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogSelectModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderDialogSelectModeOfPaymentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.order_dialog_select_mode_of_payment, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from order_dialog_select_mode_of_payment for the returned
   * binding to match it.
   */
  public static OrderDialogSelectModeOfPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogSelectModeOfPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for this layout id to this binding type.
    return (OrderDialogSelectModeOfPaymentBinding)bind(component, view, R.layout.order_dialog_select_mode_of_payment);
  }
}
