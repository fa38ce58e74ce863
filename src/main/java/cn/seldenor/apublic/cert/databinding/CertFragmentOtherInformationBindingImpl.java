/*
 * Builds the binding for cert_fragment_other_information. mapBindings fills a three-slot array
 * with the root and two id-tagged views; slots 1 and 2 go to the base and slot 0, the root
 * LinearLayout, is kept as mboundView0. The layout has no variables and no observables, so the
 * bind cycle only moves the one dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.apublic.cert.R;

/**
 * Binding of cert_fragment_other_information, in the form of this module's other bindings. Its views are looked up by id;
 * the layout binds no expressions.
 */
public class CertFragmentOtherInformationBindingImpl extends CertFragmentOtherInformationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slot indexes in the array that mapBindings fills. Slot 0 is the root, so
        // the two id-tagged views take 1 and 2, and the constructor asks for 3 slots.
        sViewsWithIds.put(R.id.cert_fragment_other_information_a, 1);
        sViewsWithIds.put(R.id.cert_fragment_other_information_b, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CertFragmentOtherInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CertFragmentOtherInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, then setRootTag marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1, so the first bind pass finds something pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Always returns false whatever variableId is passed, because this layout declares no
        // variable.
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view needs writing; clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
