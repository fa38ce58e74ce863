/*
 * Declares the base binding for the rentcar_fragment_order_detailed_outrange layout. It holds
 * final references to one guideline and four text views, plus a bindable
 * RentCarOrderDetailedBillingInfoViewModel field that a concrete subclass fills through
 * setViewModel. Its static inflate and bind methods create a binding either by inflating that
 * layout or by attaching to a view already inflated from it. Each method without a component
 * argument uses DataBindingUtil.getDefaultComponent(), then delegates to its overload that takes
 * one.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.activity.orderdetailed.billinginfo.RentCarOrderDetailedBillingInfoViewModel;

public abstract class RentcarFragmentOrderDetailedOutrangeBinding extends ViewDataBinding {

    /**
     * Holds the current view model; only setViewModel in a subclass assigns it, and getViewModel
     * returns it as is, possibly null.
     */
    @Bindable
    public RentCarOrderDetailedBillingInfoViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass will register; the
     * view arguments come from the subclass's bindings array and must not be null.
     */
    public RentcarFragmentOrderDetailedOutrangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline glideVertical4, TextView tvBillingInfoAlsoVehicleKilometres, TextView tvBillingInfoBasedOnKm, TextView tvBillingInfoBeyondTheKm, TextView tvBillingInfoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glideVertical4 = glideVertical4;
        this.tvBillingInfoAlsoVehicleKilometres = tvBillingInfoAlsoVehicleKilometres;
        this.tvBillingInfoBasedOnKm = tvBillingInfoBasedOnKm;
        this.tvBillingInfoBeyondTheKm = tvBillingInfoBeyondTheKm;
        this.tvBillingInfoTitle = tvBillingInfoTitle;
    }
    /**
     * The implementing class stores the view model, marks its bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RentCarOrderDetailedBillingInfoViewModel viewModel);

    @Nullable
    public  RentCarOrderDetailedBillingInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final Guideline glideVertical4;
    @NonNull
    public final TextView tvBillingInfoAlsoVehicleKilometres;
    @NonNull
    public final TextView tvBillingInfoBasedOnKm;
    @NonNull
    public final TextView tvBillingInfoBeyondTheKm;
    @NonNull
    public final TextView tvBillingInfoTitle;

    @NonNull
    public static RentcarFragmentOrderDetailedOutrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentcarFragmentOrderDetailedOutrangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarFragmentOrderDetailedOutrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource into root when attachToRoot is true, as
        // LayoutInflater does, and returns the binding created for it.
        return ViewDataBinding.<RentcarFragmentOrderDetailedOutrangeBinding>inflateInternal(inflater, R.layout.rentcar_fragment_order_detailed_outrange, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarFragmentOrderDetailedOutrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<RentcarFragmentOrderDetailedOutrangeBinding>inflateInternal(inflater, R.layout.rentcar_fragment_order_detailed_outrange, null, false, component);
    }
    /**
     * Use this when the view already exists; it must come from this same layout.
     */
    public static RentcarFragmentOrderDetailedOutrangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarFragmentOrderDetailedOutrangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from
        // rentcar_fragment_order_detailed_outrange.
        return (RentcarFragmentOrderDetailedOutrangeBinding)bind(component, view, R.layout.rentcar_fragment_order_detailed_outrange);
    }
}
