/*
 * Gives typed entry points for the "more" pop-up item layout R.layout.pop_window_item_more. It
 * holds the item's ImageView, which the subclass constructor hands in. The default-component
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * inflateInternal or the ViewDataBinding bind lookup. Subclasses implement setMoreItem to store a
 * MainViewModel.MoreItem and rebind.
 */
package cn.seldenor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.R;
import cn.seldenor.driver.viewmodel.MainViewModel;

public abstract class PopWindowItemMoreBinding extends ViewDataBinding {
    /**
     * Set once from the subclass constructor. The binding pass writes the item's icon to it.
     */
    @NonNull
    public final ImageView ivMoreImage;
    /**
     * Holds the bound item, which may be null. Subclasses read it during binding and on clicks.
     */
    @Bindable
    public MainViewModel.MoreItem mMoreItem;

    /**
     * ivMoreImage is assigned here, before the subclass constructor body runs, so the subclass can
     * use it straight away.
     */
    public PopWindowItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMoreImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoreImage = ivMoreImage;
    }

    public abstract void setMoreItem(@Nullable MainViewModel.MoreItem moreItem);

    @Nullable
    public MainViewModel.MoreItem getMoreItem() {
        return mMoreItem;
    }

    @NonNull
    public static PopWindowItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopWindowItemMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return ViewDataBinding.<PopWindowItemMoreBinding>inflateInternal(inflater, R.layout.pop_window_item_more, null, false, component);
    }

    @NonNull
    public static PopWindowItemMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopWindowItemMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<PopWindowItemMoreBinding>inflateInternal(inflater, R.layout.pop_window_item_more, root, attachToRoot, component);
    }

    public static PopWindowItemMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopWindowItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to build. The cast holds only for
        // views from pop_window_item_more.
        return (PopWindowItemMoreBinding)bind(component, view, R.layout.pop_window_item_more);
    }
}
