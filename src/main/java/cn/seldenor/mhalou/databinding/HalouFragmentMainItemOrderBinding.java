/*
 * Declares the binding for one order card in the main fragment's list: six views reached by id and
 * a bindable order bean. setOrderBean is left to a subclass, while getOrderBean only reads
 * mOrderBean back. The inflate and bind overloads build the binding through the data binding
 * library for this layout id. The overloads without a component pass the default component.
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

/**
 * Layout binding for halou_fragment_main_item_order. The card top (halou_order_top), the address list (ll_list), the bound pool, user name, label and price texts, and the bindable order bean.
 */
public abstract class HalouFragmentMainItemOrderBinding extends ViewDataBinding {

    /**
     * All six view fields are final and assigned once in the constructor, so a binding always
     * refers to the views of the tree it was created for.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout halouOrderTop;

    @NonNull
    public final android.widget.LinearLayout llList;

    @NonNull
    public final android.widget.TextView poolView;

    @NonNull
    public final android.widget.TextView userNameView;

    @NonNull
    public final android.widget.TextView labelView;

    @NonNull
    public final android.widget.TextView priceView;

    @Bindable
    public cn.seldenor.mhalou.viewmodel.HalouMainViewModel.OrderBean mOrderBean;

    public HalouFragmentMainItemOrderBinding(Object __bindingTarget, View __root, int __localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout halouOrderTop
    , android.widget.LinearLayout llList
    , android.widget.TextView poolView
    , android.widget.TextView userNameView
    , android.widget.TextView labelView
    , android.widget.TextView priceView) {
        // The local field count tells the base class how many observables the subclass tracks for
        // this card.
        super(__bindingTarget, __root, __localFieldCount);
        this.halouOrderTop = halouOrderTop;
        this.llList = llList;
        this.poolView = poolView;
        this.userNameView = userNameView;
        this.labelView = labelView;
        this.priceView = priceView;
    }

    /**
     * Takes null as well as a bean; the subclass implementation decides how the views react to
     * each.
     */
    public abstract void setOrderBean(@Nullable cn.seldenor.mhalou.viewmodel.HalouMainViewModel.OrderBean orderBean);

    @Nullable
    public cn.seldenor.mhalou.viewmodel.HalouMainViewModel.OrderBean getOrderBean() {
        return mOrderBean;
    }

    @NonNull
    public static HalouFragmentMainItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a card with no parent. Inside a RecyclerView adapter, the three-argument overload
        // with the parent and attachToRoot false keeps the card's layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HalouFragmentMainItemOrderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (HalouFragmentMainItemOrderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.halou_fragment_main_item_order, null, false, component);
    }

    @NonNull
    public static HalouFragmentMainItemOrderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HalouFragmentMainItemOrderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HalouFragmentMainItemOrderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.halou_fragment_main_item_order, root, attachToRoot, component);
    }

    public static HalouFragmentMainItemOrderBinding bind(@NonNull View view) {
        // Meant for a view already inflated from halou_fragment_main_item_order; the root of
        // another layout fails the cast.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HalouFragmentMainItemOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HalouFragmentMainItemOrderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.halou_fragment_main_item_order);
    }
}
