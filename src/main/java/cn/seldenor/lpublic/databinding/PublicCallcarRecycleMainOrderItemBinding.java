/*
 * Holds typed references to the views of the call-car order list item and the
 * CallCarHistoryOrderBean shown in it. Callers get an instance through inflate, for a new view
 * tree, or bind, for a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil's default component on to the deprecated overload that takes one. The
 * concrete subclass implements setCallCarOrder, which stores the bean and schedules the views to
 * be refreshed from it.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean;

public abstract class PublicCallcarRecycleMainOrderItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView audioIcon;

    @NonNull
    public final TextView audioSize;

    @NonNull
    public final TextView phoneNumber;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final View itemBg;

    /**
     * Source of every bound text, color and icon state when the subclass rebinds; while it is null
     * the views get null texts, color 0 and a false play state.
     */
    @Bindable
    public CallCarHistoryOrderBean callCarOrder;

    /**
     * Each view argument goes into the field of the same position, and the subclass fills them
     * from its bindings array, so this order must match the indices it passes: icon 1, size 2,
     * phone 4, time 5, status 3, background 6.
     */
    public PublicCallcarRecycleMainOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCallCarRecMainOrderAudioIcon, TextView tvCallCarRecMainOrderAudioSize, TextView tvCallCarRecMainOrderPhoneNumber, TextView tvCallCarRecMainOrderTime, TextView tvOrderStatus, View viewCallCarRecMainOrderItemBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioIcon = ivCallCarRecMainOrderAudioIcon;
        this.audioSize = tvCallCarRecMainOrderAudioSize;
        this.phoneNumber = tvCallCarRecMainOrderPhoneNumber;
        this.time = tvCallCarRecMainOrderTime;
        this.orderStatus = tvOrderStatus;
        this.itemBg = viewCallCarRecMainOrderItemBg;
    }

    /**
     * Implementations must also mark the binding dirty and request a rebind; assigning
     * callCarOrder directly does not refresh the views.
     */
    public abstract void setCallCarOrder(@Nullable CallCarHistoryOrderBean callCarOrder);

    @Nullable
    public CallCarHistoryOrderBean getCallCarOrder() {
        return callCarOrder;
    }

    /**
     * Passing attachToRoot true adds the inflated view to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static PublicCallcarRecycleMainOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicCallcarRecycleMainOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PublicCallcarRecycleMainOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed item layout, so this works only with that layout resource.
        return ViewDataBinding.<PublicCallcarRecycleMainOrderItemBinding>inflateInternal(inflater, R.layout.public_callcar_recycle_main_order_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PublicCallcarRecycleMainOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PublicCallcarRecycleMainOrderItemBinding>inflateInternal(inflater, R.layout.public_callcar_recycle_main_order_item, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from the item layout instead of inflating a new one.
     */
    public static PublicCallcarRecycleMainOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicCallcarRecycleMainOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PublicCallcarRecycleMainOrderItemBinding)bind(component, view, R.layout.public_callcar_recycle_main_order_item);
    }
}
