/*
 * Typed handle for the personal_item_city_hot layout: it exposes the single city text view and
 * carries no model variable. The inflate overloads create a new tree from the layout and the bind
 * overloads wrap an existing one; both cast their result to this type.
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
 * Binding for personal_item_city_hot: one hot city name.
 */
public abstract class PersonalItemCityHotBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCity;

    public PersonalItemCityHotBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCity = tvCity;
    }

    @NonNull
    public static PersonalItemCityHotBinding inflate(@NonNull LayoutInflater inflater) {
        // Relies on DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalItemCityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the root's layout parameters are ignored and the caller adds
        // the view to a container itself.
        return (PersonalItemCityHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_item_city_hot, null, false, component);
    }

    @NonNull
    public static PersonalItemCityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalItemCityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (PersonalItemCityHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_item_city_hot, root, attachToRoot, component);
    }

    public static PersonalItemCityHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalItemCityHotBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from personal_item_city_hot, or the lookup
        // cannot yield this binding type.
        return (PersonalItemCityHotBinding) ViewDataBinding.bind(component, view, R.layout.personal_item_city_hot);
    }
}
