/*
 * Abstract binding for the item_service_type layout that holds one MainViewModel.ServiceType.
 * getServiceType returns mServiceType, which the subclass's setServiceType fills. Every inflate
 * and bind overload resolves to R.layout.item_service_type; the shorter ones use DataBindingUtil's
 * default component.
 */
package cn.seldenor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.R;
import cn.seldenor.driver.viewmodel.MainViewModel;

public abstract class ItemServiceTypeBinding extends ViewDataBinding {

    @Bindable
    public MainViewModel.ServiceType mServiceType;

    /**
     * _localFieldCount passes straight to the base class; no views are exposed as fields.
     */
    public ItemServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mServiceType for getServiceType to return it.
     */
    public abstract void setServiceType(@Nullable MainViewModel.ServiceType serviceType);

    @Nullable
    public MainViewModel.ServiceType getServiceType() {
        return mServiceType;
    }

    @NonNull
    public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and it becomes the parent only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemServiceTypeBinding>inflateInternal(inflater, R.layout.item_service_type, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no container layout parameters.
        return ViewDataBinding.<ItemServiceTypeBinding>inflateInternal(inflater, R.layout.item_service_type, null, false, bindingComponent);
    }

    public static ItemServiceTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceTypeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_service_type.
        return (ItemServiceTypeBinding)bind(bindingComponent, view, R.layout.item_service_type);
    }
}
