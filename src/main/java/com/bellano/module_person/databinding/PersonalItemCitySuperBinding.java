/*
 * Typed handle for the personal_item_city_super layout: it exposes the province text view and
 * carries no model variable. New trees come from the inflate overloads and existing ones are
 * wrapped by the bind overloads, each cast to this type.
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
 * Binding for personal_item_city_super: a province heading.
 */
public abstract class PersonalItemCitySuperBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvProvince;

    public PersonalItemCitySuperBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvProvince) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProvince = tvProvince;
    }

    @NonNull
    public static PersonalItemCitySuperBinding inflate(@NonNull LayoutInflater inflater) {
        // Hands on DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalItemCitySuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root element's layout parameters are not applied until the caller
        // attaches the returned view.
        return (PersonalItemCitySuperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_item_city_super, null, false, component);
    }

    @NonNull
    public static PersonalItemCitySuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalItemCitySuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot true adds the new tree to root; false only borrows root's layout
        // parameters, as LayoutInflater does.
        return (PersonalItemCitySuperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_item_city_super, root, attachToRoot, component);
    }

    public static PersonalItemCitySuperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalItemCitySuperBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalItemCitySuperBinding) ViewDataBinding.bind(component, view, R.layout.personal_item_city_super);
    }
}
