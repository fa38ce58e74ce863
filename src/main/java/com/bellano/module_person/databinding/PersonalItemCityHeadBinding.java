/*
 * Typed handle for the personal_item_city_head layout: it gives direct access to a container
 * group, the current-city text view and the hot-city list, and carries no model variable. The
 * inflate overloads build a fresh tree from that layout, the bind overloads wrap one already
 * inflated, and every overload casts its result to this type.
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
 * Binding for personal_item_city_head: current city and the hot-city grid.
 */
public abstract class PersonalItemCityHeadBinding extends ViewDataBinding {

    @NonNull
    public final android.view.ViewGroup container;

    @NonNull
    public final android.widget.TextView tvCurrentCity;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHotCity;

    public PersonalItemCityHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.ViewGroup container, android.widget.TextView tvCurrentCity, androidx.recyclerview.widget.RecyclerView rvHotCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvCurrentCity = tvCurrentCity;
        this.rvHotCity = rvHotCity;
    }

    @NonNull
    public static PersonalItemCityHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, which is null unless the app installed one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalItemCityHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root's layout parameters from the layout file are not
        // applied until the caller attaches the view.
        return (PersonalItemCityHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_item_city_head, null, false, component);
    }

    @NonNull
    public static PersonalItemCityHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalItemCityHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the tree to root, while false uses root
        // only for layout parameters.
        return (PersonalItemCityHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_item_city_head, root, attachToRoot, component);
    }

    public static PersonalItemCityHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalItemCityHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalItemCityHeadBinding) ViewDataBinding.bind(component, view, R.layout.personal_item_city_head);
    }
}
