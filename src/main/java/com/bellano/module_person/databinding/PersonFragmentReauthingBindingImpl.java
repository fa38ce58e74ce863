/*
 * Keeps the reauth layout's single text view in step with the view model's tip text. The
 * constructor takes the root LinearLayout and the TextView from the bindings array, clears their
 * tags and calls invalidateAll. setViewModel, invalidateAll and changes to the observed tip field
 * each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * re-registers the ObservableField from getTipText and writes its value to the TextView. Every
 * method here touches mDirtyFlags only under the instance lock.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;

public class PersonFragmentReauthingBindingImpl extends PersonFragmentReauthingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public PersonFragmentReauthingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 for the root LinearLayout and 1 for the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PersonFragmentReauthingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Flag 0x4 makes the first pass write the text, which is null if no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4; one bit passes the 0x7 mask and forces a full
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
        // The accepted id is BR.certVmReauth; any other id returns false and changes nothing.
        if (BR.certVmReauth == variableId) {
            setViewModel((com.bellano.module_person.ui.manager.auth.PersonalAuthingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.manager.auth.PersonalAuthingViewModel ViewModel) {
        // Flag 0x2 records the new view model, and listeners on BR.certVmReauth are told before
        // the rebind request.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.certVmReauth);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the tip ObservableField registered in executeBindings, the only
                // observed field.
                return onChangeTips((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTips(androidx.databinding.ObservableField<java.lang.CharSequence> Tips, int fieldId) {
        // Only BR._all sets flag 0x1 and returns true so a rebind is scheduled; other field ids
        // are ignored.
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
            // Copying and zeroing under the lock keeps changes that arrive during this pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence tipsGet = null;
        com.bellano.module_person.ui.manager.auth.PersonalAuthingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTips = null;

        // Any flag within 0x7 triggers a full pass; a tip change sets 0x1, and 0x1 & 0x7 = 0x1, so
        // the field is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.Tips
                    viewModelTips = viewModel.getTipText();
                }
                // Moves the slot 0 listener to the current field; a null field, from a missing
                // view model, drops the old registration.
                updateRegistration(0, viewModelTips);


                // tipsGet stays null when there is no view model or no field, and the text view is
                // then given null.
                if (viewModelTips != null) {
                    // read viewModel.Tips.get()
                    tipsGet = viewModelTips.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tipsGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Tips
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
