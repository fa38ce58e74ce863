/*
 * Keeps the address-selection screen's recycler list and top bar in step with a
 * NewSelectAddressListViewModel. Setting the view model, a change to its displayItems list, or
 * invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * displayItems, hands it to bindRecyclerData for the recycler view and passes the view model to
 * the included top bar. The list is watched as local field 1 and the top bar as local field 0, so
 * edits to the list go through the same rebind path.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.lpublic.R;

public class IntercityActivityNewSelectAddressBindingImpl extends IntercityActivityNewSelectAddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the recycler view at 1, the top-bar include at 2 and the
        // search box at 3, the last found through the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {2},
            new int[] {R.layout.public_layout_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.et_search_address, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits set at first, then replaced with 0x8 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public IntercityActivityNewSelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IntercityActivityNewSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the top-bar binding and 1 for the displayed list, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[2]
            );
        // Only the recycler view and the root have tags cleared here; the search box is located by
        // id and is not touched.
        this.recyclerView.setTag(null);
        setContainedBinding(this.topTitleBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks in executeBindings, so the first pass binds the list and
                // the top bar.
                mDirtyFlags = 0x8L;
        }
        topTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than intercityVmAddressList returns false.
        if (BR.intercityVmAddressList == variableId) {
            setViewModel((cn.seldenor.intercitybus.viewmode.NewSelectAddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.intercitybus.viewmode.NewSelectAddressListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is in both 0xe and 0xc, so a new view model re-reads displayItems and
            // updates the top bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.intercityVmAddressList);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitleBinding((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 1 :
                // Case 1 receives changes from the list registered as local field 1 in
                // executeBindings.
                return onChangeViewModelAddressList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitleBinding(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding TopTitleBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x1 is outside both masks, so a top-bar change only keeps
                    // hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddressList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelAddressList, int fieldId) {
        // Only BR._all marks 0x2; 0x2 is in mask 0xe, so the next pass hands the list to the
        // recycler view again, while mask 0xc leaves the top bar alone.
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
            // Swap under the lock so changes during the pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.intercitybus.viewmode.NewSelectAddressListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelAddressList = null;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayItems
                    viewModelAddressList = viewModel.getDisplayItems();
                }
                // With no view model the list stays null and no list remains watched under local
                // field 1.
                updateRegistration(1, viewModelAddressList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a list change sets only 0x2, and 0x2 & 0xe is nonzero, so this runs with
            // the list just read; 0x2 & 0xc is zero, so the top bar is skipped.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerView, viewModelAddressList);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.topTitleBinding.setViewModel(viewModel);
        }
        // Runs the top bar's own pending bindings last.
        executeBindingsOn(topTitleBinding);
    }
    /* flag mapping
        flag 0 (0x1L): topTitleBinding
        flag 1 (0x2L): viewModel.displayItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
