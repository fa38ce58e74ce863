/*
 * Abstract binding for the certification page: it exposes the driving licence and transport
 * certificate image views and a bindable CertificationVModel, and leaves setViewModel to the
 * implementation. Static factories inflate R.layout.person_fragment_certification or wrap a view
 * already inflated from it; each overload without a component hands DataBindingUtil's default
 * component to the deprecated form that does the work.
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
 * Binding for person_fragment_certification: the driving licence and transport certificate photos.
 */
public abstract class PersonFragmentCertificationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCertDrive;

    @NonNull
    public final android.widget.ImageView ivCertTransport;

    /**
     * Assign through setViewModel. Writing this field directly schedules no rebind.
     */
    @Bindable
    public com.bellano.module_person.ui.certification.CertificationVModel mViewModel;

    /**
     * The two image views are stored as passed; the implementation takes them from its id-mapped
     * slots 1 and 2.
     */
    public PersonFragmentCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCertDrive, android.widget.ImageView ivCertTransport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCertDrive = ivCertDrive;
        this.ivCertTransport = ivCertTransport;
    }

    /**
     * Implementations must store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.bellano.module_person.ui.certification.CertificationVModel value);

    @Nullable
    public com.bellano.module_person.ui.certification.CertificationVModel getViewModel() {
        // Null until a model is set; the getter reads the field directly, so a direct write is
        // returned here too.
        return mViewModel;
    }

    @NonNull
    public static PersonFragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the view unattached for the caller to place.
        return (PersonFragmentCertificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_certification, null, false, component);
    }

    @NonNull
    public static PersonFragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A given parent lets the inflater size the root from it, and attachToRoot decides whether
        // the root is added there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (PersonFragmentCertificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_certification, root, attachToRoot, component);
    }

    public static PersonFragmentCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding mapper returning this type for the
        // person_fragment_certification layout id.
        return (PersonFragmentCertificationBinding) ViewDataBinding.bind(component, view, R.layout.person_fragment_certification);
    }
}
