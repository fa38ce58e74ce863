/*
 * Declares the city item's binding type: one final TextView reference and static factories that
 * inflate or bind the personal_item_city layout. Both go through ViewDataBinding and cast the
 * result to this type. It declares no bindable variables.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;

/**
 * 显示城市内容
 */
public abstract class PersonalItemCityBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCity;

    public PersonalItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCity) {
        // _localFieldCount is the number of observable slots, and the implementation passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCity = tvCity;
    }

    @NonNull
    public static PersonalItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The overload that takes root and
        // attachToRoot resolves layout parameters against a container.
        return (PersonalItemCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_item_city, null,
                false, component);
    }

    @NonNull
    public static PersonalItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (PersonalItemCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_item_city, root,
                attachToRoot, component);
    }

    public static PersonalItemCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalItemCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of personal_item_city, and the binding found for it is cast
        // to this type.
        return (PersonalItemCityBinding) ViewDataBinding.bind(component, view, R.layout.personal_item_city);
    }
}
