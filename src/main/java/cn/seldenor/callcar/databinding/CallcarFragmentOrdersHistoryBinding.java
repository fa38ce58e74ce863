/*
 * Declares the order history fragment's binding: one BindingRecycleView and a bindable
 * order-history view model, with static inflate and bind factories for
 * R.layout.callcar_fragment_orders_history. The factories cast what ViewDataBinding returns to
 * this type, and setViewModel is left to a subclass.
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

/**
 * Layout binding for callcar_fragment_orders_history. It exposes the recycler recycleView (brv_load) and the bindable view model mViewModel.
 */
public abstract class CallcarFragmentOrdersHistoryBinding extends ViewDataBinding {

    @NonNull
    public final cn.seldenor.lpublic.view.BindingRecycleView recycleView;

    /**
     * Read by getViewModel; assigned through setViewModel, which a subclass implements.
     */
    @Bindable
    public cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel mViewModel;

    /**
     * __localFieldCount tells ViewDataBinding how many observable fields the subclass may
     * register; recycleView comes from the mapped views.
     */
    public CallcarFragmentOrdersHistoryBinding(Object __bindingTarget, View __root, int __localFieldCount
    , cn.seldenor.lpublic.view.BindingRecycleView recycleView) {
        super(__bindingTarget, __root, __localFieldCount);
        this.recycleView = recycleView;
    }

    public abstract void setViewModel(@Nullable cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel viewModel);

    @Nullable
    public cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CallcarFragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, the same as a null root with attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallcarFragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // The deprecated overloads take the component as Object; the others pass
        // DataBindingUtil.getDefaultComponent() into them.
        return (CallcarFragmentOrdersHistoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.callcar_fragment_orders_history, null, false, component);
    }

    @NonNull
    public static CallcarFragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new views are added to root, and the binding is still
        // returned.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallcarFragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CallcarFragmentOrdersHistoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.callcar_fragment_orders_history, root, attachToRoot, component);
    }

    public static CallcarFragmentOrdersHistoryBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout, using the default component.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallcarFragmentOrdersHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CallcarFragmentOrdersHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.callcar_fragment_orders_history);
    }
}
