/*
 * Feeds the PopWindowMore's item list into the recycler view and keeps the two in step. The list
 * is an ObservableArrayList registered in slot 0, so a change reported as BR._all sets bit 0x1.
 * setPopWindowMore sets 0x2 and invalidateAll sets 0x4. executeBindings tests all three bits
 * together with mask 0x7, so any of them re-reads getMoreItems(), re-registers the list and passes
 * it to bindRecyclerData.
 */
package cn.seldenor.intercitybus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.inter.IBean;

public class IntercityPopWindowMoreLayoutBindingImpl extends IntercityPopWindowMoreLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IntercityPopWindowMoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IntercityPopWindowMoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the item list registered in executeBindings.
        super(bindingComponent, root, 1
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any single bit is enough to run the one block in executeBindings.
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
        // Uses the same BR.vmMoreType id as the item binding. Any other id returns false.
        if (BR.vmMoreType == variableId) {
            setPopWindowMore((cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.PopWindowMore) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPopWindowMore(@Nullable cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.PopWindowMore PopWindowMore) {
        // The reference is stored before 0x2 is set, so the rebind reads the new holder and moves
        // the slot-0 registration to its list.
        this.mPopWindowMore = PopWindowMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.seldenor.intercitybus.BR.vmMoreType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot number returns false.
        switch (localFieldId) {
            case 0 :
                return onMoreListChange((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    private boolean onMoreListChange(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> MoreList, int fieldId) {
        // Only a BR._all notification marks the list dirty. Other field ids return false and cause
        // no rebind.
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
        // Snapshot and clear under the lock, so a list change during binding sets a fresh bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.PopWindowMore PopWindowMore = mPopWindowMore;
        ObservableArrayList<IBean> moreList = null;
        if ((dirtyFlags & 0x7L) != 0) {

                // A null holder leaves moreList null, and that null is still registered and passed
                // to bindRecyclerData.
                if (PopWindowMore != null) {
                    // read PopWindowMore.moreItems
                    moreList = PopWindowMore.getMoreItems();
                }
                // Registering the current list before binding means later changes to this list,
                // not to a previous holder's list, reach onMoreListChange.
                updateRegistration(0, moreList);

                BindingAdapterKt.bindRecyclerData(this.recyclerView, moreList);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popWindowMore.moreItems
        flag 1 (0x2L): popWindowMore
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
