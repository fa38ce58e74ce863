/*
 * Declares the binding type for the reject dialog layout. It holds only the view model reference,
 * leaves setting it to the concrete binding, and offers static inflate and bind entry points that
 * all reach ViewDataBinding with R.layout.rentcar_dialog_reject. Callers get no typed view fields
 * from this type.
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
 * Base type of the reject dialog (reason input, cancel and confirm).
 */
public abstract class RentcarDialogRejectBinding extends ViewDataBinding {
    @Bindable
    public cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationViewModel mViewModel;

    public RentcarDialogRejectBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No views are passed up, because this type declares none of its own.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation also marks the view model dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationViewModel ViewModel);

    @Nullable
    public cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RentcarDialogRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentcarDialogRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarDialogRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RentcarDialogRejectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_dialog_reject, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarDialogRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return (RentcarDialogRejectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_dialog_reject, null, false, component);
    }
    public static RentcarDialogRejectBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarDialogRejectBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentcarDialogRejectBinding)bind(component, view, R.layout.rentcar_dialog_reject);
    }
}
