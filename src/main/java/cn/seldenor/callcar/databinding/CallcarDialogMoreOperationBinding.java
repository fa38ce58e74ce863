/*
 * Declares the typed handles and the view-model slot for the more-operation dialog layout, plus
 * the static factories that inflate that layout or bind to one already inflated. The concrete
 * binding passes every mapped view to the constructor, which stores them in final fields. Dialog
 * code can then reach the option areas, checkboxes, phone field, search group and confirm button
 * directly. Every factory overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with callcar_dialog_more_operation, using DataBindingUtil's default component when none is
 * given.
 */
package cn.seldenor.callcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.callcar.R;

/**
 * Layout binding for callcar_dialog_more_operation. The four options (click areas view_call_car_*_click, boxes ck_*), the driver phone field with its search group and the confirm button; tv_call_car_driver_info_text shows the view model's driverInfo.
 */
public abstract class CallcarDialogMoreOperationBinding extends ViewDataBinding {

    /**
     * A plain View used as a click area, paired with the ctvAssignDriver box below.
     */
    @NonNull
    public final android.view.View layoutAssignDriver;

    @NonNull
    public final android.view.View layoutSystemDispatch;

    @NonNull
    public final android.view.View layoutCancelOrder;

    @NonNull
    public final android.view.View layoutRemoveFromPool;

    /**
     * Each box pairs with the click area of the same option above.
     */
    @NonNull
    public final android.widget.CheckBox ctvAssignDriver;

    @NonNull
    public final android.widget.CheckBox ctvSystemDispatch;

    @NonNull
    public final android.widget.CheckBox ctvCancelOrder;

    @NonNull
    public final android.widget.CheckBox ctvRemoveFromPool;

    @NonNull
    public final android.widget.EditText etDriverPhone;

    /**
     * A ConstraintLayout Group: changing its visibility changes every view it references, so the
     * whole driver search block can be shown or hidden with one call.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group layoutDriverSearch;

    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.TextView driverInfo;

    /**
     * Written by the concrete setViewModel and returned by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    public cn.seldenor.callcar.viewmodel.CallCarDialogMoreViewModel mViewModel;

    /**
     * The argument order must match the order in which the concrete binding passes the mapped
     * views. Several parameters share a type, so swapping two of them would still compile but bind
     * the wrong views.
     */
    public CallcarDialogMoreOperationBinding(Object __bindingTarget, View __root, int __localFieldCount
    , android.view.View layoutAssignDriver
    , android.view.View layoutSystemDispatch
    , android.view.View layoutCancelOrder
    , android.view.View layoutRemoveFromPool
    , android.widget.CheckBox ctvAssignDriver
    , android.widget.CheckBox ctvSystemDispatch
    , android.widget.CheckBox ctvCancelOrder
    , android.widget.CheckBox ctvRemoveFromPool
    , android.widget.EditText etDriverPhone
    , androidx.constraintlayout.widget.Group layoutDriverSearch
    , android.widget.Button btnConfirm
    , android.widget.TextView driverInfo) {
        super(__bindingTarget, __root, __localFieldCount);
        this.layoutAssignDriver = layoutAssignDriver;
        this.layoutSystemDispatch = layoutSystemDispatch;
        this.layoutCancelOrder = layoutCancelOrder;
        this.layoutRemoveFromPool = layoutRemoveFromPool;
        this.ctvAssignDriver = ctvAssignDriver;
        this.ctvSystemDispatch = ctvSystemDispatch;
        this.ctvCancelOrder = ctvCancelOrder;
        this.ctvRemoveFromPool = ctvRemoveFromPool;
        this.etDriverPhone = etDriverPhone;
        this.layoutDriverSearch = layoutDriverSearch;
        this.btnConfirm = btnConfirm;
        this.driverInfo = driverInfo;
    }

    public abstract void setViewModel(@Nullable cn.seldenor.callcar.viewmodel.CallCarDialogMoreViewModel viewModel);

    @Nullable
    public cn.seldenor.callcar.viewmodel.CallCarDialogMoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CallcarDialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallcarDialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null root with attachToRoot false inflates the dialog content detached, so the caller
        // adds getRoot() where it is needed.
        return (CallcarDialogMoreOperationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.callcar_dialog_more_operation, null, false, component);
    }

    @NonNull
    public static CallcarDialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallcarDialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CallcarDialogMoreOperationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.callcar_dialog_more_operation, root, attachToRoot, component);
    }

    public static CallcarDialogMoreOperationBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallcarDialogMoreOperationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to views already inflated from this layout instead of inflating new ones.
        return (CallcarDialogMoreOperationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.callcar_dialog_more_operation);
    }
}
