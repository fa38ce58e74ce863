/*
 * Concrete binding for the vehicle self-inspection screen. It maps the inflated view tree into a
 * 23-slot array, hands the views to the abstract parent, and keeps the included top-bar binding in
 * step with its own state. A long of dirty flags records what changed: setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the flags
 * under the instance lock and pushes the view model into the included binding. Changes reported by
 * the included binding come back through onFieldChange as local field 0.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.rentcar.BR;

public class RentcarActivityVehicleSelfInspectionBindingImpl extends RentcarActivityVehicleSelfInspectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 23 covers the root at index 0, the included top bar at 1 and the 21 views
        // with ids at 2 to 22. setIncludes records that the root contains public_layout_top placed
        // at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {1},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        // Maps each view id to its slot; the constructor below reads the same slot numbers, so a
        // change here must be mirrored there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.view_top_bg, 2);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.glide_vertical_3, 3);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.glide_vertical_7, 4);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_door_lock_title, 5);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.radio_door_lock_unlocked, 6);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.radio_door_lock_locked, 7);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_rear_box_title, 8);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.radio_rear_box_close, 9);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.radio_rear_box_not_close, 10);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_parking_brake_title, 11);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.radio_parking_brake_locked, 12);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.radio_parking_brake_lay_down, 13);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_automative_lighting_title, 14);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.radio_automative_lighting_close, 15);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.radio_automative_lighting_not_close, 16);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_battery_voltage_title, 17);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_battery_voltage, 18);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_speed_of_a_motor_vehicle_title, 19);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_speed_of_a_motor_vehicle, 20);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_total_distance_title, 21);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_total_distance, 22);
    }
    /**
     * The root ConstraintLayout from slot 0, which the parent class does not expose.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RentcarActivityVehicleSelfInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array, which the next constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public RentcarActivityVehicleSelfInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is observed as local field 0. Each
        // cast takes the slot given in sViewsWithIds; for example, glideVertical3 reads slot 3
        // because glide_vertical_3 was put at 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[1]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[2]
            );
        // Registers the included binding as a child, so its changes are reported through
        // onFieldChange with local field 0.
        setContainedBinding(this.includeVehicleInspectionTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // The field initializer has already set all bits by this point; invalidateAll replaces
        // them with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 alone is enough for a full rebind, because
            // executeBindings tests the mask 0x6 and so treats it like a view-model change.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so its own views are rebound and not only this
        // layout's.
        includeVehicleInspectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, since executeBindings
        // runs it through executeBindingsOn.
        if (includeVehicleInspectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id nothing is stored, and false tells the
        // caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rentcar.model.RentCarBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.model.RentCarBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass the new model on to the included
            // binding.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the viewModel property id before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes lifecycle-aware data under the same owner.
        includeVehicleInspectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, exists; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding Title, int fieldId) {
        // Any notification other than BR._all is ignored; BR._all sets bit 0x1 and returns true so
        // a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rentcar.model.RentCarBaseViewModel vM = mViewModel;
        // After construction the flags are 0x4, and 0x4 & 0x6 is nonzero, so the model is passed
        // down even if it is null. If only the included binding changed, the flags are 0x1, 0x1 &
        // 0x6 is zero, and the model is not sent again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeVehicleInspectionTitle.setViewModel(vM);
        }
        // Runs the included binding's pending work on every pass, including the 0x1-only case
        // above.
        executeBindingsOn(includeVehicleInspectionTitle);
    }
    // Dirty flags: 0x1L included title binding, 0x2L viewModel, 0x4L rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
