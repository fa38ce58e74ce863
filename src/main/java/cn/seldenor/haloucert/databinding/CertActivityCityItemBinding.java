/*
 * Base binding for the cert_activity_city_item layout. Its static inflate and bind methods all
 * create or attach that layout through ViewDataAnnotation-free ViewDataBinding helpers, and the
 * generated subclass does the view work. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. The view
 * model lives in the @Bindable field mViewModel; the getter reads it, and the subclass decides
 * whether setting it schedules a rebind.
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

public abstract class CertActivityCityItemBinding extends ViewDataBinding {
    @NonNull
    public static CertActivityCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CertActivityCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CertActivityCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy itself.
        return ViewDataBinding.<CertActivityCityItemBinding>inflateInternal(inflater, cn.seldenor.haloucert.R.layout.cert_activity_city_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CertActivityCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root.
        return ViewDataBinding.<CertActivityCityItemBinding>inflateInternal(inflater, cn.seldenor.haloucert.R.layout.cert_activity_city_item, root, attachToRoot, component);
    }
    public static CertActivityCityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertActivityCityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from cert_activity_city_item.
        return (CertActivityCityItemBinding)bind(component, view, cn.seldenor.haloucert.R.layout.cert_activity_city_item);
    }
    public CertActivityCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
