/*
 * Declares the binding for one entry of the "more" pop-up list: it holds the entry's ImageView and
 * the bound MoreItem, and offers static inflate and bind helpers. Every helper ends in
 * ViewDataBinding.inflateInternal or bind with the intercity_pop_window_item_more layout. The
 * forms without a component pass DataBindingUtil.getDefaultComponent(). The view updates
 * themselves happen in the subclass, behind setMoreItem.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel;

public abstract class IntercityPopWindowItemMoreBinding extends ViewDataBinding {

    /**
     * Read back through getMoreItem and assigned only by the subclass's setMoreItem.
     */
    @Bindable
    public InterCityOrderDetailsViewModel.MoreItem mMoreItem;

    @NonNull
    public final ImageView moreImage;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, and it is passed
     * straight to ViewDataBinding.
     */
    public IntercityPopWindowItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView moreImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreImage = moreImage;
    }

    /**
     * The implementation stores the item and schedules a rebind of the image and title.
     */
    public abstract void setMoreItem(@Nullable InterCityOrderDetailsViewModel.MoreItem moreItem);

    @Nullable
    public InterCityOrderDetailsViewModel.MoreItem getMoreItem() {
        return mMoreItem;
    }

    @NonNull
    public static IntercityPopWindowItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static IntercityPopWindowItemMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view wherever
        // it is needed.
        return (IntercityPopWindowItemMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.intercity_pop_window_item_more, null, false, bindingComponent);
    }

    @NonNull
    public static IntercityPopWindowItemMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static IntercityPopWindowItemMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated row is added to root.
        return (IntercityPopWindowItemMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.intercity_pop_window_item_more, root, attachToRoot, bindingComponent);
    }

    public static IntercityPopWindowItemMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static IntercityPopWindowItemMoreBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (IntercityPopWindowItemMoreBinding)bind(bindingComponent, view, R.layout.intercity_pop_window_item_more);
    }
}
