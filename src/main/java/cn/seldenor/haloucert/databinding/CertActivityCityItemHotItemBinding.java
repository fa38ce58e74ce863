/*
 * Declares the abstract binding type for the cert_activity_city_item_hot_item layout. Factory
 * methods either inflate the layout or wrap an existing view. The overloads without a component
 * supply DataBindingUtil's default one, then delegate to the deprecated forms that pass this
 * layout id to ViewDataBinding. A single nullable CertCityViewModel lives in the bindable field
 * mViewModel; getViewModel reads it and the abstract setViewModel writes it.
 */
package cn.seldenor.haloucert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.haloucert.viewmodel.CertCityViewModel;

/**
 * Base binding for cert_activity_city_item_hot_item, holding a CertCityViewModel for the subclass.
 */
public abstract class CertActivityCityItemHotItemBinding extends ViewDataBinding {
    @NonNull
    public static CertActivityCityItemHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CertActivityCityItemHotItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no root given, this routes through the parentless overload, not the one taking root
        // and attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CertActivityCityItemHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is not attached anywhere.
        return ViewDataBinding.<CertActivityCityItemHotItemBinding>inflateInternal(inflater, cn.seldenor.haloucert.R.layout.cert_activity_city_item_hot_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CertActivityCityItemHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in this call with the hot item layout id.
        return ViewDataBinding.<CertActivityCityItemHotItemBinding>inflateInternal(inflater, cn.seldenor.haloucert.R.layout.cert_activity_city_item_hot_item, root, attachToRoot, component);
    }
    public static CertActivityCityItemHotItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertActivityCityItemHotItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type, selected by the hot item layout id.
        return (CertActivityCityItemHotItemBinding)bind(component, view, cn.seldenor.haloucert.R.layout.cert_activity_city_item_hot_item);
    }
    public CertActivityCityItemHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The count sets how many observed fields the binding tracks; the Impl for this layout
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public CertCityViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }
    /**
     * In CertActivityCityItemHotItemBindingImpl this only assigns mViewModel and marks nothing
     * dirty.
     */
    public abstract void setViewModel(@Nullable CertCityViewModel vm);
    @Bindable
    public CertCityViewModel mViewModel;
}
