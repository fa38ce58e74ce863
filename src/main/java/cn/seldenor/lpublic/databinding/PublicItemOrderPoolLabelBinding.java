/*
 * Binding for the order-pool label item, holding only the Label it shows and exposing no views by
 * name. Instances come from inflate or bind; the overloads without a component delegate to the
 * deprecated ones with DataBindingUtil's default component. The concrete subclass implements
 * setLabel to store the label and schedule a refresh of its text.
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
import cn.seldenor.lpublic.data.entry.data.person.Label;

public abstract class PublicItemOrderPoolLabelBinding extends ViewDataBinding {

    /**
     * Read when the subclass binds; while it is null the label text is set to null.
     */
    @Bindable
    public Label label;

    /**
     * Takes no view arguments, because this layout gives no views to the base class.
     */
    public PublicItemOrderPoolLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must also mark the binding dirty and request a rebind; assigning label
     * directly does not update the text.
     */
    public abstract void setLabel(@Nullable Label label);

    @Nullable
    public Label getLabel() {
        return label;
    }

    /**
     * Passing attachToRoot true adds the inflated view to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static PublicItemOrderPoolLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicItemOrderPoolLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PublicItemOrderPoolLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PublicItemOrderPoolLabelBinding>inflateInternal(inflater, R.layout.public_item_order_pool_label, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PublicItemOrderPoolLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PublicItemOrderPoolLabelBinding>inflateInternal(inflater, R.layout.public_item_order_pool_label, null, false, component);
    }

    /**
     * Wraps a view already inflated from the label layout, using the default component.
     */
    public static PublicItemOrderPoolLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicItemOrderPoolLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (PublicItemOrderPoolLabelBinding)bind(component, view, R.layout.public_item_order_pool_label);
    }
}
