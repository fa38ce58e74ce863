/*
 * Concrete binding for the cannot-receive-code dialog, which only resolves view references and
 * binds no data. The static table maps three layout ids to slots 1 to 3 of the array that
 * mapBindings fills. The second constructor hands those slots to the abstract parent in the order
 * the parent expects. Because the layout has no variables or expressions, the dirty-flag cycle
 * just sets one bit and clears it again.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;

public class PersonDialogCannotReceiveCodeBindingImpl extends PersonDialogCannotReceiveCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the constructor below. Changing one
        // without the other hands the wrong view to a field.
        sViewsWithIds.put(R.id.tv_cannot_receive_title, 1);
        sViewsWithIds.put(R.id.tv_cannot_receive_remark, 2);
        sViewsWithIds.put(R.id.view_line1, 3);
    }

    public PersonDialogCannotReceiveCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root layout and 1 to 3 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PersonDialogCannotReceiveCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is remark, title, line, so slot 2 comes first even though the title
        // was mapped to slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. It just makes hasPendingBindings report
                // true until the next pass.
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
            // There are no variables to store, so the id and value are not examined before
            // returning.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass consists only of clearing the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
