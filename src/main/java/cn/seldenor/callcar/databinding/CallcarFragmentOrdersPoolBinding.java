/*
 * Base type for the order-pool fragment's layout binding. It holds the recycler view and a
 * bindable reference to the pool view model. The static inflate and bind helpers create or attach
 * instances of the callcar_fragment_orders_pool layout through ViewDataBinding. The shorter
 * overloads forward to the default DataBindingComponent, and a concrete subclass supplies setVm
 * and the rebinding logic.
 */
package cn.seldenor.callcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.callcar.R;

public abstract class CallcarFragmentOrdersPoolBinding extends ViewDataBinding {

    @NonNull
    public final cn.seldenor.lpublic.view.BindingRecycleView brvLoad;

    /**
     * getVm reads this field. Set it through setVm so that a rebind is scheduled, because
     * assigning the field directly skips the dirty flags.
     */
    @Bindable
    public cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel mVm;

    public CallcarFragmentOrdersPoolBinding(Object __bindingTarget, View __root, int __localFieldCount
    , cn.seldenor.lpublic.view.BindingRecycleView brvLoad) {
        super(__bindingTarget, __root, __localFieldCount);
        this.brvLoad = brvLoad;
    }

    public abstract void setVm(@Nullable cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel mVm);

    @Nullable
    public cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static CallcarFragmentOrdersPoolBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a parent itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallcarFragmentOrdersPoolBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // The cast works only because this layout resource produces this binding class.
        return (CallcarFragmentOrdersPoolBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.callcar_fragment_orders_pool, null, false, component);
    }

    @NonNull
    public static CallcarFragmentOrdersPoolBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallcarFragmentOrdersPoolBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given and attachToRoot is true, the inflated view is added to root. Otherwise
        // root only supplies layout parameters.
        return (CallcarFragmentOrdersPoolBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.callcar_fragment_orders_pool, root, attachToRoot, component);
    }

    public static CallcarFragmentOrdersPoolBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallcarFragmentOrdersPoolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that is already inflated from this layout, instead of inflating a new
        // one.
        return (CallcarFragmentOrdersPoolBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.callcar_fragment_orders_pool);
    }
}
