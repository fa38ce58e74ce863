/*
 * Declares the binding for the "more" pop-up window layout, which holds one BindingRecycleView and
 * the bound PopWindowMore. All the static inflate and bind helpers resolve to the
 * intercity_pop_window_more_layout layout. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(). Filling the list from PopWindowMore is left to the
 * subclass that implements setPopWindowMore.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class IntercityPopWindowMoreLayoutBinding extends ViewDataBinding {

    /**
     * Read back through getPopWindowMore and assigned only in setPopWindowMore.
     */
    @Bindable
    public InterCityOrderDetailsViewModel.PopWindowMore mPopWindowMore;
    @NonNull
    public final BindingRecycleView recyclerView;

    /**
     * The subclass passes 1 for _localFieldCount: one slot, for the observed item list.
     */
    public IntercityPopWindowMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BindingRecycleView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation stores the holder and schedules a rebind that hands its item list to
     * recyclerView.
     */
    public abstract void setPopWindowMore(
        @Nullable InterCityOrderDetailsViewModel.PopWindowMore popWindowMore);

    @Nullable
    public InterCityOrderDetailsViewModel.PopWindowMore getPopWindowMore() {
        return mPopWindowMore;
    }

    @NonNull
    public static IntercityPopWindowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static IntercityPopWindowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return (IntercityPopWindowMoreLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.intercity_pop_window_more_layout, null, false, bindingComponent);
    }

    @NonNull
    public static IntercityPopWindowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static IntercityPopWindowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root.
        return (IntercityPopWindowMoreLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.intercity_pop_window_more_layout, root, attachToRoot, bindingComponent);
    }

    public static IntercityPopWindowMoreLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static IntercityPopWindowMoreLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (IntercityPopWindowMoreLayoutBinding)bind(bindingComponent, view, R.layout.intercity_pop_window_more_layout);
    }
}
