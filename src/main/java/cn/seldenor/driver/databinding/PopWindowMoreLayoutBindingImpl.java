/*
 * Concrete binding for the pop-window layout, driven by three dirty bits: the list changed, the
 * variable was set, or everything is invalid. Setters and list callbacks only set bits and request
 * a rebind. The real work happens later in executeBindings, which reads moreList from the
 * variable, re-registers that list as observed local field 0, and hands it to bindRecyclerData for
 * the recycler view. All bit changes happen under the object's lock, so callbacks from other
 * threads can't lose a flag.
 */
package cn.seldenor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopWindowMoreLayoutBindingImpl extends PopWindowMoreLayoutBinding  {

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

    public PopWindowMoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root ConstraintLayout and index 1 is the
        // recycler view. Neither the include table nor the id table is needed, so both are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PopWindowMoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is slot 0, the observed moreList.
        super(bindingComponent, root, 1
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerMainMore.setTag(null);
        // The mapping tags are cleared once the views are found, and the root then carries this
        // binding so it can be looked up from the view.
        setRootTag(root);
        // Sets the 0x4 bit, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because any bit inside mask 0x7 triggers the same full
                // pass.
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
        // 188 is the only id this layout accepts. Any other id returns false, so the caller knows
        // the variable does not belong here.
        if (188 == variableId) {
            setPopWindowMore((cn.seldenor.driver.viewmodel.MainViewModel.PopWindowMore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopWindowMore(@Nullable cn.seldenor.driver.viewmodel.MainViewModel.PopWindowMore PopWindowMore) {
        this.mPopWindowMore = PopWindowMore;
        synchronized(this) {
            // Bit 0x2 records that the variable was set. notifyPropertyChanged then tells
            // observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered in executeBindings. Changes from any other slot
                // are ignored and return false.
                return onChangePopWindowMoreMoreList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePopWindowMoreMoreList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> PopWindowMoreMoreList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Returning true makes the base class request a
        // rebind, while false leaves the views as they are.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> popWindowMoreMoreList = null;
        cn.seldenor.driver.viewmodel.MainViewModel.PopWindowMore popWindowMore = mPopWindowMore;

        // Example: adding an item to the list sets 0x1, and 0x1 & 0x7 is non-zero, so the list is
        // read again and rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                if (popWindowMore != null) {
                    // read popWindowMore.moreList
                    popWindowMoreMoreList = popWindowMore.getMoreList();
                }
                // This swaps the observed list: the old one is released and the new one, or none
                // when the variable is null, is watched in slot 0.
                updateRegistration(0, popWindowMoreMoreList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The whole list, or null, is handed over on every pass, with no diffing done here.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerMainMore, popWindowMoreMoreList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popWindowMore.moreList
        flag 1 (0x2L): popWindowMore
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
