/*
 * Connects the order-history fragment layout to its view model and keeps its recycler view in step
 * with the model's order list. Calling setViewModel, or any change to the observed list, sets a
 * bit in mDirtyFlags and asks for a rebind. The later executeBindings pass reads and clears those
 * bits, observes the current list as local field 0 and passes it to bindRecyclerData. The
 * constructor maps two views, clears their tags and calls invalidateAll, so the first pass runs
 * before any model is set.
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

public class CallcarFragmentOrdersHistoryBindingImpl extends CallcarFragmentOrdersHistoryBinding  {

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

    public CallcarFragmentOrdersHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers two views: index 0 is the root ConstraintLayout and index 1 is the
        // recycler view. No layouts are included and no extra ids are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared as one locked step. A bit set by setViewModel or
        // onListChanged during this pass stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelOrderList = null;

        // The mask 0x7 covers all three bits, so any cause re-reads the list. For example, a new
        // model alone gives 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderList
                    viewModelOrderList = viewModel.getOrderList();
                }
            // The registration runs even when the list is null. This releases the listener on the
            // previous model's list, so that list stops scheduling rebinds.
            updateRegistration(0, viewModelOrderList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model set, null is passed here.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recycleView, viewModelOrderList);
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
        // Only the callcarOrderHistoryVM id is accepted. Other ids return false, which tells the
        // caller the layout has no such variable.
        if (BR.callcarOrderHistoryVM == variableId) {
            setViewModel((cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel CallcarOrderHistoryVM) {
        this.mViewModel = CallcarOrderHistoryVM;
        synchronized(this) {
            // The OR keeps any bits that are already pending, for example a list change waiting
            // for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callcarOrderHistoryVM);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the other bits, but 0x4 alone still passes the 0x7 mask, so the
                // whole layout is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    // Slot 0 is the slot that executeBindings registers the order list under.
                    return onListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> CallcarOrderHistoryVMMList, int fieldId) {
        // Only a whole-object notification marks bit 0x1 and returns true. Any other field id
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public CallcarFragmentOrdersHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the single observed list.
        super(bindingComponent, root, 1, (BindingRecycleView) bindings[1]);
        this.recycleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first binding pass, because no model has been set yet.
        invalidateAll();
    }
}
