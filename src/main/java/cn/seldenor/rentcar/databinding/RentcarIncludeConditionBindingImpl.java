/*
 * Wires the vehicle-condition block to a RentCarVehicleConditionViewModel, with the submit view as
 * the only interactive part. A static table maps ten layout ids to slots 1 to 10, and the
 * constructor passes all twelve collected views to the base class. Nothing in the model is
 * observed. The only binding work is attaching one click listener on a full rebind. That listener
 * calls the view model's throttleClick(1) with whatever model is set at the time of the click.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

/**
 * Binds RentCarVehicleConditionViewModel to one vehicle-condition block: submitting is submitFeedback(1).
 */
public class RentcarIncludeConditionBindingImpl extends RentcarIncludeConditionBinding implements cn.seldenor.rentcar.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout id to its slot in the bindings array; slots 0 and 11 are left
        // out of the table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_departure_details_title, 1);
        sViewsWithIds.put(R.id.tv_departure_details_content, 2);
        sViewsWithIds.put(R.id.recycler_departure_details_vehicle_photo, 3);
        sViewsWithIds.put(R.id.tv_departure_details_mileage_text, 4);
        sViewsWithIds.put(R.id.tv_departure_details_mileage, 5);
        sViewsWithIds.put(R.id.et_departure_details_mileage, 6);
        sViewsWithIds.put(R.id.tv_departure_details_remark_text, 7);
        sViewsWithIds.put(R.id.et_departure_details_remark_input, 8);
        sViewsWithIds.put(R.id.group_departure_details_remark_input, 9);
        sViewsWithIds.put(R.id.tv_departure_details_remark_show, 10);
    }
    // views
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public RentcarIncludeConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the ten listed ids plus slots 0 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RentcarIncludeConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots are reserved, because nothing in the view model is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the two views the binding touches directly; the id-mapped views
        // keep theirs.
        this.layoutCondition.setTag(null);
        this.tvDepartureSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the submit listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-rebind bit and 0x1 is the view model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests, so a new view model leads to a pass
            // that changes no views. For example, 0x1 & 0x2 = 0. The listener still reaches the
            // new model, because it reads mViewModel on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: no fields are registered, so no change can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock lets a later invalidation schedule its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel viewModel = mViewModel;
        // Only a full rebind attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvDepartureSubmit.setOnClickListener(mCallback1);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A null model at click time makes the click do nothing.
                cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1-0x1 observed view model fields, 0x1 view model, 0x2 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
