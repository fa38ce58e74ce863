/*
 * Holds typed references to the views of the vehicle self-inspection screen layout, plus a
 * bindable view model. Those views are two guidelines, an included top-bar binding, eight radio
 * buttons named as pairs for door lock, rear box, parking brake and lighting, ten text views and a
 * top background view. Static inflate and bind factories resolve to the library's inflateInternal
 * or bind with this layout's resource id, and fill in the default binding component when none is
 * given. A concrete subclass supplies setViewModel and the binding logic, so callers work with
 * this abstract type.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.rentcar.model.RentCarBaseViewModel;

public abstract class RentcarActivityVehicleSelfInspectionBinding extends ViewDataBinding {

    @NonNull
    public final Guideline glideVertical3;

    @NonNull
    public final Guideline glideVertical7;

    /**
     * Binding of the included top layout rather than a raw view; the subclass forwards the view
     * model, the lifecycle owner and invalidation to it.
     */
    @NonNull
    public final PublicLayoutTopBinding includeVehicleInspectionTitle;

    @NonNull
    public final RadioButton radioAutomativeLightingClose;

    @NonNull
    public final RadioButton radioAutomativeLightingNotClose;

    @NonNull
    public final RadioButton radioDoorLockLocked;

    @NonNull
    public final RadioButton radioDoorLockUnlocked;

    @NonNull
    public final RadioButton radioParkingBrakeLayDown;

    @NonNull
    public final RadioButton radioParkingBrakeLocked;

    @NonNull
    public final RadioButton radioRearBoxClose;

    @NonNull
    public final RadioButton radioRearBoxNotClose;

    @NonNull
    public final TextView tvAutomativeLightingTitle;

    @NonNull
    public final TextView tvBatteryVoltage;

    @NonNull
    public final TextView tvBatteryVoltageTitle;

    @NonNull
    public final TextView tvDoorLockTitle;

    @NonNull
    public final TextView tvParkingBrakeTitle;

    @NonNull
    public final TextView tvRearBoxTitle;

    @NonNull
    public final TextView tvSpeedOfAMotorVehicle;

    @NonNull
    public final TextView tvSpeedOfAMotorVehicleTitle;

    @NonNull
    public final TextView tvTotalDistance;

    @NonNull
    public final TextView tvTotalDistanceTitle;

    @NonNull
    public final View viewTopBg;

    /**
     * Meant to be set through the subclass's setViewModel, which also marks the model dirty and
     * schedules a rebind; writing the public field directly skips both.
     */
    @Bindable
    public RentCarBaseViewModel mViewModel;

    /**
     * Receives the views already resolved by the subclass's mapping pass. The parameter order must
     * match the order in which the subclass casts slots of its bindings array, because swapping
     * two views of the same type would assign the wrong view with no compile-time error.
     */
    public RentcarActivityVehicleSelfInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glideVertical3, Guideline glideVertical7, PublicLayoutTopBinding includeVehicleInspectionTitle, RadioButton radioAutomativeLightingClose, RadioButton radioAutomativeLightingNotClose, RadioButton radioDoorLockLocked, RadioButton radioDoorLockUnlocked, RadioButton radioParkingBrakeLayDown, RadioButton radioParkingBrakeLocked, RadioButton radioRearBoxClose, RadioButton radioRearBoxNotClose, TextView tvAutomativeLightingTitle, TextView tvBatteryVoltage, TextView tvBatteryVoltageTitle, TextView tvDoorLockTitle, TextView tvParkingBrakeTitle, TextView tvRearBoxTitle, TextView tvSpeedOfAMotorVehicle, TextView tvSpeedOfAMotorVehicleTitle, TextView tvTotalDistance, TextView tvTotalDistanceTitle, View viewTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glideVertical3 = glideVertical3;
        this.glideVertical7 = glideVertical7;
        this.includeVehicleInspectionTitle = includeVehicleInspectionTitle;
        this.radioAutomativeLightingClose = radioAutomativeLightingClose;
        this.radioAutomativeLightingNotClose = radioAutomativeLightingNotClose;
        this.radioDoorLockLocked = radioDoorLockLocked;
        this.radioDoorLockUnlocked = radioDoorLockUnlocked;
        this.radioParkingBrakeLayDown = radioParkingBrakeLayDown;
        this.radioParkingBrakeLocked = radioParkingBrakeLocked;
        this.radioRearBoxClose = radioRearBoxClose;
        this.radioRearBoxNotClose = radioRearBoxNotClose;
        this.tvAutomativeLightingTitle = tvAutomativeLightingTitle;
        this.tvBatteryVoltage = tvBatteryVoltage;
        this.tvBatteryVoltageTitle = tvBatteryVoltageTitle;
        this.tvDoorLockTitle = tvDoorLockTitle;
        this.tvParkingBrakeTitle = tvParkingBrakeTitle;
        this.tvRearBoxTitle = tvRearBoxTitle;
        this.tvSpeedOfAMotorVehicle = tvSpeedOfAMotorVehicle;
        this.tvSpeedOfAMotorVehicleTitle = tvSpeedOfAMotorVehicleTitle;
        this.tvTotalDistance = tvTotalDistance;
        this.tvTotalDistanceTitle = tvTotalDistanceTitle;
        this.viewTopBg = viewTopBg;
    }

    /**
     * Implemented by the subclass to store the model and trigger a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable RentCarBaseViewModel viewModel);

    /**
     * Returns whatever was last stored, which is null before a view model is set.
     */
    @Nullable
    public RentCarBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RentcarActivityVehicleSelfInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentcarActivityVehicleSelfInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the overload it calls passes a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentcarActivityVehicleSelfInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both three- and four-argument inflate paths end here; inflateInternal inflates the
        // self-inspection layout and returns the binding typed as this class.
        return ViewDataBinding.<RentcarActivityVehicleSelfInspectionBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_activity_vehicle_self_inspection, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RentcarActivityVehicleSelfInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<RentcarActivityVehicleSelfInspectionBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_activity_vehicle_self_inspection, null, false, component);
    }

    public static RentcarActivityVehicleSelfInspectionBinding bind(@NonNull View view) {
        // Binds a view that was already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentcarActivityVehicleSelfInspectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the self-inspection layout, since
        // bind looks up the binding for that layout id.
        return (RentcarActivityVehicleSelfInspectionBinding)bind(component, view, cn.seldenor.rentcar.R.layout.rentcar_activity_vehicle_self_inspection);
    }
}
