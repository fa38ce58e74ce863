/*
 * Keeps the order-pool fragment's recycler view in step with the list held by its view model.
 * setVm, or a change to the observed list, records a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits, registers the current list as local field 0 and
 * hands it to bindRecyclerData. The constructor clears the view tags and calls invalidateAll, so
 * the first pass always happens.
 */
package cn.seldenor.callcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.callcar.BR;
import cn.seldenor.lpublic.view.BindingRecycleView;

public class CallcarFragmentOrdersPoolBindingImpl extends CallcarFragmentOrdersPoolBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1 list changed, 0x2 view model set, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CallcarFragmentOrdersPoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root ConstraintLayout at index 0 and the recycler view at
        // index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under one lock means a change that arrives mid-pass still
        // leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel vm = mVm;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> vmList = null;
        // Any of the three bits triggers a re-read. For example, a list change alone gives 0x1 &
        // 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.list
                    vmList = vm.getList();
                }
            // When vm is null this drops the listener from the previous list, so that list no
            // longer triggers rebinds.
            updateRegistration(0, vmList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when no view model is set.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.brvLoad, vmList);
        }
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
        // The layout variable id is BR.viewModel, but it maps to setVm. Other ids leave
        // variableSet false.
        if (BR.viewModel == variableId) {
            setVm((cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            // Adds 0x2 without clearing any bits that are still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all other bits, but 0x4 still matches the 0x7 mask used in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    // Field 0 is the list registered in executeBindings. No other slot exists.
                    return onListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelMList, int fieldId) {
        // Only whole-object notifications mark the list as changed and return true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public CallcarFragmentOrdersPoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the pool list.
        super(bindingComponent, root, 1, (BindingRecycleView) bindings[1]);
        this.brvLoad.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass with a null list before any view model is attached.
        invalidateAll();
    }
}
