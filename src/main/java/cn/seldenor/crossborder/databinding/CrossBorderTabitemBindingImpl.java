/*
 * Implements the date-tab binding: it maps four views out of the inflated tree, keeps a three-bit
 * dirty mask, and writes the date and week strings into their TextViews. Each setter stores its
 * string, sets its own bit under the lock and requests a rebind, while invalidateAll sets the
 * third bit. executeBindings swaps the mask for zero and updates only the TextViews whose own bit
 * or the invalidate bit is set, so changing just the date leaves textWeek untouched.
 */
package cn.seldenor.crossborder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.crossborder.BR;
import cn.seldenor.crossborder.R;

public class CrossBorderTabitemBindingImpl extends CrossBorderTabitemBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline carries only an id, not a binding tag, so it is registered here at index 3
        // to be found by that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.intercity_guideline, 3);
    }

    public CrossBorderTabitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 is textWeek, 2 is textDay and 3 is the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CrossBorderTabitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to textDay and index 1 to textWeek, matching the parameter order of the
        // super constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on tagged views; the guideline, found by id, is skipped.
        this.backgroundLayout.setTag(null);
        this.textDay.setTag(null);
        this.textWeek.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and both text checks in executeBindings include it.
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
        // The date id and the week id are matched in turn. Unknown ids return false, and a value
        // that is not a String fails the cast.
        if (BR.itemCrossDate == variableId) {
            setItemCrossDate((java.lang.String) variable);
        }
        else if (BR.itemCrossWeek == variableId) {
            setItemCrossWeek((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCrossDate(@Nullable java.lang.String ItemCrossDate) {
        this.mItemCrossDate = ItemCrossDate;
        synchronized(this) {
            // 0x1 marks the date and is tested by the 0x5 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemCrossDate);
        super.requestRebind();
    }
    @Override
    public void setItemCrossWeek(@Nullable java.lang.String ItemCrossWeek) {
        this.mItemCrossWeek = ItemCrossWeek;
        synchronized(this) {
            // 0x2 marks the week and is tested by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemCrossWeek);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the setters and invalidateAll cause rebinds.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask together under the lock means a setter that runs during
            // the bind leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemCrossDate = mItemCrossDate;
        java.lang.String itemCrossWeek = mItemCrossWeek;
        // 0x6 is the week bit plus the invalidate bit. For example, after only setItemCrossDate
        // the mask is 0x1: 0x1 & 0x6 is 0, so textWeek is skipped, while 0x1 & 0x5 is nonzero, so
        // textDay is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeek, itemCrossWeek);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDay, itemCrossDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCrossDate
        flag 1 (0x2L): itemCrossWeek
        flag 2 (0x4L): null
    flag mapping end*/
}
