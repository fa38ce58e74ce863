/*
 * Exposes the vehicle photo view of the rental information layout together with the
 * RentCarOrderDetailedVehicleInfoViewModel it shows. It also provides static inflate and bind
 * entry points for R.layout.rentcar_include_order_detailed_rental_information. Each short overload
 * adds DataBindingUtil's default component and delegates to a deprecated overload that calls
 * ViewDataBinding and casts the result. The text views filled from the model are held by the Impl
 * subclass, so only the photo is reachable through this type.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.R;

/**
 * Base type of the order detail part with the order number, the vehicle, the rental period and the places.
 */
public abstract class RentcarIncludeOrderDetailedRentalInformationBinding extends ViewDataBinding {
    /**
     * The only view this type exposes, so code outside the binding sets the image on it directly.
     */
    @NonNull
    public final android.widget.ImageView ivVehiclePhoto;
    /**
     * Whatever setViewModel last stored; getViewModel returns it and may return null.
     */
    @Bindable
    public cn.seldenor.rentcar.ui.activity.orderdetailed.vehicleinfo.RentCarOrderDetailedVehicleInfoViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields a subclass may register;
     * the Impl passes 9.
     */
    public RentcarIncludeOrderDetailedRentalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivVehiclePhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVehiclePhoto = ivVehiclePhoto;
    }

    /**
     * RentcarIncludeOrderDetailedRentalInformationBindingImpl implements this by storing the
     * model, setting the model-changed dirty bit and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.orderdetailed.vehicleinfo.RentCarOrderDetailedVehicleInfoViewModel ViewModel);

    @Nullable
    public cn.seldenor.rentcar.ui.activity.orderdetailed.vehicleinfo.RentCarOrderDetailedVehicleInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot and root are forwarded unchanged to the overload that takes a component.
     */
    @NonNull
    public static RentcarIncludeOrderDetailedRentalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentcarIncludeOrderDetailedRentalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarIncludeOrderDetailedRentalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RentcarIncludeOrderDetailedRentalInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_include_order_detailed_rental_information, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarIncludeOrderDetailedRentalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RentcarIncludeOrderDetailedRentalInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_include_order_detailed_rental_information, null, false, component);
    }
    /**
     * The view must be the root of this layout so the cast in the overload below succeeds.
     */
    public static RentcarIncludeOrderDetailedRentalInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarIncludeOrderDetailedRentalInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentcarIncludeOrderDetailedRentalInformationBinding)bind(component, view, R.layout.rentcar_include_order_detailed_rental_information);
    }
}
