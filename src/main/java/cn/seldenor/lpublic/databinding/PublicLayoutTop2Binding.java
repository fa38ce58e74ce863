/*
 * Binding for the second top bar layout, which is driven by a BaseViewModel. Instances come from
 * inflate or bind; the overloads without a component delegate to the deprecated ones with
 * DataBindingUtil's default component. The concrete subclass implements setViewModel, which stores
 * the model and triggers a refresh of the title and click handling.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.base.BaseViewModel;

public abstract class PublicLayoutTop2Binding extends ViewDataBinding {

    /**
     * Shared with the subclass's click callbacks, which read it at click time; while it is null
     * clicks do nothing and the title is null.
     */
    @Bindable
    public BaseViewModel viewModel;

    /**
     * No view arguments: this layout gives no named views to the base class.
     */
    public PublicLayoutTop2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must mark the binding dirty and request a rebind; assigning viewModel
     * directly does not refresh the title.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Passing attachToRoot true adds the inflated view to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static PublicLayoutTop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicLayoutTop2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PublicLayoutTop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PublicLayoutTop2Binding>inflateInternal(inflater, R.layout.public_layout_top2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PublicLayoutTop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PublicLayoutTop2Binding>inflateInternal(inflater, R.layout.public_layout_top2, null, false, component);
    }

    /**
     * Wraps a view already inflated from the second top bar layout, using the default component.
     */
    public static PublicLayoutTop2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicLayoutTop2Binding bind(@NonNull View view, @Nullable Object component) {
        return (PublicLayoutTop2Binding)bind(component, view, R.layout.public_layout_top2);
    }
}
