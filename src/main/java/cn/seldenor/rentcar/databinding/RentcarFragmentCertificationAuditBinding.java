/*
 * Declares how the certification review page layout is inflated or bound, and where its
 * RentCarReAuthingViewModel is kept. Every inflate and bind overload ends in
 * R.layout.rentcar_fragment_certification_audit. Each one either calls the data binding library
 * directly or delegates with the default binding component. The result is cast to this type, and
 * the concrete subclass fills in the views and implements setViewModel.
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
 * Base type of the page shown while the shop certification is under review.
 */
public abstract class RentcarFragmentCertificationAuditBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back unchanged, null included, by
     * getViewModel.
     */
    @Bindable
    public cn.seldenor.rentcar.ui.fragment.audit.RentCarReAuthingViewModel mViewModel;

    public RentcarFragmentCertificationAuditBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes one local field slot, which it uses to observe the tip field.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable cn.seldenor.rentcar.ui.fragment.audit.RentCarReAuthingViewModel ViewModel);

    @Nullable
    public cn.seldenor.rentcar.ui.fragment.audit.RentCarReAuthingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RentcarFragmentCertificationAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the parent only supplies layout parameters unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentcarFragmentCertificationAuditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarFragmentCertificationAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RentcarFragmentCertificationAuditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_fragment_certification_audit, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarFragmentCertificationAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RentcarFragmentCertificationAuditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_fragment_certification_audit, null, false, component);
    }
    public static RentcarFragmentCertificationAuditBinding bind(@NonNull View view) {
        // The view must come from the review page layout for the cast to this type to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarFragmentCertificationAuditBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentcarFragmentCertificationAuditBinding)bind(component, view, R.layout.rentcar_fragment_certification_audit);
    }
}
