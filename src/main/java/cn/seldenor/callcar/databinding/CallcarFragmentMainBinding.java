/*
 * Declares the main fragment's binding: the tab strip, the pager, the two count text views and the
 * bindable main view model. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.callcar_fragment_main. The returned object is cast to this type, and
 * setViewModel is left to a subclass.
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
 * Layout binding for callcar_fragment_main. Tabs (table_layout_call_car_top) over the pager (view_pager_call_car_container); the two counts show the view model's todayOrderCount and todayTallOrderCount.
 */
public abstract class CallcarFragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final android.widget.TextView todayOrders;

    @NonNull
    public final android.widget.TextView platformAllOrders;

    /**
     * Read by getViewModel; assigned through setViewModel, which a subclass implements.
     */
    @Bindable
    public cn.seldenor.callcar.viewmodel.CallCarMainViewModel mViewModel;

    /**
     * __localFieldCount is the number of observable fields the subclass may register; the view
     * arguments come from the mapped bindings array.
     */
    public CallcarFragmentMainBinding(Object __bindingTarget, View __root, int __localFieldCount
    , com.google.android.material.tabs.TabLayout tabLayout
    , androidx.viewpager2.widget.ViewPager2 viewPager
    , android.widget.TextView todayOrders
    , android.widget.TextView platformAllOrders) {
        super(__bindingTarget, __root, __localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.todayOrders = todayOrders;
        this.platformAllOrders = platformAllOrders;
    }

    public abstract void setViewModel(@Nullable cn.seldenor.callcar.viewmodel.CallCarMainViewModel viewModel);

    @Nullable
    public cn.seldenor.callcar.viewmodel.CallCarMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CallcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, the same as the overload with a null root and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // With root null and attachToRoot false, no parent's layout params are applied to the
        // inflated root.
        return (CallcarFragmentMainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.callcar_fragment_main, null, false, component);
    }

    @NonNull
    public static CallcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallcarFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CallcarFragmentMainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.callcar_fragment_main, root, attachToRoot, component);
    }

    public static CallcarFragmentMainBinding bind(@NonNull View view) {
        // Binds an already inflated view tree of this layout, using the default component.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallcarFragmentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CallcarFragmentMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.callcar_fragment_main);
    }
}
