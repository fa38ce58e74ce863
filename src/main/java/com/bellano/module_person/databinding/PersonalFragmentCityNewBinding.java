/*
 * Declares the typed view holder for the personal_fragment_city_new layout: a search field, a city
 * list and a cancel text. It also holds the CityViewModel slot that the concrete binding fills
 * through setViewModel. Each static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with that layout id; they differ only in parent, attach flag and binding
 * component. The shorter forms pass DataBindingUtil's default component.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.city.vm.CityViewModel;

public abstract class PersonalFragmentCityNewBinding extends ViewDataBinding {

    @NonNull
    public final EditText edSearch;

    @NonNull
    public final RecyclerView rvCity;

    @NonNull
    public final TextView tvCancel;

    /**
     * Written by setViewModel in the subclass; getViewModel returns it unchanged and it is null
     * until set.
     */
    @Bindable
    public CityViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The three views
     * arrive already located in the inflated layout.
     */
    public PersonalFragmentCityNewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edSearch, RecyclerView rvCity, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.rvCity = rvCity;
        this.tvCancel = tvCancel;
    }

    public abstract void setViewModel(@Nullable CityViewModel viewModel);

    @Nullable
    public CityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonalFragmentCityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalFragmentCityNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonalFragmentCityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach set to false, the root comes back detached, for the caller to
        // place.
        return ViewDataBinding.<PersonalFragmentCityNewBinding>inflateInternal(inflater, R.layout.personal_fragment_city_new, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PersonalFragmentCityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalFragmentCityNewBinding>inflateInternal(inflater, R.layout.personal_fragment_city_new, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from personal_fragment_city_new rather than inflating a new
     * one.
     */
    public static PersonalFragmentCityNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalFragmentCityNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalFragmentCityNewBinding)bind(component, view, R.layout.personal_fragment_city_new);
    }
}
