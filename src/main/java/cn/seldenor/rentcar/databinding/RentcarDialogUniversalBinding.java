/*
 * Declares the binding type for the wheel picker dialog layout. It holds the WheelView and the
 * view model reference, and it provides static inflate and bind entry points that all reach
 * ViewDataBinding with R.layout.rentcar_dialog_universal. The overloads without a component
 * argument supply DataBindingUtil's default component first. Setting the view model is abstract,
 * so the concrete binding can mark it dirty and schedule a rebind.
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
 * Base type of the wheel picker dialog used for year, seats, transmission and carriages.
 */
public abstract class RentcarDialogUniversalBinding extends ViewDataBinding {
    /**
     * Handed in by the concrete binding's constructor and final from then on. No binding
     * expression here writes to it, so the host sets it up directly.
     */
    @NonNull
    public final com.contrarywind.view.WheelView wheelview;
    @Bindable
    public cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarUniversalViewModel mViewModel;

    public RentcarDialogUniversalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.contrarywind.view.WheelView wheelview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wheelview = wheelview;
    }

    public abstract void setViewModel(@Nullable cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarUniversalViewModel ViewModel);

    @Nullable
    public cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarUniversalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RentcarDialogUniversalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentcarDialogUniversalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarDialogUniversalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RentcarDialogUniversalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_dialog_universal, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarDialogUniversalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return (RentcarDialogUniversalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_dialog_universal, null, false, component);
    }
    public static RentcarDialogUniversalBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarDialogUniversalBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentcarDialogUniversalBinding)bind(component, view, R.layout.rentcar_dialog_universal);
    }
}
