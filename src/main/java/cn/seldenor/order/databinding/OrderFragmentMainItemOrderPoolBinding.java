/*
 * Abstract binding for the order_fragment_main_item_order_pool layout. It holds final references
 * to a BindingRecycleView, nine TextViews and a plain View, plus the bindable
 * OrderPoolViewModel.OrderBean variable. The views are handed in once through the constructor. The
 * bean is read with getOrderBean and written through setOrderBean, which a concrete subclass
 * supplies. The static inflate and bind overloads reach the data binding library with this
 * layout's id, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderPoolViewModel;

public abstract class OrderFragmentMainItemOrderPoolBinding extends ViewDataBinding {

    @NonNull
    public final BindingRecycleView recycleView;

    @NonNull
    public final TextView applyOrderText;

    @NonNull
    public final TextView carTypeText;

    @NonNull
    public final TextView carType2Text;

    @NonNull
    public final TextView endAddressText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView orderPriceText;

    @NonNull
    public final TextView orderTimeText;

    @NonNull
    public final TextView orderTypeText;

    @NonNull
    public final TextView startAddressText;

    @NonNull
    public final View lineView;

    /**
     * Backing field for the bindable orderBean property; getOrderBean returns it as is, so it is
     * null until a bean has been set.
     */
    @Bindable
    public OrderPoolViewModel.OrderBean mOrderBean;

    /**
     * The views come in already resolved from the inflated layout and are stored unchanged.
     * _localFieldCount tells the base class how many observable fields the concrete subclass
     * tracks.
     */
    public OrderFragmentMainItemOrderPoolBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BindingRecycleView recycleView, TextView applyOrderText, TextView carTypeText,
        TextView carType2Text, TextView endAddressText, TextView nameText, TextView orderPriceText,
        TextView orderTimeText, TextView orderTypeText, TextView startAddressText, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.applyOrderText = applyOrderText;
        this.carTypeText = carTypeText;
        this.carType2Text = carType2Text;
        this.endAddressText = endAddressText;
        this.nameText = nameText;
        this.orderPriceText = orderPriceText;
        this.orderTimeText = orderTimeText;
        this.orderTypeText = orderTypeText;
        this.startAddressText = startAddressText;
        this.lineView = lineView;
    }

    /**
     * Abstract: the concrete subclass decides how a new bean is stored and applied to the views.
     */
    public abstract void setOrderBean(@Nullable OrderPoolViewModel.OrderBean orderBean);

    @Nullable
    public OrderPoolViewModel.OrderBean getOrderBean() {
        return mOrderBean;
    }

    @NonNull
    public static OrderFragmentMainItemOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderFragmentMainItemOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflation path ends in inflateInternal with this layout id, which produces the
        // concrete binding for the layout.
        return ViewDataBinding.<OrderFragmentMainItemOrderPoolBinding>inflateInternal(inflater, R.layout.order_fragment_main_item_order_pool, root, attachToRoot, component);
    }

    @NonNull
    public static OrderFragmentMainItemOrderPoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderFragmentMainItemOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attach mean the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<OrderFragmentMainItemOrderPoolBinding>inflateInternal(inflater, R.layout.order_fragment_main_item_order_pool, null, false, component);
    }

    public static OrderFragmentMainItemOrderPoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderFragmentMainItemOrderPoolBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view tree for this layout id and casts the library's result to
        // this abstract type.
        return (OrderFragmentMainItemOrderPoolBinding)bind(component, view, R.layout.order_fragment_main_item_order_pool);
    }
}
