/*
 * Holds the four text views of the pre-authorization layout and the
 * RentCarOrderDetailedPreAuthorizationViewModel they show, and offers static factories that either
 * inflate R.layout.rentcar_include_order_detailed_pre_authorization or attach to a view already
 * inflated from it. The short inflate and bind overloads add DataBindingUtil's default component
 * and pass control to their deprecated counterparts. Those call ViewDataBinding.inflateInternal or
 * bind and cast the result to this type. Storing a model is left to the concrete subclass's
 * setViewModel, while getViewModel only reads the shared mViewModel field.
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
 * Base type of the order detail part with the pre-authorization, invoice and insurance lines.
 */
public abstract class RentcarIncludeOrderDetailedPreAuthorizationBinding extends ViewDataBinding {
    /**
     * Each view reference is final and assigned once by the constructor, and the annotation tells
     * callers it is never null.
     */
    @NonNull
    public final android.widget.TextView tvPreAuthorizationBuyInsurance;
    @NonNull
    public final android.widget.TextView tvPreAuthorizationInfo;
    @NonNull
    public final android.widget.TextView tvPreAuthorizationIssueInvoice;
    @NonNull
    public final android.widget.TextView tvPreAuthorizationTitle;
    @Bindable
    public cn.seldenor.rentcar.ui.activity.orderdetailed.preauthorization.RentCarOrderDetailedPreAuthorizationViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * with it; the four text views share one type, so they must be passed in parameter order.
     */
    public RentcarIncludeOrderDetailedPreAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPreAuthorizationBuyInsurance
        , android.widget.TextView tvPreAuthorizationInfo
        , android.widget.TextView tvPreAuthorizationIssueInvoice
        , android.widget.TextView tvPreAuthorizationTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPreAuthorizationBuyInsurance = tvPreAuthorizationBuyInsurance;
        this.tvPreAuthorizationInfo = tvPreAuthorizationInfo;
        this.tvPreAuthorizationIssueInvoice = tvPreAuthorizationIssueInvoice;
        this.tvPreAuthorizationTitle = tvPreAuthorizationTitle;
    }

    /**
     * Abstract, so the concrete subclass decides how a new or null model is stored and applied to
     * the views.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.orderdetailed.preauthorization.RentCarOrderDetailedPreAuthorizationViewModel ViewModel);

    @Nullable
    public cn.seldenor.rentcar.ui.activity.orderdetailed.preauthorization.RentCarOrderDetailedPreAuthorizationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot is forwarded unchanged: with a non-null root and true the layout is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static RentcarIncludeOrderDetailedPreAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view gets no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static RentcarIncludeOrderDetailedPreAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarIncludeOrderDetailedPreAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal looks up the binding for this layout id, so the cast holds only when
        // that layout maps to this type.
        return (RentcarIncludeOrderDetailedPreAuthorizationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_include_order_detailed_pre_authorization, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarIncludeOrderDetailedPreAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RentcarIncludeOrderDetailedPreAuthorizationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_include_order_detailed_pre_authorization, null, false, component);
    }
    /**
     * The view must be the root of this layout for the cast in the two-argument overload to
     * succeed.
     */
    public static RentcarIncludeOrderDetailedPreAuthorizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarIncludeOrderDetailedPreAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentcarIncludeOrderDetailedPreAuthorizationBinding)bind(component, view, R.layout.rentcar_include_order_detailed_pre_authorization);
    }
}
