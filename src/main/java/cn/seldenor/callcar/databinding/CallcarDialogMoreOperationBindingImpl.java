/*
 * Binds the more-operation dialog layout: the view model's driverInfo text goes into driverInfo,
 * and the confirm button's clicks go to the view model. Changes set bits in mDirtyFlags.
 * setViewModel sets 0x1, while invalidateAll and a change of the observed driverInfo field set
 * 0x2, and each leads to a scheduled rebind. executeBindings then takes and clears the flags under
 * the lock and writes only the views whose bits are set. Views are therefore updated on the pass,
 * not by the setters.
 */
package cn.seldenor.callcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.callcar.BR;

/**
 * Binding of callcar_dialog_more_operation: holds its views and variables; shows the driver found
 * and sends the confirm button's click to the view model.
 */
public class CallcarDialogMoreOperationBindingImpl extends CallcarDialogMoreOperationBinding implements cn.seldenor.callcar.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array; slots 0 and 12 are not
        // listed, so mapBindings fills them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.callcar.R.id.view_call_car_turn_sent_driver_click, 1);
        sViewsWithIds.put(cn.seldenor.callcar.R.id.view_call_car_turn_sent_platform_click, 2);
        sViewsWithIds.put(cn.seldenor.callcar.R.id.view_call_car_have_been_cancel_order_click, 3);
        sViewsWithIds.put(cn.seldenor.callcar.R.id.view_call_car_have_been_deliverd_click, 4);
        sViewsWithIds.put(cn.seldenor.callcar.R.id.ck_call_car_turn_sent_driver, 5);
        sViewsWithIds.put(cn.seldenor.callcar.R.id.ck_callcar_dialog_more_turn_sent_platform, 6);
        sViewsWithIds.put(cn.seldenor.callcar.R.id.ck_callcar_dialog_more_cancel_order, 7);
        sViewsWithIds.put(cn.seldenor.callcar.R.id.ck_callcar_hava_been_deliverd, 8);
        sViewsWithIds.put(cn.seldenor.callcar.R.id.et_callcar_turn_sent_driver_phone, 9);
        sViewsWithIds.put(cn.seldenor.callcar.R.id.group_divider_info, 10);
        sViewsWithIds.put(cn.seldenor.callcar.R.id.btn_call_car_dialog_more_submit, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // the confirm button submits the chosen operation (viewModel.throttleClick(1))
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1L viewModel, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CallcarDialogMoreOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, 0 through 12, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CallcarDialogMoreOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; driverInfo takes slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1, (android.view.View) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.view.View) bindings[4], (android.widget.CheckBox) bindings[5], (android.widget.CheckBox) bindings[6], (android.widget.CheckBox) bindings[7], (android.widget.CheckBox) bindings[8], (android.widget.EditText) bindings[9], (androidx.constraintlayout.widget.Group) bindings[10], (android.widget.Button) bindings[11], (android.widget.TextView) bindings[12]);
        // Clearing the binding tags after mapping frees the views' tags; setRootTag stores this
        // binding on the root so it can be found again from the view.
        this.driverInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is what arrives as sourceId in _internalCallbackOnClick.
        mCallback1 = new cn.seldenor.callcar.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass sees every view assigned, and its bit 0x2 makes that pass
        // attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not or-ed: 0x2 alone passes both checks in executeBindings, so a
                // pending viewModel bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (BR.DialogMoreVM == variableId) {
            setViewModel((cn.seldenor.callcar.viewmodel.CallCarDialogMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.callcar.viewmodel.CallCarDialogMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read driverInfo without setting the click listener
            // again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's DialogMoreVM property, then schedules the pass.
        notifyPropertyChanged(BR.DialogMoreVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is an ObservableField<String>: a change marks the whole binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            // Returning true lets ViewDataBinding schedule the rebind; other field ids leave the
            // flags alone.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.callcar.viewmodel.CallCarDialogMoreViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDriverInfo = null;
        java.lang.String viewModelDriverInfoGet = null;
        // Either bit enters: flags 0x1 after setViewModel pass, and 0x2 after invalidateAll also
        // passes, since 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.driverInfo
                viewModelDriverInfo = viewModel.getDriverInfo();
            }
            // Moves the slot 0 listener to the current field, or drops it when the field is null,
            // so later set() calls on that field reach onFieldChange.
            updateRegistration(0, viewModelDriverInfo);
            if (viewModelDriverInfo != null) {
                viewModelDriverInfoGet = viewModelDriverInfo.get();
            }
            // With no view model or no field, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverInfo, viewModelDriverInfoGet);
        }
        // Only a full rebind attaches the listener; the listener object never changes, so a view
        // model swap need not touch it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time; with none set, the click is ignored.
        cn.seldenor.callcar.viewmodel.CallCarDialogMoreViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // sourceId is not checked: mCallback1 is the only callback and is set only on
            // btnConfirm, so each call comes from that button.
            viewModel.throttleClick(1);
        }
    }
}
