/*
 * Declares the views of the bill-confirmation layout order_activity_confirm_bill and a slot for
 * its OrderConfirmBillViewModel, along with static factories that either inflate that layout or
 * attach to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout ID, and the result is cast to this type. The concrete
 * subclass that fills the fields and implements setViewModel is therefore picked by the data
 * binding registry. Callers get an instance from a factory and then call setViewModel;
 * getViewModel only reads back the field that setViewModel writes.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderConfirmBillViewModel;

/**
 * Abstract: the view fields are final and filled once through the constructor, and setViewModel is
 * left to a subclass.
 */
public abstract class OrderActivityConfirmBillBinding extends ViewDataBinding {
    @NonNull
    public final EditText briefInput;
    @NonNull
    public final EditText carFareInput;
    @NonNull
    public final EditText parkingFeeInput;
    @NonNull
    public final EditText tollFeeInput;
    @NonNull
    public final RelativeLayout carPriceLayout;
    @NonNull
    public final TextView driverPayText;
    @NonNull
    public final TextView offlinePaymentText;
    @NonNull
    public final TextView orderTravelCostsText;
    @NonNull
    public final TextView passengerPayText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView priceRemarkText;
    @NonNull
    public final TextView showQrcodeText;
    @NonNull
    public final TextView speedFeeText;
    @NonNull
    public final TextView tenantNameText;
    /**
     * Stays null until setViewModel is called; getViewModel returns it as is.
     */
    @Bindable
    public OrderConfirmBillViewModel mViewModel;

    /**
     * The view parameters arrive in a fixed order, and each one is stored in the field at the
     * matching position. _localFieldCount tells the base class how many observable slots the
     * subclass will register.
     */
    public OrderActivityConfirmBillBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBrifee, EditText etCarFare, EditText etParkingfee, EditText etTollfee, RelativeLayout rlCarPrice, TextView tvDriverPay, TextView tvOfflinePayment, TextView tvOrderTravelCosts, TextView tvPasengerPay, TextView tvPrice, TextView tvPriceRemark, TextView tvShowQrcode, TextView tvSpeedFee, TextView tvTenantName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.briefInput = etBrifee;
        this.carFareInput = etCarFare;
        this.parkingFeeInput = etParkingfee;
        this.tollFeeInput = etTollfee;
        this.carPriceLayout = rlCarPrice;
        this.driverPayText = tvDriverPay;
        this.offlinePaymentText = tvOfflinePayment;
        this.orderTravelCostsText = tvOrderTravelCosts;
        this.passengerPayText = tvPasengerPay;
        this.priceText = tvPrice;
        this.priceRemarkText = tvPriceRemark;
        this.showQrcodeText = tvShowQrcode;
        this.speedFeeText = tvSpeedFee;
        this.tenantNameText = tvTenantName;
    }

    /**
     * Attaches to a view tree already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static OrderActivityConfirmBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderActivityConfirmBillBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when the view was inflated from order_activity_confirm_bill, because
        // the base bind call looks up the binding class by the layout ID passed here.
        return (OrderActivityConfirmBillBinding)bind(component, view, R.layout.order_activity_confirm_bill);
    }

    @NonNull
    public static OrderActivityConfirmBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderActivityConfirmBillBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderActivityConfirmBillBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (OrderActivityConfirmBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_confirm_bill, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderActivityConfirmBillBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes no parent and attachToRoot false, so the tree is inflated without parent layout
        // parameters and left detached.
        return (OrderActivityConfirmBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_confirm_bill, null, false, component);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable OrderConfirmBillViewModel viewModel);

    @androidx.annotation.Nullable
    public OrderConfirmBillViewModel getViewModel() {
        return this.mViewModel;
    }
}
