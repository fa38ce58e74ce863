/*
 * Holds the fifteen views of one rent-car order list row, thirteen text views and two plain views,
 * plus the MainFragmentOrderListViewModel.RentCarOrderBean shown in it. It also supplies static
 * factories for R.layout.rentcar_item_order_list. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and then only stores the view references.
 * setOrderItemBean is abstract, so how a bean reaches the views is decided by the concrete
 * subclass, while getOrderItemBean reads the shared mOrderItemBean field. The short inflate and
 * bind overloads add DataBindingUtil's default component and delegate to deprecated overloads that
 * call the base type and cast.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.R;

/**
 * Base type of one row of the rent-car order list.
 */
public abstract class RentcarItemOrderListBinding extends ViewDataBinding {
    /**
     * Every view reference is final and set once by the constructor, and the annotation promises
     * callers it is never null.
     */
    @NonNull
    public final android.widget.TextView mTvCalculationModeReturnCity;
    @NonNull
    public final android.widget.TextView mTvCalculationModeTakeCity;
    @NonNull
    public final android.widget.TextView mTvCarOrderStop;
    @NonNull
    public final android.widget.TextView mTvMainOrderListCarInfo;
    @NonNull
    public final android.widget.TextView mTvMainOrderListEndTime;
    @NonNull
    public final android.widget.TextView mTvMainOrderListOrderNumber;
    @NonNull
    public final android.widget.TextView tvMainOrderListPlateNumber;
    @NonNull
    public final android.widget.TextView mTvMainOrderListOrderTime;
    @NonNull
    public final android.widget.TextView mTvMainOrderListPrice;
    @NonNull
    public final android.widget.TextView mTvMainOrderListStartTime;
    @NonNull
    public final android.widget.TextView mTvMainOrderListTakeCarWay;
    @NonNull
    public final android.widget.TextView mTvMainOrderListUserName;
    @NonNull
    public final android.widget.TextView tvOrderStatus;
    /**
     * viewLine and viewTimeLine are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewTimeLine;
    @Bindable
    public cn.seldenor.rentcar.ui.fragment.main.MainFragmentOrderListViewModel.RentCarOrderBean mOrderItemBean;

    /**
     * The thirteen text views share one type, so swapping two of these arguments would still
     * compile but would bind each field to the wrong view; they must follow parameter order.
     */
    public RentcarItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mTvCalculationModeReturnCity
        , android.widget.TextView mTvCalculationModeTakeCity
        , android.widget.TextView mTvCarOrderStop
        , android.widget.TextView mTvMainOrderListCarInfo
        , android.widget.TextView mTvMainOrderListEndTime
        , android.widget.TextView mTvMainOrderListOrderNumber
        , android.widget.TextView tvMainOrderListPlateNumber
        , android.widget.TextView mTvMainOrderListOrderTime
        , android.widget.TextView mTvMainOrderListPrice
        , android.widget.TextView mTvMainOrderListStartTime
        , android.widget.TextView mTvMainOrderListTakeCarWay
        , android.widget.TextView mTvMainOrderListUserName
        , android.widget.TextView tvOrderStatus
        , android.view.View viewLine
        , android.view.View viewTimeLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvCalculationModeReturnCity = mTvCalculationModeReturnCity;
        this.mTvCalculationModeTakeCity = mTvCalculationModeTakeCity;
        this.mTvCarOrderStop = mTvCarOrderStop;
        this.mTvMainOrderListCarInfo = mTvMainOrderListCarInfo;
        this.mTvMainOrderListEndTime = mTvMainOrderListEndTime;
        this.mTvMainOrderListOrderNumber = mTvMainOrderListOrderNumber;
        this.tvMainOrderListPlateNumber = tvMainOrderListPlateNumber;
        this.mTvMainOrderListOrderTime = mTvMainOrderListOrderTime;
        this.mTvMainOrderListPrice = mTvMainOrderListPrice;
        this.mTvMainOrderListStartTime = mTvMainOrderListStartTime;
        this.mTvMainOrderListTakeCarWay = mTvMainOrderListTakeCarWay;
        this.mTvMainOrderListUserName = mTvMainOrderListUserName;
        this.tvOrderStatus = tvOrderStatus;
        this.viewLine = viewLine;
        this.viewTimeLine = viewTimeLine;
    }

    /**
     * Abstract; the annotation allows null, and the concrete subclass decides what a null bean
     * does to the row.
     */
    public abstract void setOrderItemBean(@Nullable cn.seldenor.rentcar.ui.fragment.main.MainFragmentOrderListViewModel.RentCarOrderBean RentcarMainFragmentVmOrderItemBean);

    /**
     * Returns the field directly, so the result reflects the last stored bean and is null until
     * one is stored.
     */
    @Nullable
    public cn.seldenor.rentcar.ui.fragment.main.MainFragmentOrderListViewModel.RentCarOrderBean getOrderItemBean() {
        return mOrderItemBean;
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters and the
     * caller adds the row to a parent itself.
     */
    @NonNull
    public static RentcarItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the row's root view gets no layout parameters from a container.
     */
    @NonNull
    public static RentcarItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal resolves the binding for this layout id, so the cast holds only when the
        // layout maps to this type.
        return (RentcarItemOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_item_order_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RentcarItemOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_item_order_list, null, false, component);
    }
    /**
     * The view must be the root of this layout so the cast in the overload below succeeds.
     */
    public static RentcarItemOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // This calls ViewDataBinding's static bind with the component, the view and the layout id,
        // then casts the result to this type.
        return (RentcarItemOrderListBinding)bind(component, view, R.layout.rentcar_item_order_list);
    }
}
