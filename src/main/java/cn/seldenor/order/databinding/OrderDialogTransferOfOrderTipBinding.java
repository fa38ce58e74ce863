/*
 * Declares the typed binding for the order_dialog_transfer_of_order_tip layout. It exposes a
 * mobile-number input, an agreement remark view and a dialog title view, and holds a
 * TransferOfOrderTipViewModel as vm. The concrete subclass passes the three views to the
 * constructor and implements setVm. Static helpers inflate or bind the layout, either with
 * DataBindingUtil's default component or with one the caller supplies.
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

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.dialog.TransferOfOrderTipViewModel;

public abstract class OrderDialogTransferOfOrderTipBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and marked non-null, so callers can read the entered number
     * directly.
     */
    @NonNull
    public final AppCompatEditText mobileInput;
    @NonNull
    public final TextView agreementRemark;
    @NonNull
    public final TextView dialogTitle;

    @Bindable
    public TransferOfOrderTipViewModel mVm;

    /**
     * Views map by position: etTransferOrderMobile to mobileInput, tvAgreementRemark to
     * agreementRemark, and tvDialogTitle to dialogTitle.
     */
    public OrderDialogTransferOfOrderTipBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etTransferOrderMobile, TextView tvAgreementRemark, TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobileInput = etTransferOrderMobile;
        this.agreementRemark = tvAgreementRemark;
        this.dialogTitle = tvDialogTitle;
    }

    public abstract void setVm(@Nullable TransferOfOrderTipViewModel vm);

    @Nullable
    public TransferOfOrderTipViewModel getVm() {
        return mVm;
    }

    //fast access methods.
    @NonNull
    public static OrderDialogTransferOfOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    //fast access methods.
    @NonNull
    public static OrderDialogTransferOfOrderTipBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters for the root.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    //fast access methods.
    public static OrderDialogTransferOfOrderTipBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; it must be the root of this layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    //fast access methods.
    @Deprecated
    @NonNull
    public static OrderDialogTransferOfOrderTipBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OrderDialogTransferOfOrderTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_transfer_of_order_tip, null, false, component);
    }

    //fast access methods.
    @Deprecated
    @NonNull
    public static OrderDialogTransferOfOrderTipBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (OrderDialogTransferOfOrderTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_transfer_of_order_tip, parent, attachToParent, component);
    }

    //fast access methods.
    @Deprecated
    public static OrderDialogTransferOfOrderTipBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from order_dialog_transfer_of_order_tip.
        return (OrderDialogTransferOfOrderTipBinding) ViewDataBinding.bind(component, view, R.layout.order_dialog_transfer_of_order_tip);
    }
}
