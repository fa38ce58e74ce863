/*
 * Keeps the recycler's data and a load-more label in step with the award list view model. A 64-bit
 * dirty mask records what changed: setViewModel and the two observable callbacks OR in their bits,
 * and invalidateAll sets the catch-all bit. executeBindings takes and clears the mask, re-reads
 * only the values whose bits are set, moves its observers onto them and pushes them to the views.
 * Each read or write of the mask is synchronized, so a change recorded while a pass runs is kept
 * for the next pass.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.activity.PersonalActivityCenterVModel;

public class PersonFragmentAwardListBindingImpl extends PersonFragmentAwardListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression; each value is the view's slot in the
        // bindings array after the three bound slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_award_statue, 3);
        sViewsWithIds.put(R.id.srl_award_load, 4);
        sViewsWithIds.put(R.id.nsv_award_load, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public PersonFragmentAwardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the recycler, 2 the load-more label, and 3 to 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PersonFragmentAwardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two watched observables: the item list uses id 0
        // and the load-more text uses id 1.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            , (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (cn.seldenor.lpublic.view.tablayout.CustomTabLayout) bindings[3]
            );
        // Clears the tag on a bound view once mapBindings has located it.
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes both values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x8 falls inside both masks used in
                // executeBindings, so it covers every other bit.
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
        if (BR.viewModel == variableId) {
            // Null passes the cast; any object of another type throws ClassCastException.
            setViewModel((PersonalActivityCenterVModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalActivityCenterVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new model refreshes both the list and the
            // label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The views change on the next scheduled pass, not during this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 1 :
                return onLoadMoreTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelList, int fieldId) {
        // Only a whole-object notification (BR._all) counts as a change; any other field id
        // returns false and leaves the mask as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadMoreTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLoadMoreText, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so bits set after this point survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelList = null;
        java.lang.String viewModelLoadMoreTextGet = null;
        // The model is read once, so both branches use the same one; PersonalActivityCenterVModel
        // must be assignable to BaseListVModel for this line to compile.
        com.bellano.module_person.base.BaseListVModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoadMoreText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: if only the text changed, the mask is 0x2. 0x2 & 0xd is 0, so the list is
            // neither re-read nor rebound. 0x2 & 0xe is 2, so the label updates.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelList = viewModel.getItems();
                }
                // Moves observer slot 0 to the current list. With a null model the list is null,
                // and the old list stops being observed.
                updateRegistration(0, viewModelList);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelLoadMoreText = viewModel.getLoadingText();
                }
                updateRegistration(1, viewModelLoadMoreText);

                // If either the model or the field is null, the text stays null and null is set on
                // the label.
                if (viewModelLoadMoreText != null) {
                    viewModelLoadMoreTextGet = viewModelLoadMoreText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for the list, model or catch-all bit, and passes null when there is no model.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerView, viewModelList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLoadMoreTextGet);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel list
        flag 1 (0x2L): viewModel load-more text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
