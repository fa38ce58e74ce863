/*
 * Holds typed references to the shop certification form's views and the
 * RentCarCertificationViewModel bound to them. The constructor receives the views already found by
 * the concrete subclass and stores each one in a final field, so callers reach them without
 * lookups. All the static inflate and bind overloads resolve to
 * R.layout.rentcar_fragment_certification through the data binding library. The shorter overloads
 * supply the default binding component. A view model is then given through setViewModel and read
 * back through getViewModel.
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
 * Base type of the shop certification form. The concrete binding keeps the view model in viewModel.
 */
public abstract class RentcarFragmentCertificationBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBusinessLicense;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShopAddressIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBusinessLicenseIcon;
    @NonNull
    public final android.widget.TextView tvCertificationAuditShopNameText;
    @NonNull
    public final android.widget.TextView tvCertificationAuditSocialUniformText;
    @NonNull
    public final android.widget.TextView tvCertificationBusinessLicenseText;
    @NonNull
    public final android.widget.TextView tvShopAddress;
    @NonNull
    public final android.widget.TextView tvCertificationShopAddressText;
    @NonNull
    public final android.widget.TextView tvCertificationShopTelText;
    /**
     * The divider fields are typed as plain View, so only View methods are reachable without a
     * cast.
     */
    @NonNull
    public final android.view.View viewCertificationAuditLine1;
    @NonNull
    public final android.view.View viewCertificationAuditLine2;
    @NonNull
    public final android.view.View viewCertificationAuditLine4;
    @NonNull
    public final android.view.View viewCertificationAuditLine5;
    /**
     * This field is protected, so only subclasses write it directly; other code goes through
     * setViewModel and getViewModel.
     */
    @Bindable
    protected cn.seldenor.rentcar.ui.fragment.certification.RentCarCertificationViewModel viewModel;

    /**
     * The subclass must pass the views in exactly this order. Several parameters share a type, so
     * a swap between two of them still compiles but stores a view in the wrong field.
     */
    public RentcarFragmentCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBusinessLicense
        , androidx.appcompat.widget.AppCompatImageView ivShopAddressIcon
        , androidx.appcompat.widget.AppCompatImageView ivBusinessLicenseIcon
        , android.widget.TextView tvCertificationAuditShopNameText
        , android.widget.TextView tvCertificationAuditSocialUniformText
        , android.widget.TextView tvCertificationBusinessLicenseText
        , android.widget.TextView tvShopAddress
        , android.widget.TextView tvCertificationShopAddressText
        , android.widget.TextView tvCertificationShopTelText
        , android.view.View viewCertificationAuditLine1
        , android.view.View viewCertificationAuditLine2
        , android.view.View viewCertificationAuditLine4
        , android.view.View viewCertificationAuditLine5
    ) {
        // The base binding is set up first; the view fields are stored after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBusinessLicense = ivBusinessLicense;
        this.ivShopAddressIcon = ivShopAddressIcon;
        this.ivBusinessLicenseIcon = ivBusinessLicenseIcon;
        this.tvCertificationAuditShopNameText = tvCertificationAuditShopNameText;
        this.tvCertificationAuditSocialUniformText = tvCertificationAuditSocialUniformText;
        this.tvCertificationBusinessLicenseText = tvCertificationBusinessLicenseText;
        this.tvShopAddress = tvShopAddress;
        this.tvCertificationShopAddressText = tvCertificationShopAddressText;
        this.tvCertificationShopTelText = tvCertificationShopTelText;
        this.viewCertificationAuditLine1 = viewCertificationAuditLine1;
        this.viewCertificationAuditLine2 = viewCertificationAuditLine2;
        this.viewCertificationAuditLine4 = viewCertificationAuditLine4;
        this.viewCertificationAuditLine5 = viewCertificationAuditLine5;
    }

    /**
     * Implementations receive the model as given, null included.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.rentcar.ui.fragment.certification.RentCarCertificationViewModel CertVmReauth);

    @Nullable
    public cn.seldenor.rentcar.ui.fragment.certification.RentCarCertificationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Returns the ivBusinessLicense field.
     */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getIvCertificationBusinessLicense() {
        return ivBusinessLicense;
    }

    /**
     * Returns the ivBusinessLicenseIcon field.
     */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getIvCertificationShopPhoto() {
        return ivBusinessLicenseIcon;
    }

    @NonNull
    public static RentcarFragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component; the parent only supplies layout
        // parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentcarFragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarFragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the overload below, both passing the
        // certification form's layout id.
        return (RentcarFragmentCertificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_fragment_certification, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarFragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RentcarFragmentCertificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_fragment_certification, null, false, component);
    }
    public static RentcarFragmentCertificationBinding bind(@NonNull View view) {
        // The view must come from the certification form layout for the cast to this type to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarFragmentCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentcarFragmentCertificationBinding)bind(component, view, R.layout.rentcar_fragment_certification);
    }
}
