/*
 * Binds the bank card list layout: a LinearLayout root plus three views located by id and passed
 * to the parent as the search field, recycler and cancel text. The view model is accepted under
 * variable id BR.model and stored, but no view reads it. executeBindings therefore only clears the
 * dirty flag.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.R;

public class PersonalFragmentBankcardListBindingImpl extends PersonalFragmentBankcardListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ed_search, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        // Slot numbers follow this id map, not the parent's field order: search is 1, cancel 2,
        // recycler 3.
        sViewsWithIds.put(R.id.rv_bankcard, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PersonalFragmentBankcardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0 and the three mapped views in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentBankcardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] goes second because the parent constructor takes the recycler before the
        // cancel text.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets.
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
        // The id checked is BR.model, so a caller must use BR.model to reach setViewModel.
        if (com.bellano.module_person.BR.model == variableId) {
            setViewModel((com.bellano.module_person.ui.bank.bankcardlist.BankCardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.bank.bankcardlist.BankCardListViewModel Model) {
        // Only the field changes; no dirty bit is set and no rebind is requested.
        this.mViewModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
