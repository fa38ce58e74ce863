/*
 * Gives typed access to the person_fragment_certification_guide layout through androidx data
 * binding. The static inflate overloads create the view tree and the bind overloads attach to one
 * that already exists. Overloads without a component argument pass DataBindingUtil's default
 * component to a deprecated overload, which calls ViewDataBinding and casts the result to this
 * type. getModel reads the CertGuideVModel field that a subclass fills in through setModel.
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

import com.bellano.module_person.R;

/**
 * Binding for person_fragment_certification_guide; the subclass holds the views it binds.
 */
public abstract class PersonFragmentCertificationGuideBinding extends ViewDataBinding {

    /**
     * Assign through setModel. Writing this field directly schedules no rebind.
     */
    @Bindable
    public com.bellano.module_person.ui.certification.guide.CertGuideVModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed
     * straight to ViewDataBinding.
     */
    public PersonFragmentCertificationGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the model and request a rebind.
     */
    public abstract void setModel(@Nullable com.bellano.module_person.ui.certification.guide.CertGuideVModel value);

    @Nullable
    public com.bellano.module_person.ui.certification.guide.CertGuideVModel getModel() {
        // Returns null until setModel has been called, or after the model was set to null.
        return mModel;
    }

    @NonNull
    public static PersonFragmentCertificationGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and delegates to the two-argument overload, so the view is
        // inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentCertificationGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated tree is returned detached and gets
        // no layout params from a parent.
        return (PersonFragmentCertificationGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_certification_guide, null, false, component);
    }

    @NonNull
    public static PersonFragmentCertificationGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentCertificationGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root before it is returned.
        return (PersonFragmentCertificationGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_certification_guide, root, attachToRoot, component);
    }

    public static PersonFragmentCertificationGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentCertificationGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated view of this layout instead of inflating a new one.
        return (PersonFragmentCertificationGuideBinding) ViewDataBinding.bind(component, view, R.layout.person_fragment_certification_guide);
    }
}
