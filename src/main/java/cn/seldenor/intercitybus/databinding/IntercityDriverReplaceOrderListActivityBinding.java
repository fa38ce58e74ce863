/*
 * Declares the typed handle for the replace-order list layout. It holds a bindable view-model
 * reference and final references to the recycler view and the included top-title binding, which
 * the subclass constructor fills in. Every static bind and inflate overload passes this one layout
 * resource to ViewDataBinding.bind or inflateInternal, so the concrete subclass does the actual
 * binding. Callers give the model to setViewModel and read it back through getViewModel.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityDriverReplaceOrderViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class IntercityDriverReplaceOrderListActivityBinding extends ViewDataBinding {

    /**
     * The subclass's setViewModel writes this field and also schedules a rebind. Assigning the
     * public field directly skips that step, so the views are not refreshed.
     */
    @Bindable
    public InterCityDriverReplaceOrderViewModel mViewModel;
    @NonNull
    public final BindingRecycleView recyclerView;
    @NonNull
    public final PublicLayoutTopBinding includeTopTitle;

    /**
     * The brvLoad argument becomes recyclerView. The subclass passes views it took from its mapped
     * bindings array, in the order recycler view, then included binding.
     */
    public IntercityDriverReplaceOrderListActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BindingRecycleView brvLoad, PublicLayoutTopBinding includeTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = brvLoad;
        this.includeTopTitle = includeTopTitle;
    }

    public abstract void setViewModel(@Nullable InterCityDriverReplaceOrderViewModel viewModel);

    @Nullable
    public InterCityDriverReplaceOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the component overload, supplying the process-wide default component from
     * DataBindingUtil.
     */
    public static IntercityDriverReplaceOrderListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntercityDriverReplaceOrderListActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IntercityDriverReplaceOrderListActivityBinding)bind(component, view, R.layout.intercity_driver_replace_order_list_activity);
    }

    @NonNull
    public static IntercityDriverReplaceOrderListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot behave as in LayoutInflater.inflate. root supplies layout params, and
     * the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static IntercityDriverReplaceOrderListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntercityDriverReplaceOrderListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IntercityDriverReplaceOrderListActivityBinding)inflateInternal(inflater, R.layout.intercity_driver_replace_order_list_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IntercityDriverReplaceOrderListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and no attachment, so the returned root view gets no layout params
        // from a parent.
        return (IntercityDriverReplaceOrderListActivityBinding)inflateInternal(inflater, R.layout.intercity_driver_replace_order_list_activity, null, false, component);
    }
}
