/*
 * Declares the typed view references and view-model slot for the remaining-cost layout, which a
 * subclass fills in through the constructor. The static inflate and bind methods either inflate
 * R.layout.rentcar_include_order_detailed_remaining_cost or bind an existing view. The variants
 * without a component argument pass DataBindingUtil's default component. The subclass must
 * implement setViewModel, which stores the model that getViewModel returns.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo.RentCarOrderDetailedSecondPriceViewModel;

/**
 * Every view field is final and assigned once in the constructor, so each field refers to the same
 * view for the whole life of the binding.
 */
public abstract class RentcarIncludeOrderDetailedRemainingCostBinding extends ViewDataBinding {
    @NonNull
    public final Group returnCostGroup;
    @NonNull
    public final RecyclerView remainingCostRecycler;
    @NonNull
    public final RecyclerView returnCostPhotoRecycler;
    @NonNull
    public final TextView remainingCostAddButton;
    @NonNull
    public final TextView remainingCostPayStatus;
    @NonNull
    public final TextView remainingCostQueryButton;
    @NonNull
    public final AppCompatTextView remainingCostTitle;
    @NonNull
    public final TextView remainingCostVehicleDeposit;
    @NonNull
    public final AppCompatTextView returnCostPhotoTitle;
    /**
     * Holds null until a subclass setViewModel stores a model. getViewModel returns it as it is.
     */
    @Bindable
    public RentCarOrderDetailedSecondPriceViewModel mViewModel;

    /**
     * The view parameters must be passed in exactly this order, because the subclass casts each
     * slot of its bindings array to the matching type. _localFieldCount sizes the table of
     * observables the subclass may register.
     */
    public RentcarIncludeOrderDetailedRemainingCostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group returnCostGroup
        , RecyclerView remainingCostRecycler
        , RecyclerView returnCostPhotoRecycler
        , TextView remainingCostAddButton
        , TextView remainingCostPayStatus
        , TextView remainingCostQueryButton
        , AppCompatTextView remainingCostTitle
        , TextView remainingCostVehicleDeposit
        , AppCompatTextView returnCostPhotoTitle
    ) {
        // The base class is set up before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.returnCostGroup = returnCostGroup;
        this.remainingCostRecycler = remainingCostRecycler;
        this.returnCostPhotoRecycler = returnCostPhotoRecycler;
        this.remainingCostAddButton = remainingCostAddButton;
        this.remainingCostPayStatus = remainingCostPayStatus;
        this.remainingCostQueryButton = remainingCostQueryButton;
        this.remainingCostTitle = remainingCostTitle;
        this.remainingCostVehicleDeposit = remainingCostVehicleDeposit;
        this.returnCostPhotoTitle = returnCostPhotoTitle;
    }

    /**
     * An implementation must store the model in mViewModel and schedule a rebind, otherwise the
     * views keep their old values.
     */
    public abstract void setViewModel(@Nullable RentCarOrderDetailedSecondPriceViewModel viewModel);

    @Nullable
    public RentCarOrderDetailedSecondPriceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RentcarIncludeOrderDetailedRemainingCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentcarIncludeOrderDetailedRemainingCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarIncludeOrderDetailedRemainingCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resource producing a binding of this type.
        return (RentcarIncludeOrderDetailedRemainingCostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_include_order_detailed_remaining_cost, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarIncludeOrderDetailedRemainingCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null and attachToRoot is false, so the caller must add the returned root
        // view to a parent itself.
        return (RentcarIncludeOrderDetailedRemainingCostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_include_order_detailed_remaining_cost, null, false, component);
    }
    public static RentcarIncludeOrderDetailedRemainingCostBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarIncludeOrderDetailedRemainingCostBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base class can check the view and create the matching
        // binding.
        return (RentcarIncludeOrderDetailedRemainingCostBinding)bind(component, view, R.layout.rentcar_include_order_detailed_remaining_cost);
    }
}
