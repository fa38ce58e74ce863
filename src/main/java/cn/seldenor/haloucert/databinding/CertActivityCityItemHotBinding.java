/*
 * Base binding for the cert_activity_city_item_hot layout, with the usual static inflate and bind
 * factories on top of ViewDataBinding. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * inflateInternal or bind with this layout id. The view model is kept in the @Bindable field
 * mViewModel, read by getViewModel and set by the generated subclass, which also schedules the
 * rebind.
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

public abstract class CertActivityCityItemHotBinding extends ViewDataBinding {
    @NonNull
    public static CertActivityCityItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CertActivityCityItemHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CertActivityCityItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attachToRoot, so the returned root is not yet in any
        // hierarchy.
        return ViewDataBinding.<CertActivityCityItemHotBinding>inflateInternal(inflater, cn.seldenor.haloucert.R.layout.cert_activity_city_item_hot, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CertActivityCityItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is attached to root.
        return ViewDataBinding.<CertActivityCityItemHotBinding>inflateInternal(inflater, cn.seldenor.haloucert.R.layout.cert_activity_city_item_hot, root, attachToRoot, component);
    }
    public static CertActivityCityItemHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertActivityCityItemHotBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cert_activity_city_item_hot.
        return (CertActivityCityItemHotBinding)bind(component, view, cn.seldenor.haloucert.R.layout.cert_activity_city_item_hot);
    }
    public CertActivityCityItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public CertCityViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable CertCityViewModel vm);
    @Bindable
    public CertCityViewModel mViewModel;
}
