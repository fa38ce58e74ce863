/*
 * Binds person_fragment_codriver_list by finding the root and three views by id and handing them
 * to the base class. No view property or listener depends on the model. setModel and invalidateAll
 * set bits in mDirtyFlags under synchronized(this) and request a rebind, and executeBindings only
 * takes and clears those bits, so a pass changes nothing on screen.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.codriver.PersonalCoDriverVModel;

public class PersonFragmentCodriverListBindingImpl extends PersonFragmentCodriverListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // brv_load goes to slot 3, nsv_load to slot 2 and srl_load to slot 1; the constructor
        // reads them back in that order.
        sViewsWithIds.put(R.id.brv_load, 3);
        sViewsWithIds.put(R.id.nsv_load, 2);
        sViewsWithIds.put(R.id.srl_load, 1);
    }

    public PersonFragmentCodriverListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PersonFragmentCodriverListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is registered and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0, (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3], (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[2], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 so that only the full-refresh bit is left.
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
        // Only BR.model is accepted; any other id returns false, telling the caller this layout
        // has no such variable.
        if (BR.model == variableId) {
            setModel((PersonalCoDriverVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PersonalCoDriverVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records the model change; it keeps hasPendingBindings true until the next
            // pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false once the pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
