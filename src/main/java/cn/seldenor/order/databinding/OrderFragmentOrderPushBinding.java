/*
 * Declares the typed binding for the order push layout. It holds final references to the layout's
 * two groups, the close icon and its text views, together with the bindable view model, and leaves
 * setViewModel to a concrete subclass. The static inflate and bind methods create or attach a
 * binding for R.layout.order_fragment_order_push. Their shorter overloads fill in
 * DataBindingUtil's default component and delegate to the longer ones.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderPushViewModel;

public abstract class OrderFragmentOrderPushBinding extends ViewDataBinding {
    @NonNull
    public final Group groupAppointment;

    @NonNull
    public final Group groupRealtime;

    @NonNull
    public final AppCompatImageView ivPushOrderClose;

    @NonNull
    public final TextView tvPushOrderClose;

    @NonNull
    public final TextView tvPushOrderCommit;

    @NonNull
    public final TextView tvPushOrderDistance;

    @NonNull
    public final TextView tvPushOrderEnd;

    @NonNull
    public final TextView tvPushOrderEstimatedMileage;

    @NonNull
    public final TextView tvPushOrderEstimatedPrice;

    @NonNull
    public final TextView tvPushOrderGrabAnOrder;

    @NonNull
    public final TextView tvPushOrderInformationTitle;

    @NonNull
    public final TextView tvPushOrderStart;

    @NonNull
    public final TextView tvPushOrderTime;

    @NonNull
    public final TextView tvPushOrderTypeTitle;

    /**
     * Changed only through a subclass's setViewModel; until then getViewModel returns null.
     */
    @Bindable
    public OrderPushViewModel mViewModel;

    /**
     * A subclass passes the views it found in the layout, and _localFieldCount tells the base
     * class how many observable slots to track.
     */
    public OrderFragmentOrderPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group groupAppointment, Group groupRealtime, AppCompatImageView ivPushOrderClose,
            TextView tvPushOrderClose, TextView tvPushOrderCommit, TextView tvPushOrderDistance,
            TextView tvPushOrderEnd, TextView tvPushOrderEstimatedMileage, TextView tvPushOrderEstimatedPrice,
            TextView tvPushOrderGrabAnOrder, TextView tvPushOrderInformationTitle, TextView tvPushOrderStart,
            TextView tvPushOrderTime, TextView tvPushOrderTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupAppointment = groupAppointment;
        this.groupRealtime = groupRealtime;
        this.ivPushOrderClose = ivPushOrderClose;
        this.tvPushOrderClose = tvPushOrderClose;
        this.tvPushOrderCommit = tvPushOrderCommit;
        this.tvPushOrderDistance = tvPushOrderDistance;
        this.tvPushOrderEnd = tvPushOrderEnd;
        this.tvPushOrderEstimatedMileage = tvPushOrderEstimatedMileage;
        this.tvPushOrderEstimatedPrice = tvPushOrderEstimatedPrice;
        this.tvPushOrderGrabAnOrder = tvPushOrderGrabAnOrder;
        this.tvPushOrderInformationTitle = tvPushOrderInformationTitle;
        this.tvPushOrderStart = tvPushOrderStart;
        this.tvPushOrderTime = tvPushOrderTime;
        this.tvPushOrderTypeTitle = tvPushOrderTypeTitle;
    }

    /**
     * The concrete subclass stores the model and schedules the view updates.
     */
    public abstract void setViewModel(@Nullable OrderPushViewModel viewModel);

    @Nullable
    public OrderPushViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrderFragmentOrderPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderFragmentOrderPushBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderFragmentOrderPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot false, so no parent layout parameters are applied
        // to the inflated view.
        return ViewDataBinding.<OrderFragmentOrderPushBinding>inflateInternal(inflater, R.layout.order_fragment_order_push, null, false, component);
    }

    @Deprecated
    @NonNull
    public static OrderFragmentOrderPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the no-parent variant above, both going through
        // inflateInternal with this layout id.
        return ViewDataBinding.<OrderFragmentOrderPushBinding>inflateInternal(inflater, R.layout.order_fragment_order_push, root, attachToRoot, component);
    }

    public static OrderFragmentOrderPushBinding bind(@NonNull View view) {
        // view must be the root of this layout, and the default component is supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderFragmentOrderPushBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout id on the view, then casts it to this
        // type.
        return (OrderFragmentOrderPushBinding)bind(component, view, R.layout.order_fragment_order_push);
    }
}
