/*
 * Abstract data-binding base for the vehicle-condition layout. It holds a final reference to each
 * ID'd view: the departure-details and return-the-car sections, their photo lists, the mileage and
 * remark inputs and the included title bar. It also holds the bindable view model. The static
 * inflate and bind factories all target the rentcar_activity_order_detailed_vehicle_condition
 * layout, and the shorter forms fill in DataBindingUtil's default component. A subclass supplies
 * setViewModel and the binding work; the constructor here only stores the views it is handed.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel;

/**
 * Every field is final and assigned once in the constructor, so the view references stay fixed for
 * the life of the binding while the view model can be swapped.
 */
public abstract class RentcarActivityOrderDetailedVehicleConditionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintCondition;
    @NonNull
    public final ConstraintLayout constraintReturnTheCar;
    @NonNull
    public final AppCompatEditText etDepartureDetailsMileage;
    @NonNull
    public final AppCompatEditText etDepartureDetailsRemarkInput;
    @NonNull
    public final AppCompatEditText etReturnTheCarMileage;
    @NonNull
    public final AppCompatEditText etReturnTheCarRemarkInput;
    @NonNull
    public final Group groupDepartureDetailsInteriorVehiclePhoto;
    @NonNull
    public final Group groupDepartureDetailsRemarkInput;
    @NonNull
    public final Group groupReturnTheCarDetailsInteriorVehiclePhoto;
    @NonNull
    public final Group groupReturnTheCarRemarkInput;
    @NonNull
    public final PublicLayoutTopBinding includeVehicleConditionTitle;
    @NonNull
    public final RecyclerView recyclerDepartureDetailsInteriorVehiclePhoto;
    @NonNull
    public final RecyclerView recyclerDepartureDetailsVehiclePhoto;
    @NonNull
    public final RecyclerView recyclerReturnTheCarDetailsInteriorVehiclePhoto;
    @NonNull
    public final RecyclerView recyclerReturnTheCarVehiclePhoto;
    @NonNull
    public final TextView tvDepartureDetailsContent;
    @NonNull
    public final TextView tvDepartureDetailsInteriorPhoto;
    @NonNull
    public final TextView tvDepartureDetailsMileage;
    @NonNull
    public final TextView tvDepartureDetailsMileageText;
    @NonNull
    public final TextView tvDepartureDetailsRemark;
    @NonNull
    public final TextView tvDepartureDetailsRemarkShow;
    @NonNull
    public final TextView tvDepartureDetailsSubmit;
    @NonNull
    public final TextView tvDepartureDetailsTitle;
    @NonNull
    public final TextView tvReturnTheCarContent;
    @NonNull
    public final TextView tvReturnTheCarDetailsInteriorPhoto;
    @NonNull
    public final TextView tvReturnTheCarMileage;
    @NonNull
    public final TextView tvReturnTheCarMileageText;
    @NonNull
    public final TextView tvReturnTheCarRemark;
    @NonNull
    public final TextView tvReturnTheCarRemarkShow;
    @NonNull
    public final TextView tvReturnTheCarSubmit;
    @NonNull
    public final TextView tvReturnTheCarTitle;
    @Bindable
    public RentCarVehicleConditionViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already cast, in exactly the parameter order listed, so the subclass must pass its mapped
     * slots in that same order.
     */
    public RentcarActivityOrderDetailedVehicleConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintCondition, ConstraintLayout constraintReturnTheCar
        , AppCompatEditText etDepartureDetailsMileage, AppCompatEditText etDepartureDetailsRemarkInput
        , AppCompatEditText etReturnTheCarMileage, AppCompatEditText etReturnTheCarRemarkInput
        , Group groupDepartureDetailsInteriorVehiclePhoto, Group groupDepartureDetailsRemarkInput
        , Group groupReturnTheCarDetailsInteriorVehiclePhoto, Group groupReturnTheCarRemarkInput
        , PublicLayoutTopBinding includeVehicleConditionTitle
        , RecyclerView recyclerDepartureDetailsInteriorVehiclePhoto
        , RecyclerView recyclerDepartureDetailsVehiclePhoto, RecyclerView recyclerReturnTheCarDetailsInteriorVehiclePhoto
        , RecyclerView recyclerReturnTheCarVehiclePhoto, TextView tvDepartureDetailsContent
        , TextView tvDepartureDetailsInteriorPhoto, TextView tvDepartureDetailsMileage
        , TextView tvDepartureDetailsMileageText, TextView tvDepartureDetailsRemark
        , TextView tvDepartureDetailsRemarkShow, TextView tvDepartureDetailsSubmit
        , TextView tvDepartureDetailsTitle, TextView tvReturnTheCarContent
        , TextView tvReturnTheCarDetailsInteriorPhoto, TextView tvReturnTheCarMileage
        , TextView tvReturnTheCarMileageText, TextView tvReturnTheCarRemark
        , TextView tvReturnTheCarRemarkShow, TextView tvReturnTheCarSubmit
        , TextView tvReturnTheCarTitle) {
        // The base class uses _localFieldCount to size its per-field observer slots; the rest of
        // this constructor only stores references, setting no listeners or values.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintCondition = constraintCondition;
        this.constraintReturnTheCar = constraintReturnTheCar;
        this.etDepartureDetailsMileage = etDepartureDetailsMileage;
        this.etDepartureDetailsRemarkInput = etDepartureDetailsRemarkInput;
        this.etReturnTheCarMileage = etReturnTheCarMileage;
        this.etReturnTheCarRemarkInput = etReturnTheCarRemarkInput;
        this.groupDepartureDetailsInteriorVehiclePhoto = groupDepartureDetailsInteriorVehiclePhoto;
        this.groupDepartureDetailsRemarkInput = groupDepartureDetailsRemarkInput;
        this.groupReturnTheCarDetailsInteriorVehiclePhoto = groupReturnTheCarDetailsInteriorVehiclePhoto;
        this.groupReturnTheCarRemarkInput = groupReturnTheCarRemarkInput;
        // A nested binding for an included top-bar layout, so that bar's views are reached through
        // it rather than through fields on this class.
        this.includeVehicleConditionTitle = includeVehicleConditionTitle;
        this.recyclerDepartureDetailsInteriorVehiclePhoto = recyclerDepartureDetailsInteriorVehiclePhoto;
        this.recyclerDepartureDetailsVehiclePhoto = recyclerDepartureDetailsVehiclePhoto;
        this.recyclerReturnTheCarDetailsInteriorVehiclePhoto = recyclerReturnTheCarDetailsInteriorVehiclePhoto;
        this.recyclerReturnTheCarVehiclePhoto = recyclerReturnTheCarVehiclePhoto;
        this.tvDepartureDetailsContent = tvDepartureDetailsContent;
        this.tvDepartureDetailsInteriorPhoto = tvDepartureDetailsInteriorPhoto;
        this.tvDepartureDetailsMileage = tvDepartureDetailsMileage;
        this.tvDepartureDetailsMileageText = tvDepartureDetailsMileageText;
        this.tvDepartureDetailsRemark = tvDepartureDetailsRemark;
        this.tvDepartureDetailsRemarkShow = tvDepartureDetailsRemarkShow;
        this.tvDepartureDetailsSubmit = tvDepartureDetailsSubmit;
        this.tvDepartureDetailsTitle = tvDepartureDetailsTitle;
        this.tvReturnTheCarContent = tvReturnTheCarContent;
        this.tvReturnTheCarDetailsInteriorPhoto = tvReturnTheCarDetailsInteriorPhoto;
        this.tvReturnTheCarMileage = tvReturnTheCarMileage;
        this.tvReturnTheCarMileageText = tvReturnTheCarMileageText;
        this.tvReturnTheCarRemark = tvReturnTheCarRemark;
        this.tvReturnTheCarRemarkShow = tvReturnTheCarRemarkShow;
        this.tvReturnTheCarSubmit = tvReturnTheCarSubmit;
        this.tvReturnTheCarTitle = tvReturnTheCarTitle;
    }

    /**
     * Abstract so the subclass can flag the change and request a rebind as well as storing
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable RentCarVehicleConditionViewModel RentcarVmVehicleCondition);

    @Nullable
    public RentCarVehicleConditionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RentcarActivityOrderDetailedVehicleConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with whatever default component DataBindingUtil currently holds, so the
        // inflated layout has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentcarActivityOrderDetailedVehicleConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies the layout parameters for the inflated root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RentcarActivityOrderDetailedVehicleConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal always inflates this fixed layout and returns the binding created for
        // it, which is why the generic type must be this class.
        return ViewDataBinding.<RentcarActivityOrderDetailedVehicleConditionBinding>inflateInternal(inflater, R.layout.rentcar_activity_order_detailed_vehicle_condition, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RentcarActivityOrderDetailedVehicleConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout parameters declared on the layout's root view are not
        // applied until the view is added to a container.
        return ViewDataBinding.<RentcarActivityOrderDetailedVehicleConditionBinding>inflateInternal(inflater, R.layout.rentcar_activity_order_detailed_vehicle_condition, null, false, component);
    }

    public static RentcarActivityOrderDetailedVehicleConditionBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one; the view must come
        // from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentcarActivityOrderDetailedVehicleConditionBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind takes the layout id to build or fetch the binding for view,
        // and the result is cast to this type.
        return (RentcarActivityOrderDetailedVehicleConditionBinding)bind(component, view, R.layout.rentcar_activity_order_detailed_vehicle_condition);
    }
}
