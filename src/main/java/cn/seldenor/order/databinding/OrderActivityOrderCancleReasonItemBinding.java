/*
 * Declares the abstract binding for one cancel-reason row layout. It stores the bound
 * OrderCancleReasonViewModel.ReasonBean, leaves setReasonBean to a concrete subclass, and offers
 * static inflate and bind methods for layout order_activity_order_cancle_reason_item. The short
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.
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

import cn.seldenor.order.viewmodel.OrderCancleReasonViewModel;

/**
 * Base for one cancel-reason row; the row has no view the caller reaches directly, only the bound
 * ReasonBean.
 */
public abstract class OrderActivityOrderCancleReasonItemBinding extends ViewDataBinding {

    /**
     * Null until setReasonBean runs; getReasonBean returns it as stored.
     */
    @Bindable
    public OrderCancleReasonViewModel.ReasonBean mReasonBean;

    /**
     * _localFieldCount comes from the subclass and sets how many observable slots the base class
     * tracks.
     */
    public OrderActivityOrderCancleReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public OrderCancleReasonViewModel.ReasonBean getReasonBean() {
        return mReasonBean;
    }

    public abstract void setReasonBean(@Nullable OrderCancleReasonViewModel.ReasonBean reasonBean);

    @NonNull
    public static OrderActivityOrderCancleReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderActivityOrderCancleReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component, as the inflate overloads do.
     */
    public static OrderActivityOrderCancleReasonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderActivityOrderCancleReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to root; when it is false, root only
        // provides layout parameters.
        return (OrderActivityOrderCancleReasonItemBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.order.R.layout.order_activity_order_cancle_reason_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderActivityOrderCancleReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row has no parent layout parameters.
        return (OrderActivityOrderCancleReasonItemBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.order.R.layout.order_activity_order_cancle_reason_item, null, false, component);
    }

    @Deprecated
    public static OrderActivityOrderCancleReasonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a row view of this layout that already exists, instead of inflating a new one.
        return (OrderActivityOrderCancleReasonItemBinding)bind(component, view, cn.seldenor.order.R.layout.order_activity_order_cancle_reason_item);
    }
}
