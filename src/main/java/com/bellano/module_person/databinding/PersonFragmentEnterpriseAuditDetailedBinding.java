/*
 * Declares the view fields and the view-model slot for the enterprise audit detail layout,
 * together with static helpers that inflate or bind it. Each inflate overload ends in
 * inflateInternal with this layout's id, and each bind overload ends in the inherited bind;
 * overloads called without a component use the default binding component. The subclass decides how
 * setViewModel stores the model and schedules a rebind, and getViewModel only returns what was
 * stored.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.ui.audit.PersonalEnterpriseAuditDetailedVModel;

public abstract class PersonFragmentEnterpriseAuditDetailedBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Group groupBottom;

    @NonNull
    public final TextView passText;

    @NonNull
    public final TextView refusedText;

    @NonNull
    public final View viewAffiliatedStoreBg;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewCarInformationBg;

    @NonNull
    public final View viewEmployeeNameBg;

    @NonNull
    public final View viewEmployeePhoneBg;

    @NonNull
    public final View viewOrderSnBg;

    @NonNull
    public final View viewPriceBg;

    @NonNull
    public final View viewUseTimeBg;
    @Bindable
    public PersonalEnterpriseAuditDetailedVModel mViewModel;

    /**
     * The pass and refused text-view arguments are stored as passText and refusedText. The
     * subclass constructor must pass its array slots in this exact parameter order, or the fields
     * get the wrong views.
     */
    public PersonFragmentEnterpriseAuditDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group groupBottom, TextView tvEnterpriseAuditDetailedPass, TextView tvEnterpriseAuditDetailedRefused, View viewAffiliatedStoreBg, View viewBg, View viewCarInformationBg, View viewEmployeeNameBg, View viewEmployeePhoneBg, View viewOrderSnBg, View viewPriceBg, View viewUseTimeBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupBottom = groupBottom;
        this.passText = tvEnterpriseAuditDetailedPass;
        this.refusedText = tvEnterpriseAuditDetailedRefused;
        this.viewAffiliatedStoreBg = viewAffiliatedStoreBg;
        this.viewBg = viewBg;
        this.viewCarInformationBg = viewCarInformationBg;
        this.viewEmployeeNameBg = viewEmployeeNameBg;
        this.viewEmployeePhoneBg = viewEmployeePhoneBg;
        this.viewOrderSnBg = viewOrderSnBg;
        this.viewPriceBg = viewPriceBg;
        this.viewUseTimeBg = viewUseTimeBg;
    }

    /**
     * An implementation is expected to store the model in mViewModel, mark it dirty and request a
     * rebind, so the bound views show the new model's values.
     */
    public abstract void setViewModel(@Nullable PersonalEnterpriseAuditDetailedVModel viewModel);

    @Nullable
    public PersonalEnterpriseAuditDetailedVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonFragmentEnterpriseAuditDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent group, the root view is inflated unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonFragmentEnterpriseAuditDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentEnterpriseAuditDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, passing this layout's id so the library can build the
        // matching binding.
        return androidx.databinding.ViewDataBinding.<PersonFragmentEnterpriseAuditDetailedBinding>inflateInternal(inflater, com.bellano.module_person.R.layout.person_fragment_enterprise_audit_detailed, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PersonFragmentEnterpriseAuditDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<PersonFragmentEnterpriseAuditDetailedBinding>inflateInternal(inflater, com.bellano.module_person.R.layout.person_fragment_enterprise_audit_detailed, null, false, component);
    }

    public static PersonFragmentEnterpriseAuditDetailedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentEnterpriseAuditDetailedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout; the layout id passed
        // here tells bind which binding class to build.
        return (PersonFragmentEnterpriseAuditDetailedBinding)bind(component, view, com.bellano.module_person.R.layout.person_fragment_enterprise_audit_detailed);
    }
}
