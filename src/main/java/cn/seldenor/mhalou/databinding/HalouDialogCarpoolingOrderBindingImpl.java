/*
 * Binds the carpooling order dialog by finding its five text views by id. The layout holds no
 * variables or observables, so each rebind only clears the dirty state. The constructor maps the
 * views, clears the root's tag, records the binding with setRootTag and calls invalidateAll, which
 * schedules the first pass.
 */
package cn.seldenor.mhalou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mhalou.BR;

/**
 * Binding of halou_dialog_carpooling_order: holds its views and variables; no expressions to evaluate.
 */
public class HalouDialogCarpoolingOrderBindingImpl extends HalouDialogCarpoolingOrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot index that the second constructor casts back to a TextView.
        // Changing a number here without changing that constructor would hand the wrong view to a
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.mhalou.R.id.id_carpooling_order_title, 1);
        sViewsWithIds.put(cn.seldenor.mhalou.R.id.id_carpooling_order_time, 2);
        sViewsWithIds.put(cn.seldenor.mhalou.R.id.id_carpooling_order_start, 3);
        sViewsWithIds.put(cn.seldenor.mhalou.R.id.id_carpooling_order_end, 4);
        sViewsWithIds.put(cn.seldenor.mhalou.R.id.id_carpooling_order_remark, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: , 0x1L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HalouDialogCarpoolingOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root ConstraintLayout and slots 1 to 5 are the ids mapped
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HalouDialogCarpoolingOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared; setRootTag then stores this binding on root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind; hasPendingBindings reports true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Returns false for every id, so a caller learns that this layout declares no variable.
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
        // nothing in this layout reads a variable
    }
}
