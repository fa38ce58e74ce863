/*
 * Fills the monthly-pass purchase binding from the inflated layout and keeps rvWithdrawType in
 * step with the view model's item list. The constructor takes nine views from the bindings array,
 * clears the tags of the root and the recycler view, and calls invalidateAll. setViewModel,
 * invalidateAll and changes to the observed list each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits, re-registers the list and passes it to
 * bindRecyclerData. Every method here touches mDirtyFlags only under the instance lock.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class PersonFragmentPurchaseMonthlyPassBindingImpl extends PersonFragmentPurchaseMonthlyPassBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_line1, 2);
        sViewsWithIds.put(R.id.view_line2, 3);
        sViewsWithIds.put(R.id.view_line3, 4);
        sViewsWithIds.put(R.id.tv_mode_of_payment, 5);
        sViewsWithIds.put(R.id.view_bottom_bg, 6);
        sViewsWithIds.put(R.id.tv_monthly_pass_price, 7);
        sViewsWithIds.put(R.id.btn_monthly_pass, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonFragmentPurchaseMonthlyPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8, cover the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PersonFragmentPurchaseMonthlyPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnMonthlyPass comes
        // first but is read from slot 8.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and rvWithdrawType, the two views with no id entry, have their tags
        // cleared.
        this.rvWithdrawType.setTag(null);
        setRootTag(root);
        // Flag 0x4 makes the first pass bind the list even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4; since executeBindings tests the whole 0x7 mask,
                // one bit is enough for a full pass.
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
        // Accepts only BR.model; any other id returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setViewModel((com.bellano.module_person.ui.monthcardnew.purchase.PersonalPurchaseVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.monthcardnew.purchase.PersonalPurchaseVModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flag 0x2 records the new view model, and listeners on BR.model are told before the
        // rebind request.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item list registered in executeBindings, the only field
                // observed, which matches the count 1 given to the superclass.
                return onChangeDataList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> DataList, int fieldId) {
        // Only BR._all sets flag 0x1 and returns true, which makes the base class schedule a
        // rebind; other field ids are ignored.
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
            // Taking and zeroing the flags under the lock keeps a change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellano.module_person.ui.monthcardnew.purchase.PersonalPurchaseVModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelItems = null;

        // The mask 0x7 covers all three flags, so a list change alone (0x1 & 0x7 = 0x1) still
        // reads getItems again and rebinds.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Moves the slot 0 listener to the current list, or drops it when there is no view
                // model and the list is null.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called with null when there is no view model or getItems returns no list.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.rvWithdrawType, viewModelItems);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
