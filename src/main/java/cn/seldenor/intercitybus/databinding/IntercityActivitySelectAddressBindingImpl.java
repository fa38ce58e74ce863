/*
 * Binds the select-address screen to a SelectAddressListViewModel. The view model's
 * ObservableArrayList of IBean items is fed to the address list, and the view model itself is
 * passed on to the included top-bar binding. Bits in mDirtyFlags record what changed; setViewModel
 * and list changes request a rebind. executeBindings then refreshes the list and runs the included
 * binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner all reach the
 * included binding too, so the two act as one unit.
 */
package cn.seldenor.intercitybus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;

public class IntercityActivitySelectAddressBindingImpl extends IntercityActivitySelectAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the four binding slots. The root in slot 0 includes
        // public_layout_top, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {2},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        sViewsWithIds = new SparseIntArray();
        // The search field has no expression; it is located only by id and placed in slot 3.
        sViewsWithIds.put(R.id.et_search_address, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IntercityActivitySelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root, 1 for the list, 2 for the include and 3 for the search
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IntercityActivitySelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for topTitle and 1 for viewModel.items, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[2]
            );
        this.addressList.setTag(null);
        // Makes topTitle a child of this binding so its rebinding is driven from here.
        setContainedBinding(this.topTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in both masks tested in executeBindings, so every block runs.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well so its views refresh along with this layout.
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include also counts, even when this binding has no bits set.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only intercityVmAddressList is accepted; any other id returns false and changes nothing.
        if (BR.intercityVmAddressList == variableId) {
            setViewModel((cn.seldenor.intercitybus.viewmode.SelectAddressListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.intercitybus.viewmode.SelectAddressListViewModel IntercityVmAddressList) {
        this.viewModel = IntercityVmAddressList;
        synchronized(this) {
            // Bit 0x4 is in both masks, so the next pass rebinds the list and hands the new model
            // to the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.intercityVmAddressList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps lifecycle-aware values in the include observed by the same
        // owner.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match updateRegistration calls; any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding IncludeTopTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> IntercityVmAddressListMOrderList, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Mask 0xe is items (0x2), the view model (0x4) and invalidateAll (0x8). For example,
        // adding an item sets only 0x2: 0x2 & 0xe rebinds the list, while 0x2 & 0xc is zero, so
        // the include keeps its model.
        cn.seldenor.intercitybus.viewmode.SelectAddressListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelItems = null;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registering under id 1 even when the list is null drops any listener left on an
                // earlier list.
                updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no view model.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.addressList, viewModelItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.topTitle.setViewModel(viewModel);
        }
        // Runs on every pass regardless of flags, after setViewModel above, so the include binds
        // with the current model.
        executeBindingsOn(topTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
