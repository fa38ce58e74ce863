/*
 * Declares the binding for the halou_item_push_prompt_bg layout and holds a HalouMainViewModel
 * reference for its implementation. The static inflate and bind methods mirror one another: each
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import cn.seldenor.mhalou.viewmodel.HalouMainViewModel;

public abstract class HalouItemPushPromptBgBinding extends ViewDataBinding {
    /**
     * Set by setViewModel in the implementation and returned unchanged by getViewModel.
     */
    @Bindable
    public HalouMainViewModel mViewModel;
    public HalouItemPushPromptBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable HalouMainViewModel viewModel);
    @Nullable
    public HalouMainViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static HalouItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HalouItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return (HalouItemPushPromptBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.halou_item_push_prompt_bg, null, false, component);
    }
    @NonNull
    public static HalouItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new root joins
        // the given parent right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HalouItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HalouItemPushPromptBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.halou_item_push_prompt_bg, root, attachToRoot, component);
    }
    public static HalouItemPushPromptBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HalouItemPushPromptBgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from halou_item_push_prompt_bg.
        return (HalouItemPushPromptBgBinding) ViewDataBinding.bind(component, view, R.layout.halou_item_push_prompt_bg);
    }
}
