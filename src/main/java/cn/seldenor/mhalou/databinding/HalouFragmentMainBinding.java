/*
 * Declares the binding for the main fragment's layout: the pool list view, the bindable view model
 * and the inflate and bind entry points. Callers set the view model through setViewModel, which
 * the Impl subclass implements by storing it in mViewModel and scheduling a rebind. getViewModel
 * only reads that field back.
 */
package cn.seldenor.mhalou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mhalou.R;

/**
 * Layout binding for halou_fragment_main. The hitch pool list, bound to the view model's listItems, under the running-order
 * banner and the order-pool entry.
 */
public abstract class HalouFragmentMainBinding extends ViewDataBinding {

    /**
     * The only view exposed by id; the subclass fills it from binding slot 1.
     */
    @NonNull
    public final cn.seldenor.lpublic.view.BindingRecycleView listView;

    @Bindable
    public cn.seldenor.mhalou.viewmodel.HalouMainViewModel mViewModel;

    public HalouFragmentMainBinding(Object __bindingTarget, View __root, int __localFieldCount
    , cn.seldenor.lpublic.view.BindingRecycleView listView) {
        super(__bindingTarget, __root, __localFieldCount);
        this.listView = listView;
    }

    /**
     * Accepts null; the bound views then get null or default values on the next rebind.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.mhalou.viewmodel.HalouMainViewModel viewModel);

    @Nullable
    public cn.seldenor.mhalou.viewmodel.HalouMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HalouFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent; pass a container through the three-argument
        // overload to get its layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HalouFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (HalouFragmentMainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.halou_fragment_main, null, false, component);
    }

    @NonNull
    public static HalouFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HalouFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HalouFragmentMainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.halou_fragment_main, root, attachToRoot, component);
    }

    public static HalouFragmentMainBinding bind(@NonNull View view) {
        // The view must be the root of an inflated halou_fragment_main for the cast to hold.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HalouFragmentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HalouFragmentMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.halou_fragment_main);
    }
}
