/*
 * Declares the typed handle for the select-address layout: three view references, a bindable
 * SelectAddressListViewModel and static factories. Every inflate overload ends in inflateInternal,
 * and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.intercity_activity_select_address. Both paths therefore build the binding registered
 * for that layout. Overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.SelectAddressListViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class IntercityActivitySelectAddressBinding extends ViewDataBinding {

    @NonNull
    public final BindingRecycleView addressList;
    @NonNull
    public final AppCompatEditText etSearchAddress;
    /**
     * This is the binding of an included layout, not a View; its own views are reached through it.
     */
    @NonNull
    public final PublicLayoutTopBinding topTitle;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns whatever is held
     * at that moment.
     */
    @Bindable
    public SelectAddressListViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The three view
     * arguments are stored exactly as passed.
     */
    public IntercityActivitySelectAddressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BindingRecycleView arList, AppCompatEditText etSearchAddress,
            PublicLayoutTopBinding includeTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressList = arList;
        this.etSearchAddress = etSearchAddress;
        this.topTitle = includeTopTitle;
    }

    /**
     * Inflate and bind with default binding component
     */
    @NonNull
    public static IntercityActivitySelectAddressBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind with binding component
     */
    @Deprecated
    @NonNull
    public static IntercityActivitySelectAddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.intercity_activity_select_address, null, false, bindingComponent);
    }

    /**
     * Inflate and bind with default binding component onto parent view
     */
    @NonNull
    public static IntercityActivitySelectAddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind with binding component onto parent view
     */
    @Deprecated
    @NonNull
    public static IntercityActivitySelectAddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return ((IntercityActivitySelectAddressBinding)inflateInternal(inflater, R.layout.intercity_activity_select_address, root, attachToRoot, bindingComponent));
    }

    /**
     * Bind with default binding component on already inflated view
     */
    public static IntercityActivitySelectAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind with binding component on already inflated view
     */
    @Deprecated
    public static IntercityActivitySelectAddressBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Expects a view inflated from this same layout, because the layout id is passed along
        // with it.
        return (IntercityActivitySelectAddressBinding)bind(bindingComponent, view, R.layout.intercity_activity_select_address);
    }

    @Nullable
    public SelectAddressListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations must store the model and schedule a rebind so the views pick it up.
     */
    public abstract void setViewModel(@Nullable SelectAddressListViewModel viewModel);
}
