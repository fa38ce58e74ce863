/*
 * Binds no data to views for the bank list layout; it only wires the add view's click to the view
 * model. The constructor builds a single click callback with source id 1. The first
 * executeBindings pass, driven by the catch-all bit, attaches that callback to addCarView. Each
 * click then goes through _internalCallbackOnClick, which reads the current model at that moment,
 * so swapping models needs no rebind.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.bank.mybank.PersonalBankVModel;

public class PersonFragmentBankListBindingImpl extends PersonFragmentBankListBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold views without expressions. Slot 0 is the root, and slot 1 is the add
        // view, which carries the click binding.
        sViewsWithIds.put(R.id.srl_load, 2);
        sViewsWithIds.put(R.id.nsv_load, 3);
        sViewsWithIds.put(R.id.brv_load, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PersonFragmentBankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonFragmentBankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
            , (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addCarView.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so the first pass has a listener to
        // attach.
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on.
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
        if (BR.viewModel == variableId) {
            setViewModel((PersonalBankVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalBankVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 does not meet the 0x2 test in executeBindings, so setting a model triggers a
            // pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only when the catch-all bit is set, which happens after construction
        // or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addCarView.setOnClickListener(mCallback1);
        }
    }
    // Click on the add view; forwards to the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time; a click made before any model is set does nothing.
        com.bellano.module_person.ui.bank.mybank.PersonalBankVModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Passes the constant 1, whatever sourceId was received.
            viewModel.throttleClick(1);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
