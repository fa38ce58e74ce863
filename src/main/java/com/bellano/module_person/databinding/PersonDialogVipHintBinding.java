/*
 * Gives typed access to the person_dialog_vip_hint layout. Static inflate and bind factories
 * create or attach an instance through ViewDataBinding, and the instance carries a
 * VipPurchaseHintViewModel that the concrete subclass binds to the views. Overloads without a
 * component fall back to DataBindingUtil's default component.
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
import com.bellano.module_person.dialog.vip.VipPurchaseHintViewModel;

public abstract class PersonDialogVipHintBinding extends ViewDataBinding {
    @NonNull
    public static PersonDialogVipHintBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached anywhere; the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonDialogVipHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is cast to this type, so the layout id must resolve to a subclass of this
        // binding.
        return (PersonDialogVipHintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_dialog_vip_hint, null, false, component);
    }

    @NonNull
    public static PersonDialogVipHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonDialogVipHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (PersonDialogVipHintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_dialog_vip_hint, root, attachToRoot, component);
    }

    /**
     * Attaches to a view tree already inflated from person_dialog_vip_hint instead of inflating a
     * new one.
     */
    public static PersonDialogVipHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonDialogVipHintBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (PersonDialogVipHintBinding) ViewDataBinding.bind(component, view, R.layout.person_dialog_vip_hint);
    }

    @Nullable
    public VipPurchaseHintViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding stores the model in mViewModel, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable VipPurchaseHintViewModel viewModel);

    /**
     * _localFieldCount is the number of observables the subclass watches; the VIP hint
     * implementation passes 1.
     */
    public PersonDialogVipHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Read by getViewModel and by the subclass while binding; it changes through setViewModel.
     */
    @Bindable
    public VipPurchaseHintViewModel mViewModel;

}
