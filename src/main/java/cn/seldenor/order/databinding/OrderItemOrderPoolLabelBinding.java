/*
 * Abstract binding for the order_item_order_pool_label layout that holds one OrderLabelBean
 * variable and offers static ways to inflate the layout or bind an existing view. The concrete
 * subclass does the view updates. Every entry point ends in inflateInternal or bind with the same
 * layout id, and the non-deprecated variants fill in DataBindingUtil's default component.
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
import cn.seldenor.order.viewmodel.OrderPoolViewModel;

public abstract class OrderItemOrderPoolLabelBinding extends ViewDataBinding {
    @Bindable
    public OrderPoolViewModel.OrderLabelBean mOrderLabel;

    public OrderItemOrderPoolLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static OrderItemOrderPoolLabelBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false yields a detached view whose root layout params are not
        // resolved against any parent.
        return inflateInternal(inflater, R.layout.order_item_order_pool_label, null, false, component);
    }

    // getters
    @Nullable
    public OrderPoolViewModel.OrderLabelBean getOrderLabel() {
        return mOrderLabel;
    }

    /**
     * The implementation stores the bean, marks it dirty and requests a rebind; the view changes
     * only after that rebind runs.
     */
    public abstract void setOrderLabel(@Nullable OrderPoolViewModel.OrderLabelBean orderLabel);

    @Deprecated
    @NonNull
    public static OrderItemOrderPoolLabelBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.order_item_order_pool_label, root, attachToRoot, component);
    }

    @NonNull
    public static OrderItemOrderPoolLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderItemOrderPoolLabelBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderItemOrderPoolLabelBinding bind(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderItemOrderPoolLabelBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // bind looks the binding up by layout id and returns the general ViewDataBinding type, so
        // the cast assumes the view was inflated from this layout.
        return (OrderItemOrderPoolLabelBinding) bind(component, view, R.layout.order_item_order_pool_label);
    }
}
