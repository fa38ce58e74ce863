/*
 * Declares the typed binding for the order_dialog_the_location_tip layout, which holds a
 * GuideToOrderViewModel as vm, the same type the guide-to-order dialog uses. It also provides
 * static helpers to inflate or bind the layout. The short overloads supply DataBindingUtil's
 * default component and delegate to the component-taking methods, which pass this layout id to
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

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.dialog.GuideToOrderViewModel;

public abstract class OrderDialogTheLocationTipBinding extends ViewDataBinding {

    /**
     * Kept here so getVm works on any subclass; the subclass's setVm writes it.
     */
    @Bindable
    public GuideToOrderViewModel mVm;

    public OrderDialogTheLocationTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable GuideToOrderViewModel vm);

    @Nullable
    public GuideToOrderViewModel getVm() {
        return mVm;
    }

    //fast access methods.
    @NonNull
    public static OrderDialogTheLocationTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root view.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    //fast access methods.
    @NonNull
    public static OrderDialogTheLocationTipBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters for the root.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    //fast access methods.
    public static OrderDialogTheLocationTipBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    //fast access methods.
    @Deprecated
    @NonNull
    public static OrderDialogTheLocationTipBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OrderDialogTheLocationTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_the_location_tip, null, false, component);
    }

    //fast access methods.
    @Deprecated
    @NonNull
    public static OrderDialogTheLocationTipBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (OrderDialogTheLocationTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_the_location_tip, parent, attachToParent, component);
    }

    //fast access methods.
    @Deprecated
    public static OrderDialogTheLocationTipBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout for the cast to hold.
        return (OrderDialogTheLocationTipBinding) ViewDataBinding.bind(component, view, R.layout.order_dialog_the_location_tip);
    }
}
