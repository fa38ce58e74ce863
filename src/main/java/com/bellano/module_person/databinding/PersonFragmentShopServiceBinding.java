/*
 * Gives typed access to the four service check boxes of the person_fragment_shop_service layout
 * and holds the PersonalShopServiceVModel bound to it. The inflate overloads build a new view tree
 * from that layout, and the bind overloads wrap a tree already inflated from it; each casts its
 * result to this type. Callers read the model back through getViewModel and replace it only
 * through setViewModel, whose implementation decides what is rebound.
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
 * Binding for person_fragment_shop_service: the four store service check boxes.
 */
public abstract class PersonFragmentShopServiceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox anywhereServiceCheckBox;

    @NonNull
    public final android.widget.CheckBox depositFreeServiceCheckBox;

    @NonNull
    public final android.widget.CheckBox driverServiceCheckBox;

    @NonNull
    public final android.widget.CheckBox homeToHomeServiceCheckBox;

    /**
     * Assign through setViewModel. Writing this field directly schedules no rebind.
     */
    @Bindable
    public com.bellano.module_person.ui.shop.PersonalShopServiceVModel mViewModel;

    public PersonFragmentShopServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox anywhereServiceCheckBox, android.widget.CheckBox depositFreeServiceCheckBox, android.widget.CheckBox driverServiceCheckBox, android.widget.CheckBox homeToHomeServiceCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anywhereServiceCheckBox = anywhereServiceCheckBox;
        this.depositFreeServiceCheckBox = depositFreeServiceCheckBox;
        this.driverServiceCheckBox = driverServiceCheckBox;
        this.homeToHomeServiceCheckBox = homeToHomeServiceCheckBox;
    }

    /**
     * Implementations must store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.bellano.module_person.ui.shop.PersonalShopServiceVModel value);

    @Nullable
    public com.bellano.module_person.ui.shop.PersonalShopServiceVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonFragmentShopServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which stays null unless the app installed one
        // with setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentShopServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout parameters of the layout's root element are not
        // applied, and the caller must add the returned root view to a container.
        return (PersonFragmentShopServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_shop_service, null, false, component);
    }

    @NonNull
    public static PersonFragmentShopServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentShopServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Follows LayoutInflater: with attachToRoot true the new tree is added to root; with
        // false, root only supplies layout parameters.
        return (PersonFragmentShopServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_shop_service, root, attachToRoot, component);
    }

    public static PersonFragmentShopServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentShopServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from person_fragment_shop_service; the
        // binding found for it is cast to this type.
        return (PersonFragmentShopServiceBinding) ViewDataBinding.bind(component, view, R.layout.person_fragment_shop_service);
    }
}
