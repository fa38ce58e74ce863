/*
 * Abstract binding for the order_empty_list_layout resource, with no views or variables of its
 * own. Its static inflate and bind overloads all end in the data binding library's inflateInternal
 * or bind, passing that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;

public abstract class OrderEmptyListLayoutBinding extends ViewDataBinding {

    public OrderEmptyListLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static OrderEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes to the four-argument overload with the default component; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<OrderEmptyListLayoutBinding>inflateInternal(inflater, R.layout.order_empty_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrderEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<OrderEmptyListLayoutBinding>inflateInternal(inflater, R.layout.order_empty_list_layout, null, false, component);
    }

    public static OrderEmptyListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderEmptyListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree against this layout id and casts the library's result to
        // this type.
        return (OrderEmptyListLayoutBinding)bind(component, view, R.layout.order_empty_list_layout);
    }
}
