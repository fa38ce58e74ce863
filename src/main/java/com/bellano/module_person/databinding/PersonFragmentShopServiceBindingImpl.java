/*
 * Concrete binding for the shop service screen: one mapping pass finds the root, the four check
 * boxes and a save text view, and a tap on the save view is forwarded to the model. Its state is
 * one dirty-flag word guarded by the object lock, where bit 0x2 marks a full refresh and bit 0x1 a
 * new model. executeBindings takes and clears that word before acting.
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

/**
 * Binding for person_fragment_shop_service: the four store service check boxes.
 */
public class PersonFragmentShopServiceBindingImpl extends PersonFragmentShopServiceBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.view.ViewGroup mboundView0;
    // The save button under the check boxes.
    @NonNull
    public final android.widget.TextView mboundView5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with an id are found by it; the others carry the tag binding_<slot>. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_anywhere_service, 1);
        sViewsWithIds.put(R.id.checkbox_deposit_free_service, 2);
        sViewsWithIds.put(R.id.checkbox_driver_service, 3);
        sViewsWithIds.put(R.id.checkbox_home_to_home_service, 4);
    }

    public PersonFragmentShopServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the check boxes in the order listed above, and 5 is
        // the save text view, which has no entry in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PersonFragmentShopServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Built once, with this binding as its target and 1 as its source id; taps on the save
        // view reach _internalCallbackOnClick.
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel id is accepted, and any other id returns false without touching the
        // binding; a value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.shop.PersonalShopServiceVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.shop.PersonalShopServiceVModel value) {
        this.mViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base constructor was given 0 local fields, so no observed
        // field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is copied and cleared under the lock, so a setViewModel that races this
            // pass sets a fresh bit for the next pass instead of being lost. Example: the
            // constructor leaves 0x2 and setViewModel makes it 0x3; this pass sees 0x3 & 0x2 != 0
            // and attaches the listener. A later setViewModel leaves 0x1, and 0x1 & 0x2 is 0, so
            // nothing is attached again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached once, on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }

    // Saving the services is throttleClick 1; no click is taken without a model.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read into a local once, so a setViewModel(null) on another thread between
        // the check and the call cannot cause a NullPointerException; sourceId is not consulted.
        com.bellano.module_person.ui.shop.PersonalShopServiceVModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.throttleClick(1);
        }
    }

}
