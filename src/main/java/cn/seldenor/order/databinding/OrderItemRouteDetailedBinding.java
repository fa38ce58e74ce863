/*
 * Declares the views of a route detail row and the RouteBean bound to them, and provides static
 * helpers that inflate order_item_route_detailed or bind an existing view from it. The row has
 * five action areas: cancel order, insurance, service, transfer and changing the end address. Each
 * area is made of a Group, a background view and a label. The row also has name, start address and
 * end address texts, plus navigation and telephone icons. A subclass passes the views in through
 * the constructor and implements setRoute; this class only stores them.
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
import cn.seldenor.order.ui.route.OrderRouteDetailedViewModel;

public abstract class OrderItemRouteDetailedBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group sets the visibility of every view it references, so one call can
     * show or hide a whole action area.
     */
    @NonNull
    public final Group cancelOrderGroup;
    @NonNull
    public final View cancelOrderBackground;
    @NonNull
    public final TextView cancelOrderText;
    @NonNull
    public final Group insuranceOrderGroup;
    @NonNull
    public final View insuranceOrderBackground;
    @NonNull
    public final TextView insuranceOrderText;
    @NonNull
    public final Group serviceGroup;
    @NonNull
    public final View serviceBackground;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final Group transferOrderGroup;
    @NonNull
    public final View transferOrderBackground;
    @NonNull
    public final TextView transferOrderText;
    @NonNull
    public final Group updateEndAddressGroup;
    @NonNull
    public final View updateEndAddressBackground;
    @NonNull
    public final TextView updateEndAddressText;
    @NonNull
    public final TextView endAddressText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatImageView navigationIcon;
    @NonNull
    public final TextView startAddressText;
    @NonNull
    public final AppCompatImageView telIcon;
    @Bindable
    public OrderRouteDetailedViewModel.RouteBean mRoute;

    /**
     * Arguments are positional and named differently from the fields: ivItemRoute...Group becomes
     * ...Group, tvItemRoute... becomes ...Text, and view...Bg becomes ...Background. The remaining
     * ivItemRoute names become the address, name and icon fields. Swapping two arguments of the
     * same type still compiles but wires the wrong view.
     */
    public OrderItemRouteDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group ivItemRouteCancelOrderGroup
        , Group ivItemRouteInsuranceOrderGroup
        , Group ivItemRouteServiceGroup
        , Group ivItemRouteTransferOrderGroup
        , Group ivItemRouteUpdateEndAddressGroup
        , TextView ivItemRouteEndAddress
        , TextView ivItemRouteName
        , AppCompatImageView ivItemRouteNavigation
        , TextView ivItemRouteStartAddress
        , AppCompatImageView ivItemRouteTel
        , TextView tvItemRouteCancelOrder
        , TextView tvItemRouteInsuranceOrder
        , TextView tvItemRouteService
        , TextView tvItemRouteTransferOrder
        , TextView tvItemRouteUpdateEndAddress
        , View viewCancelOrderBg
        , View viewInsuranceOrderBg
        , View viewServiceBg
        , View viewTransferOrderBg
        , View viewUpdateEndAddressBg
    ) {
        // _localFieldCount is the number of observable slots the subclass registers; the views are
        // stored only after the base is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelOrderGroup = ivItemRouteCancelOrderGroup;
        this.insuranceOrderGroup = ivItemRouteInsuranceOrderGroup;
        this.serviceGroup = ivItemRouteServiceGroup;
        this.transferOrderGroup = ivItemRouteTransferOrderGroup;
        this.updateEndAddressGroup = ivItemRouteUpdateEndAddressGroup;
        this.endAddressText = ivItemRouteEndAddress;
        this.nameText = ivItemRouteName;
        this.navigationIcon = ivItemRouteNavigation;
        this.startAddressText = ivItemRouteStartAddress;
        this.telIcon = ivItemRouteTel;
        this.cancelOrderText = tvItemRouteCancelOrder;
        this.insuranceOrderText = tvItemRouteInsuranceOrder;
        this.serviceText = tvItemRouteService;
        this.transferOrderText = tvItemRouteTransferOrder;
        this.updateEndAddressText = tvItemRouteUpdateEndAddress;
        this.cancelOrderBackground = viewCancelOrderBg;
        this.insuranceOrderBackground = viewInsuranceOrderBg;
        this.serviceBackground = viewServiceBg;
        this.transferOrderBackground = viewTransferOrderBg;
        this.updateEndAddressBackground = viewUpdateEndAddressBg;
    }

    @Deprecated
    @NonNull
    public static OrderItemRouteDetailedBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root to a
        // container itself.
        return inflateInternal(inflater, R.layout.order_item_route_detailed, null, false, component);
    }

    @NonNull
    public static OrderItemRouteDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateWithComponent, with DataBindingUtil's default component filled in.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderItemRouteDetailedBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // getters
    @Nullable
    public OrderRouteDetailedViewModel.RouteBean getRoute() {
        return mRoute;
    }

    public abstract void setRoute(@Nullable OrderRouteDetailedViewModel.RouteBean route);

    @Deprecated
    @NonNull
    public static OrderItemRouteDetailedBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here with the same layout id; attachToRoot true adds the view to
        // root at once.
        return inflateInternal(inflater, R.layout.order_item_route_detailed, root, attachToRoot, component);
    }

    public static OrderItemRouteDetailedBinding bind(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderItemRouteDetailedBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from order_item_route_detailed, since bind picks
        // the binding by that layout id.
        return (OrderItemRouteDetailedBinding) bind(component, view, R.layout.order_item_route_detailed);
    }
}
