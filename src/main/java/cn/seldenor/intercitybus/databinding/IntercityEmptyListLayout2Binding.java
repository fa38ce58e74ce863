/*
 * Declares the typed handle for an empty-list layout that has no bound variables and no named
 * child views, so it only supplies bind and inflate entry points. Each overload fixes the layout
 * resource and delegates to ViewDataBinding.bind or inflateInternal. Overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;

public abstract class IntercityEmptyListLayout2Binding extends ViewDataBinding {

    /**
     * The subclass passes zero here, because this layout has nothing to observe.
     */
    public IntercityEmptyListLayout2Binding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Delegates to the component overload with DataBindingUtil's default component.
     */
    public static IntercityEmptyListLayout2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntercityEmptyListLayout2Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (IntercityEmptyListLayout2Binding)bind(component, view, R.layout.intercity_empty_list_layout2);
    }

    @NonNull
    public static IntercityEmptyListLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntercityEmptyListLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntercityEmptyListLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IntercityEmptyListLayout2Binding)inflateInternal(inflater, R.layout.intercity_empty_list_layout2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IntercityEmptyListLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Works like the four-argument form with no parent and no attachment.
        return (IntercityEmptyListLayout2Binding)inflateInternal(inflater, R.layout.intercity_empty_list_layout2, null, false, component);
    }
}
