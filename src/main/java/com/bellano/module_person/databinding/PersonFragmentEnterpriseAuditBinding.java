/*
 * Holds the views of the enterprise audit layout, a BindingRecycleView, a RecycleNestedScrollView,
 * a SwipeRefreshLayout and a CustomTabLayout, together with the bindable audit view model. Each
 * static bind and inflate method passes R.layout.person_fragment_enterprise_audit to the data
 * binding library and casts the result to this type. A concrete subclass must supply setViewModel.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.lpublic.view.tablayout.CustomTabLayout;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.audit.PersonalEnterpriseAuditVModel;

/**
 * All four view fields are final, so the same view objects stay in place for the life of the
 * binding.
 */
public abstract class PersonFragmentEnterpriseAuditBinding extends ViewDataBinding {
    @NonNull
    public final BindingRecycleView auditRecycleView;
    @NonNull
    public final RecycleNestedScrollView auditScrollView;
    @NonNull
    public final SwipeRefreshLayout auditRefreshLayout;
    @NonNull
    public final CustomTabLayout auditTabLayout;
    /**
     * This field is named mViewModel, so code that reads it directly must use that name;
     * getViewModel returns it.
     */
    @Bindable
    public PersonalEnterpriseAuditVModel mViewModel;

    /**
     * The mapping is purely by position: the first view becomes auditRecycleView, the second
     * auditScrollView, the third auditRefreshLayout and the fourth auditTabLayout.
     */
    public PersonFragmentEnterpriseAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, BindingRecycleView brvEnterpriseAuditLoad, RecycleNestedScrollView nsvEnterpriseAuditLoad, SwipeRefreshLayout srlEnterpriseAuditLoad, CustomTabLayout tabEnterpriseAuditStatue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auditRecycleView = brvEnterpriseAuditLoad;
        this.auditScrollView = nsvEnterpriseAuditLoad;
        this.auditRefreshLayout = srlEnterpriseAuditLoad;
        this.auditTabLayout = tabEnterpriseAuditStatue;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static PersonFragmentEnterpriseAuditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonFragmentEnterpriseAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonFragmentEnterpriseAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentEnterpriseAuditBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonFragmentEnterpriseAuditBinding) ViewDataBinding.bind(component, view, R.layout.person_fragment_enterprise_audit);
    }

    @Deprecated
    @NonNull
    public static PersonFragmentEnterpriseAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (PersonFragmentEnterpriseAuditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_enterprise_audit, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PersonFragmentEnterpriseAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PersonFragmentEnterpriseAuditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_enterprise_audit, root, attachToRoot, component);
    }

    @Nullable
    public PersonalEnterpriseAuditVModel getViewModel() {
        // Returns the mViewModel field, which is null until a model is set.
        return mViewModel;
    }

    /**
     * The implementation decides how a new model reaches the views, since this class has no
     * binding code of its own.
     */
    public abstract void setViewModel(@Nullable PersonalEnterpriseAuditVModel viewModel);
}
