/*
 * Keeps the main fragment's recycler view fed with the view model's order items, and hands the
 * list to a shared adapter helper again whenever the list or the model changes. Setters and list
 * callbacks only set bits in mDirtyFlags under a lock. executeBindings later copies and clears
 * those bits before it touches any view. Bit 0x1 marks a list change, 0x2 a new view model and 0x4
 * a full invalidation.
 */
package cn.seldenor.crossborder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.crossborder.BR;
import cn.seldenor.crossborder.R;

public class CrossBorderFragmentMainBindingImpl extends CrossBorderFragmentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots of the five-entry bindings array. Slot 0 is the root, and slot
        // 1 is filled from its view tag, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.intercity_barrier, 2);
        sViewsWithIds.put(R.id.cross_border_tabs, 3);
        sViewsWithIds.put(R.id.cross_border_refreshLayout, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CrossBorderFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CrossBorderFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, which holds the order items list. Each cast
        // depends on the slot numbers in sViewsWithIds and in the layout tags.
        super(bindingComponent, root, 1
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.brvLoad.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to root, so a later bind on the same view can find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of ORing them in. 0x4 alone is enough because every
                // block in executeBindings tests the mask 0x7.
                mDirtyFlags = 0x4L;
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
        // Only this one variable id is accepted. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (BR.publicLabelItemBean == variableId) {
            setViewModel((cn.seldenor.crossborder.viewmodel.CrossBorderMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.crossborder.viewmodel.CrossBorderMainViewModel CrossBorderVmMain) {
        this.viewModel = CrossBorderVmMain;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the list from the new model, even if the old list
            // never changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.publicLabelItemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onVmListChanged(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> CrossBorderVmMainList, int fieldId) {
        // Only BR._all marks the list dirty. Any other field id is ignored and reported as
        // unhandled.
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while views are
            // updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.crossborder.viewmodel.CrossBorderMainViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> vmOrderItems = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    vmOrderItems = viewModel.getOrderItems();
                }
                // Moves the slot-0 listener to the current list, or drops it when the model or the
                // list is null. After that, edits to a previous list no longer trigger a rebind.
                updateRegistration(0, vmOrderItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the
            // current list is passed on. That list is null when there is no model.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.brvLoad, vmOrderItems);
        }
    }
    // one bit per observed list or variable that needs rebinding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
