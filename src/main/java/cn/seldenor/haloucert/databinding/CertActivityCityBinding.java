/*
 * Declares the binding type for the cert_activity_city layout. It holds a CertCityViewModel and
 * offers static inflate and bind helpers that all resolve to that layout; concrete subclasses
 * supply setViewModel.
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

import cn.seldenor.haloucert.R;
import cn.seldenor.haloucert.viewmodel.CertCityViewModel;

public abstract class CertActivityCityBinding extends ViewDataBinding {

    @Bindable
    public CertCityViewModel mViewModel;

    public CertActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CertCityViewModel viewModel);

    @Nullable
    public CertCityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The short overloads pass the default binding component to the forms that take a component,
     * which do the actual inflation.
     */
    @NonNull
    public static CertActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CertActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cert_activity_city, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CertActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cert_activity_city, null, false, component);
    }

    public static CertActivityCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertActivityCityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, naming cert_activity_city as its layout, and casts the
        // result to this type.
        return (CertActivityCityBinding)bind(component, view, R.layout.cert_activity_city);
    }
}
