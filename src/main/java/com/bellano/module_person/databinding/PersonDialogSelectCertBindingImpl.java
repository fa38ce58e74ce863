/*
 * Concrete binding for the select-cert dialog, with a LinearLayout root and two TextViews. The
 * static table places tv_koseki in slot 1 and tv_dwell in slot 2 of the array that mapBindings
 * fills. The second constructor reads those slots in reversed order to match the parent's
 * parameter list. No data is bound, so invalidateAll and executeBindings only set and clear a
 * single flag.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;

public class PersonDialogSelectCertBindingImpl extends PersonDialogSelectCertBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indexes the constructor reads. Swapping them would swap
        // tvKoseki and tvDwell.
        sViewsWithIds.put(R.id.tv_koseki, 1);
        sViewsWithIds.put(R.id.tv_dwell, 2);
    }

    public PersonDialogSelectCertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PersonDialogSelectCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes tvDwell first, which is why slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag is enough because nothing in this layout depends on a variable.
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
            // With no variables declared, the value is accepted without being stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. No view is changed by a binding pass here.
            mDirtyFlags = 0;
        }
    }
}
