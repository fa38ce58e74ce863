/*
 * Base binding for the callcar_recycle_item_null_bean layout, which has no variables and no views
 * with ids. It only passes the root through ViewDataBinding. It also offers static inflate and
 * bind helpers that resolve to this layout, using either the default DataBindingComponent or a
 * given component.
 */
package cn.seldenor.callcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.callcar.R;

public abstract class CallcarRecycleItemNullBeanBinding extends ViewDataBinding {

    public CallcarRecycleItemNullBeanBinding(Object __bindingTarget, View __root, int __localFieldCount
    ) {
        // The concrete subclass passes 0 here, because nothing in this layout is observed.
        super(__bindingTarget, __root, __localFieldCount);
    }


    @NonNull
    public static CallcarRecycleItemNullBeanBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller must place the returned view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallcarRecycleItemNullBeanBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // The cast holds because this layout resource is generated for this binding class.
        return (CallcarRecycleItemNullBeanBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.callcar_recycle_item_null_bean, null, false, component);
    }

    @NonNull
    public static CallcarRecycleItemNullBeanBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallcarRecycleItemNullBeanBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view is added to root only when attachToRoot is true.
        return (CallcarRecycleItemNullBeanBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.callcar_recycle_item_null_bean, root, attachToRoot, component);
    }

    public static CallcarRecycleItemNullBeanBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallcarRecycleItemNullBeanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from this layout, without inflating again.
        return (CallcarRecycleItemNullBeanBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.callcar_recycle_item_null_bean);
    }
}
