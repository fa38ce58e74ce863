/*
 * Abstract data-binding class for the order_dialog_qr_code_billing layout: it holds typed
 * references to ten views of that layout and one bindable QrCodeBillDialog variable. Callers get
 * an instance from the static inflate or bind factories, which build or attach the view tree and
 * return the concrete subclass that implements setDialog. Each overload without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one,
 * so every path ends in inflateInternal or bind with this layout id.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.dialog.QrCodeBillDialog;

public abstract class OrderDialogQrCodeBillingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dismissDialogButton;

  @NonNull
  public final AppCompatTextView passengerPayedButton;

  @NonNull
  public final CardView qrCodeCard;

  @NonNull
  public final CardView uploadQrCodeCard;

  @NonNull
  public final FrameLayout dismissButtonLayout;

  @NonNull
  public final AppCompatImageView billingQrCodeImage;

  @NonNull
  public final AppCompatImageView qrCodeNotUploadedImage;

  @NonNull
  public final AppCompatTextView alipayQrCodeText;

  @NonNull
  public final AppCompatTextView qrCodeNotUploadedText;

  @NonNull
  public final AppCompatTextView weixinQrCodeText;

  /**
   * Backing field of the dialog variable, read by getDialog. The subclass's setDialog writes it
   * and also marks the binding dirty and requests a rebind, so assigning the field directly would
   * leave the views unrefreshed.
   */
  @Bindable
  public QrCodeBillDialog mDialog;

  public OrderDialogQrCodeBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btDismissDialog, AppCompatTextView btPassengerPayed, CardView cardQrCode,
      CardView cardUploadQrCode, FrameLayout flDismissButton, AppCompatImageView ivBillingQrCode,
      AppCompatImageView ivQrCodeNotUploaded, AppCompatTextView tvQrCodeAlipay,
      AppCompatTextView tvQrCodeNotUploaded, AppCompatTextView tvQrCodeWeixin) {
    // Fields are assigned only after the base constructor runs, and the caller passes each view
    // already resolved from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissDialogButton = btDismissDialog;
    this.passengerPayedButton = btPassengerPayed;
    this.qrCodeCard = cardQrCode;
    this.uploadQrCodeCard = cardUploadQrCode;
    this.dismissButtonLayout = flDismissButton;
    this.billingQrCodeImage = ivBillingQrCode;
    this.qrCodeNotUploadedImage = ivQrCodeNotUploaded;
    this.alipayQrCodeText = tvQrCodeAlipay;
    this.qrCodeNotUploadedText = tvQrCodeNotUploaded;
    this.weixinQrCodeText = tvQrCodeWeixin;
  }

  /**
   * A null dialog is accepted: the subclass then hides the dismiss button, shows the
   * passenger-payed button and highlights the weixin text.
   */
  public abstract void setDialog(@Nullable QrCodeBillDialog dialog);

  @Nullable
  public QrCodeBillDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static OrderDialogQrCodeBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the inflated tree has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogQrCodeBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so no parent layout params
    // are applied to its root. The cast holds because this layout id yields this binding type.
    return (OrderDialogQrCodeBillingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.order_dialog_qr_code_billing, null, false, component);
  }

  @NonNull
  public static OrderDialogQrCodeBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the inflated root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogQrCodeBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderDialogQrCodeBillingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.order_dialog_qr_code_billing, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from order_dialog_qr_code_billing for the returned binding to
   * match it.
   */
  public static OrderDialogQrCodeBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogQrCodeBillingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderDialogQrCodeBillingBinding)bind(component, view, R.layout.order_dialog_qr_code_billing);
  }
}
