/*
 * Declares the view fields and the view model slot of the passenger section binding. It also
 * offers static inflate and bind entry points, all resolving to the layout
 * rentcar_include_order_detailed_passenger_information. Callers inflate or bind through these
 * methods, then hand a view model to setViewModel. The concrete subclass stores it in mViewModel
 * and turns it into view updates. getViewModel returns whatever was last stored, or null before
 * the first call.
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
 * Base type of the order detail part with the person who takes and returns the car and the driver.
 */
public abstract class RentcarIncludeOrderDetailedPassengerInformationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvPassengerinformation;
    @NonNull
    public final android.widget.TextView tvPassengerinformationIdNumberShow;
    @NonNull
    public final android.widget.TextView tvPassengerinformationPeopleShow;
    @NonNull
    public final android.widget.TextView tvPassengerinformationPhoneShow;
    @Bindable
    public cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.RentCarOrderDetailedPassengerInfoViewModel mViewModel;

    /**
     * The subclass finds the four text views in the inflated layout and passes them in;
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
     * binding.
     */
    public RentcarIncludeOrderDetailedPassengerInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPassengerinformation
        , android.widget.TextView tvPassengerinformationIdNumberShow
        , android.widget.TextView tvPassengerinformationPeopleShow
        , android.widget.TextView tvPassengerinformationPhoneShow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPassengerinformation = tvPassengerinformation;
        this.tvPassengerinformationIdNumberShow = tvPassengerinformationIdNumberShow;
        this.tvPassengerinformationPeopleShow = tvPassengerinformationPeopleShow;
        this.tvPassengerinformationPhoneShow = tvPassengerinformationPhoneShow;
    }

    public abstract void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.RentCarOrderDetailedPassengerInfoViewModel ViewModel);

    @Nullable
    public cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.RentCarOrderDetailedPassengerInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RentcarIncludeOrderDetailedPassengerInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload and the one-argument form use DataBindingUtil's default component, which
        // is null unless the application sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentcarIncludeOrderDetailedPassengerInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarIncludeOrderDetailedPassengerInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: the parent supplies layout
        // parameters and, when attachToRoot is true, also receives the new view.
        return (RentcarIncludeOrderDetailedPassengerInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_include_order_detailed_passenger_information, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarIncludeOrderDetailedPassengerInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is neither attached nor given parent layout
        // parameters.
        return (RentcarIncludeOrderDetailedPassengerInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_include_order_detailed_passenger_information, null, false, component);
    }
    public static RentcarIncludeOrderDetailedPassengerInformationBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the passenger layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarIncludeOrderDetailedPassengerInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentcarIncludeOrderDetailedPassengerInformationBinding)bind(component, view, R.layout.rentcar_include_order_detailed_passenger_information);
    }
}
