/*
 * Declares the binding for the halou_item_push_image_bg layout around one
 * HalouMainViewModel.ImageBgBean and leaves setImageBg and the view updates to its implementation.
 * Each static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class HalouItemPushImageBgBinding extends ViewDataBinding {
    /**
     * Marked bindable so that setting it can be announced through
     * notifyPropertyChanged(BR.imageBg); getImageBg returns it as stored.
     */
    @Bindable
    public HalouMainViewModel.ImageBgBean mImageBg;
    public HalouItemPushImageBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setImageBg(@Nullable HalouMainViewModel.ImageBgBean imageBg);
    @Nullable
    public HalouMainViewModel.ImageBgBean getImageBg() {
        return mImageBg;
    }
    @NonNull
    public static HalouItemPushImageBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HalouItemPushImageBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (HalouItemPushImageBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.halou_item_push_image_bg, null, false, component);
    }
    @NonNull
    public static HalouItemPushImageBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HalouItemPushImageBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new root is added to the given parent right away.
        return (HalouItemPushImageBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.halou_item_push_image_bg, root, attachToRoot, component);
    }
    public static HalouItemPushImageBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HalouItemPushImageBgBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated; the cast expects the view to come from
        // halou_item_push_image_bg.
        return (HalouItemPushImageBgBinding) ViewDataBinding.bind(component, view, R.layout.halou_item_push_image_bg);
    }
}
