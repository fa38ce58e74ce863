/*
 * Concrete binding for the select-address screen: it resolves the views, then keeps the address
 * list and the included top bar in step with the view model using a bitmask of dirty flags.
 * Setters and change callbacks OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears the mask in one locked step and refreshes only the parts
 * whose bits are set. The list is fed from viewModel.getRecommendList(), which is also registered
 * as observed field 1. The included top binding gets the same view model and is flushed at the end
 * of every pass.
 */
package cn.seldenor.ridesharingcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.ridesharingcar.BR;

public class RideSharingCarActivitySelectAddressBindingImpl extends RideSharingCarActivitySelectAddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, list at 1, the included public_layout_top binding at 2, search
        // box at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {2},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // The search box has an id but no binding expression, so it is found by id into slot 3.
        sViewsWithIds.put(cn.seldenor.ridesharingcar.R.id.et_search_address, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RideSharingCarActivitySelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-element array whose indices match
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RideSharingCarActivitySelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the top bar binding and slot 1 for the address list,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[2]
            );
        this.addressList.setTag(null);
        // Registering the included binding routes its changes to onChangeTopTitle and lets this
        // binding drive its rebinds.
        setContainedBinding(this.topTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is set; both masks used in executeBindings (0xe and 0xc)
                // include it, so the next pass redoes the list and hands the view model to the top
                // bar.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included top bar counts as pending here too.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller can tell it
        // was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.ridesharingcar.viewmodel.RideSharingCarSelectAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.ridesharingcar.viewmodel.RideSharingCarSelectAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) lies in both 0xe and 0xc, so a new view model re-reads the list and is
            // passed to the top bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 1 :
                return onChangeAddressList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding TopTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. That bit is in neither mask, so it
        // causes a pass that only flushes topTitle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> AddressList, int fieldId) {
        // Bit 1 (0x2) lies in 0xe, so a list change reported as BR._all rebinds the recycler data.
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
        // Copying and clearing under the lock means flags set during this pass start a later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> addressListGet = null;
        cn.seldenor.ridesharingcar.viewmodel.RideSharingCarSelectAddressViewModel viewModel = mViewModel;

        // 0xe covers list (0x2), viewModel (0x4) and the initial 0x8. With no view model,
        // addressListGet stays null, and registering null for slot 1 drops any earlier list
        // observer.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRecommendList()
                    addressListGet = viewModel.getRecommendList();
                }
                updateRegistration(1, addressListGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter receives null when no view model is set.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.addressList, addressListGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc covers only viewModel and the initial flag, so a list change alone does not
            // reset the top bar's model.
            this.topTitle.setViewModel(viewModel);
        }
        // Runs after the view model is set so the top bar binds against the current one.
        executeBindingsOn(topTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): addressList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
