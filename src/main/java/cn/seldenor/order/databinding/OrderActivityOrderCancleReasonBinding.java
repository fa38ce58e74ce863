/*
 * Declares the abstract binding for the cancel-reason layout. It holds the reason list view and
 * the bound view model, and its static inflate and bind methods get an instance through
 * ViewDataBinding for layout order_activity_order_cancle_reason. The short overloads pass
 * DataBindingUtil's default component to the longer ones, and
 * OrderActivityOrderCancleReasonBindingImpl supplies setViewModel.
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

import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.order.viewmodel.OrderCancleReasonViewModel;

/**
 * Base for the cancel-reason layout: the driver and passenger tabs, the reason list and the submit
 * button, bound to OrderCancleReasonViewModel.
 */
public abstract class OrderActivityOrderCancleReasonBinding extends ViewDataBinding {
    @NonNull
    public final BindingRecycleView reasonRecyclerView;

    /**
     * Written only through the subclass's setViewModel, which also schedules a rebind.
     */
    @Bindable
    public OrderCancleReasonViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * OrderActivityOrderCancleReasonBindingImpl passes five.
     */
    public OrderActivityOrderCancleReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BindingRecycleView reasonRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonRecyclerView = reasonRecyclerView;
    }

    public abstract void setViewModel(@Nullable OrderCancleReasonViewModel viewModel);

    @Nullable
    public OrderCancleReasonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrderActivityOrderCancleReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderActivityOrderCancleReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderActivityOrderCancleReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderActivityOrderCancleReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (OrderActivityOrderCancleReasonBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.order.R.layout.order_activity_order_cancle_reason, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderActivityOrderCancleReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the view comes back unattached and without parent layout
        // parameters.
        return (OrderActivityOrderCancleReasonBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.order.R.layout.order_activity_order_cancle_reason, null, false, component);
    }

    @Deprecated
    public static OrderActivityOrderCancleReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view of this layout that is already inflated, instead of
        // inflating a new one.
        return (OrderActivityOrderCancleReasonBinding)bind(component, view, cn.seldenor.order.R.layout.order_activity_order_cancle_reason);
    }
}
