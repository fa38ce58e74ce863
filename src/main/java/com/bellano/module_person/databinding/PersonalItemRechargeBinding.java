/*
 * Gives typed access to the personal_item_recharge layout and the recharge item it shows. Each
 * inflate or bind overload that takes no component passes DataBindingUtil's default component to
 * the overload that does. Those hand the layout id to ViewDataBinding, which builds the concrete
 * binding; the result is cast to this type. The item lives in mItem: it is written only through
 * the abstract setItem, so that a rebind gets scheduled, and is read back by getItem.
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
 * Binding for personal_item_recharge: one recharge amount.
 */
public abstract class PersonalItemRechargeBinding extends ViewDataBinding {

    /**
     * Assign through setItem. Writing this field directly schedules no rebind.
     */
    @Bindable
    public com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel.RecharegeItemBean mItem;

    /**
     * Passes the count of observed local fields on to ViewDataBinding; the concrete binding passes
     * 0.
     */
    public PersonalItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the model and request a rebind.
     */
    public abstract void setItem(@Nullable com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel.RecharegeItemBean value);

    @Nullable
    public com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel.RecharegeItemBean getItem() {
        // Null until setItem runs, and null again after setItem is given null.
        return mItem;
    }

    @NonNull
    public static PersonalItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against any container, and the
        // view is not attached.
        return (PersonalItemRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_item_recharge, null, false, component);
    }

    @NonNull
    public static PersonalItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies the layout params.
        return (PersonalItemRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_item_recharge, root, attachToRoot, component);
    }

    public static PersonalItemRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalItemRechargeBinding) ViewDataBinding.bind(component, view, R.layout.personal_item_recharge);
    }
}
