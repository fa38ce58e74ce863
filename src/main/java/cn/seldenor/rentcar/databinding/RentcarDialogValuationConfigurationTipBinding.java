/*
 * Declares the typed entry points for the valuation tip dialog layout and the slot for its
 * RentCarConfigurationViewModel. Callers either inflate the layout or attach to an existing view
 * through the static methods. Every overload ends in a call that passes
 * R.layout.rentcar_dialog_valuation_configuration_tip to the data binding library and casts the
 * result to this type. Once a binding exists, callers hand it a view model through setViewModel,
 * which the concrete subclass implements, while getViewModel reads the public field back.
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
 * Base type of the valuation tip dialog.
 */
public abstract class RentcarDialogValuationConfigurationTipBinding extends ViewDataBinding {
    /**
     * Holds whatever the last setViewModel call passed, null included; getViewModel returns this
     * reference unchanged.
     */
    @Bindable
    public cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationViewModel mViewModel;

    /**
     * _localFieldCount tells the base binding how many observable slots to track; the concrete
     * subclass passes 1.
     */
    public RentcarDialogValuationConfigurationTipBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete subclass stores the model, marks it dirty and requests a rebind, rather than
     * touching the views at once.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationViewModel ViewModel);

    @Nullable
    public cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RentcarDialogValuationConfigurationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; when attachToRoot is false, the parent only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentcarDialogValuationConfigurationTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarDialogValuationConfigurationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RentcarDialogValuationConfigurationTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_dialog_valuation_configuration_tip, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarDialogValuationConfigurationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RentcarDialogValuationConfigurationTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_dialog_valuation_configuration_tip, null, false, component);
    }
    public static RentcarDialogValuationConfigurationTipBinding bind(@NonNull View view) {
        // The view must come from the valuation tip layout for the cast to this type to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarDialogValuationConfigurationTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentcarDialogValuationConfigurationTipBinding)bind(component, view, R.layout.rentcar_dialog_valuation_configuration_tip);
    }
}
