/*
 * Declares the order detail screen's binding. A subclass hands each view it found in the inflated
 * layout to the constructor, which stores it in a public final field, and the subclass also
 * implements setViewModel. The getters give other names to six fragment containers and three
 * bottom-bar views, each returning the same object as its field. The static inflate and bind
 * methods all build the binding for R.layout.rentcar_activity_order_detailed, and their shorter
 * forms fill in the default component.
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
 * Base type of the rental order detail screen: one field per view with an id, plus the names the activity
 * reads for the same views (containers of the detail fragments, the bottom bar and its actions).
 */
public abstract class RentcarActivityOrderDetailedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintOrderDetailed;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentKilometerInformation;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentEndorsement;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentPassengerInformation;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentPreAuthorization;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentRemainingCost;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentRentalInformation;
    @NonNull
    public final android.widget.TextView tvOrderDetailedNextStep;
    @NonNull
    public final android.widget.TextView tvOrderDetailedTitle;
    @NonNull
    public final android.widget.TextView tvOrderDetailedTotalPrice;
    @NonNull
    public final android.widget.TextView tvOrderDetailedPayFirstPrice;
    @NonNull
    public final android.view.View viewOrderDetailedBottomBg;
    @NonNull
    public final android.view.View viewTopBg;
    /** The vehicle-condition entry (bound view 3, which has no id). */
    @NonNull
    public final android.widget.TextView vehicleConditionView;
    /**
     * Filled by the subclass through setViewModel; getViewModel returns null until then.
     */
    @Bindable
    public cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers. The
     * views arrive already resolved, so apart from the tag lookup below the constructor only
     * stores them.
     */
    public RentcarActivityOrderDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintOrderDetailed
        , androidx.fragment.app.FragmentContainerView fragmentKilometerInformation
        , androidx.fragment.app.FragmentContainerView fragmentEndorsement
        , androidx.fragment.app.FragmentContainerView fragmentPassengerInformation
        , androidx.fragment.app.FragmentContainerView fragmentPreAuthorization
        , androidx.fragment.app.FragmentContainerView fragmentRemainingCost
        , androidx.fragment.app.FragmentContainerView fragmentRentalInformation
        , android.widget.TextView tvOrderDetailedNextStep
        , android.widget.TextView tvOrderDetailedTitle
        , android.widget.TextView tvOrderDetailedTotalPrice
        , android.widget.TextView tvOrderDetailedPayFirstPrice
        , android.view.View viewOrderDetailedBottomBg
        , android.view.View viewTopBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintOrderDetailed = constraintOrderDetailed;
        this.fragmentKilometerInformation = fragmentKilometerInformation;
        this.fragmentEndorsement = fragmentEndorsement;
        this.fragmentPassengerInformation = fragmentPassengerInformation;
        this.fragmentPreAuthorization = fragmentPreAuthorization;
        this.fragmentRemainingCost = fragmentRemainingCost;
        this.fragmentRentalInformation = fragmentRentalInformation;
        this.tvOrderDetailedNextStep = tvOrderDetailedNextStep;
        this.tvOrderDetailedTitle = tvOrderDetailedTitle;
        this.tvOrderDetailedTotalPrice = tvOrderDetailedTotalPrice;
        this.tvOrderDetailedPayFirstPrice = tvOrderDetailedPayFirstPrice;
        this.viewOrderDetailedBottomBg = viewOrderDetailedBottomBg;
        this.viewTopBg = viewTopBg;
        // Found by its slot tag before the concrete binding clears the tags.
        this.vehicleConditionView = _root.findViewWithTag("binding_3");
    }

    /**
     * The concrete subclass decides how the view model reaches the views.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel RentcarVmOrderDetailed);

    @Nullable
    public cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Billing information lives in the kilometer-information container. Both names refer to one
     * FragmentContainerView, so fragments placed through either land in the same place.
     */
    @NonNull
    public androidx.fragment.app.FragmentContainerView getBillingInfoContainer() {
        return fragmentKilometerInformation;
    }

    @NonNull
    public androidx.fragment.app.FragmentContainerView getEndorsementContainer() {
        return fragmentEndorsement;
    }

    /**
     * Other information is the pre-authorization container.
     */
    @NonNull
    public androidx.fragment.app.FragmentContainerView getOtherInfoContainer() {
        return fragmentPreAuthorization;
    }

    @NonNull
    public androidx.fragment.app.FragmentContainerView getPassengerInfoContainer() {
        return fragmentPassengerInformation;
    }

    /**
     * Price information is the remaining-cost container.
     */
    @NonNull
    public androidx.fragment.app.FragmentContainerView getPriceInfoContainer() {
        return fragmentRemainingCost;
    }

    /**
     * Vehicle information is the rental-information container.
     */
    @NonNull
    public androidx.fragment.app.FragmentContainerView getVehicleInfoContainer() {
        return fragmentRentalInformation;
    }

    /**
     * The bottom bar, first-price view and operation view are the bottom background, the pay-first
     * price text and the next-step text.
     */
    @NonNull
    public android.view.View getBottomBar() {
        return viewOrderDetailedBottomBg;
    }

    @NonNull
    public android.widget.TextView getFirstPriceView() {
        return tvOrderDetailedPayFirstPrice;
    }

    @NonNull
    public android.widget.TextView getOperationView() {
        return tvOrderDetailedNextStep;
    }

    /**
     * Uses DataBindingUtil's default component; root and attachToRoot work as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static RentcarActivityOrderDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root to
     * its own hierarchy.
     */
    @NonNull
    public static RentcarActivityOrderDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarActivityOrderDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and has DataBindingUtil build the binding registered
        // for that layout id. The cast expects that binding to be a subclass of this type.
        return (RentcarActivityOrderDetailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_activity_order_detailed, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarActivityOrderDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RentcarActivityOrderDetailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_activity_order_detailed, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static RentcarActivityOrderDetailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarActivityOrderDetailedBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that the library selects the binding registered for
        // rentcar_activity_order_detailed.
        return (RentcarActivityOrderDetailedBinding)bind(component, view, R.layout.rentcar_activity_order_detailed);
    }
}
