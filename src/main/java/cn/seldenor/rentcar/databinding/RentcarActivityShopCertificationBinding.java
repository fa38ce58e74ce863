/*
 * Declares the binding type for the shop certification layout. It holds the fragment container
 * view and the screen's view model, and it offers static ways to create the binding or attach it
 * to an existing view. Every inflate overload and both bind overloads end in ViewDataBinding with
 * R.layout.rentcar_activity_shop_certification. The overloads without a component argument first
 * supply DataBindingUtil's default component. Setting the view model is left to the concrete
 * binding, which also schedules the rebind.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.R;

/**
 * Base type of the shop certification screen: the host of the rentcar_auth_nav graph.
 */
public abstract class RentcarActivityShopCertificationBinding extends ViewDataBinding {
    /**
     * Captured once in the constructor and final afterwards, so it stays the same container for
     * the binding's lifetime.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView rentcarAuthNav;
    /**
     * Read back by getViewModel. The concrete setViewModel writes it and announces the change
     * under BR.viewModel.
     */
    @Bindable
    public cn.seldenor.rentcar.ui.activity.certification.RentCarShopCertificationViewModel mViewModel;

    public RentcarActivityShopCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView rentcarAuthNav
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rentcarAuthNav = rentcarAuthNav;
    }

    /**
     * Abstract so that the concrete binding can set its own dirty bit and request a rebind as well
     * as storing the value.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.certification.RentCarShopCertificationViewModel ViewModel);

    @Nullable
    public cn.seldenor.rentcar.ui.activity.certification.RentCarShopCertificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RentcarActivityShopCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentcarActivityShopCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarActivityShopCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RentcarActivityShopCertificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_activity_shop_certification, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarActivityShopCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is attached nowhere and the caller
        // must add it.
        return (RentcarActivityShopCertificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_activity_shop_certification, null, false, component);
    }
    public static RentcarActivityShopCertificationBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarActivityShopCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentcarActivityShopCertificationBinding)bind(component, view, R.layout.rentcar_activity_shop_certification);
    }
}
