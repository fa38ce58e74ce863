/*
 * Binds the enterprise audit list screen. It fills the recycler view with the view model's item
 * list and the footer text view with its loading text. setViewModel and the two observable
 * callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings takes and clears that mask in one locked step, then re-reads only the inputs
 * whose own bit, the model bit or the rebind-all bit is set. Each observable it reads is
 * registered again under a fixed local id, so change listeners follow whichever view model is
 * currently held.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class PersonFragmentEnterpriseAuditBindingImpl extends PersonFragmentEnterpriseAuditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and go into slots 3 to 5 of the bindings array. Slots
        // 0 to 2 hold the views whose tags the constructor clears, so mapBindings is asked for 6
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_enterprise_audit_statue, 3);
        sViewsWithIds.put(R.id.srl_enterprise_audit_load, 4);
        sViewsWithIds.put(R.id.nsv_enterprise_audit_load, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView loadMoreTextView;

    public PersonFragmentEnterpriseAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PersonFragmentEnterpriseAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            , (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (cn.seldenor.lpublic.view.tablayout.CustomTabLayout) bindings[3]
            );
        this.auditRecycleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadMoreTextView = (android.widget.TextView) bindings[2];
        this.loadMoreTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: the rebind-all bit 0x8 is part of both masks tested
                // in executeBindings, so the first pass writes the list and the footer text even
                // before any view model is set.
                mDirtyFlags = 0x8L;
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
        // Only the model variable is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setViewModel((com.bellano.module_person.ui.audit.PersonalEnterpriseAuditVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.audit.PersonalEnterpriseAuditVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit is part of both masks 0xd and 0xe, so a new or cleared view model
            // refreshes the list and the footer text together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the item
        // list, 1 for the loading text.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 1 :
                return onChangeLoadMoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> DataList, int fieldId) {
        // Only a change reported as BR._all marks the list dirty. Any other field id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadMoreText(androidx.databinding.ObservableField<java.lang.String> LoadMoreText, int fieldId) {
        // Same rule as the list callback, but it sets the footer-text bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change flagged during this pass
        // lands in a fresh mask and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> nullablesDataList = null;
        com.bellano.module_person.base.BaseListVModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> nullablesLoadMoreText = null;
        java.lang.String nullablesLoadMoreTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, so the list is fetched again when it changed, the model
            // changed or everything was invalidated. A change to the text alone (0x2) skips this
            // block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    nullablesDataList = viewModel.getItems();
                }
                // This runs even with a null list, so a listener left on the previous model's list
                // is dropped when the model is cleared or replaced.
                updateRegistration(0, nullablesDataList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    nullablesLoadMoreText = viewModel.getLoadingText();
                }
                updateRegistration(1, nullablesLoadMoreText);


                // With no model, or no text field, the value stays null and the footer text view
                // is given null.
                if (nullablesLoadMoreText != null) {
                    nullablesLoadMoreTextGet = nullablesLoadMoreText.get();
                }
            }
        }
        // Views are written only after all reads, and only those whose mask matched. Views whose
        // bits are clear keep their current content.
        if ((dirtyFlags & 0xdL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.auditRecycleView, nullablesDataList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadMoreTextView, nullablesLoadMoreTextGet);
        }
    }
    // dirty flags: 0x1 data list, 0x2 load-more text, 0x4 model, 0x8 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
