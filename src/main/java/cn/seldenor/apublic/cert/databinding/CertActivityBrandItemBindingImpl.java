/*
 * Shows a brand item's name in a text view and keeps it current. setBrandItem and the name field's
 * change callback set bits in mDirtyFlags. executeBindings takes and clears those bits under a
 * lock, re-reads brandNameField, re-registers it in observable slot 0 and sets the text. Any flag
 * (0x1, 0x2 or 0x4) triggers the same full refresh, because mask 0x7 covers all three.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.BR;

public class CertActivityBrandItemBindingImpl extends CertActivityBrandItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views found by id alone, mapBindings fills only the two
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public CertActivityBrandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CertActivityBrandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the item's name field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit; on its own it makes the next pass rebind.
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
        if (BR.brandItem == variableId) {
            setBrandItem((cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel.BrandItem) variable);
        }
        else {
            // Any id other than brandItem is ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandItem(@Nullable cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel.BrandItem brandItem) {
        this.mBrandItem = brandItem;
        synchronized(this) {
            // Marks the item as replaced, so the next pass re-reads its name field and moves the
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.brandItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBrandItemBrandNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBrandItemBrandNameField(androidx.databinding.ObservableField<java.lang.String> BrandItemBrandNameField, int fieldId) {
        // Only a whole-object notice sets 0x1; other property ids return false and leave the flags
        // untouched.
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
            // Clearing under the lock keeps any change that arrives during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandItemBrandNameFieldGet = null;
        cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel.BrandItem brandItem = mBrandItem;
        androidx.databinding.ObservableField<java.lang.String> brandItemBrandNameField = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (brandItem != null) {
                    // read brandItem.brandNameField
                    brandItemBrandNameField = brandItem.getBrandNameField();
                }
                // A null item passes null here, which drops the listener from the previous item's
                // field.
                updateRegistration(0, brandItemBrandNameField);


                // If either the item or its field is null, null is passed to the text adapter.
                if (brandItemBrandNameField != null) {
                    // read brandItem.brandNameField.get()
                    brandItemBrandNameFieldGet = brandItemBrandNameField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, brandItemBrandNameFieldGet);
        }
    }
    /**
     * All bits stay set until invalidateAll in the constructor narrows them to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandItem.brandNameField
        flag 1 (0x2L): brandItem
        flag 2 (0x4L): all
    flag mapping end*/
}
