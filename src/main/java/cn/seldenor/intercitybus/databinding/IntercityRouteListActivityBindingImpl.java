/*
 * Implements the route-list binding with a four-bit dirty mask. Setters and observer callbacks
 * only set bits and request a rebind. executeBindings then reads the view model's item list,
 * re-registers it as observed field 1, hands it to bindRecyclerData and gives the same view model
 * to the included title binding. The title binding is kept in step: invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to it.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.intercitybus.BR;

public class IntercityRouteListActivityBindingImpl extends IntercityRouteListActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. Slot 2 is filled by the included public_layout_top
        // layout, which sits under the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {2},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IntercityRouteListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping yields index 0 for the root layout, index 1 for the recycler view and index 2
        // for the title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IntercityRouteListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, 0 and 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[2]
            );
        this.recyclerView.setTag(null);
        // The title is registered as contained in this binding; changes it reports arrive at
        // onFieldChange as local field 0.
        setContainedBinding(this.topTitleBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resetting to 0x8 passes both the 0xe and 0xc tests, so the next pass rebinds the
            // list and the title. The title binding is invalidated as well.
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
        // Pending work in the child title binding counts as pending for this binding too.
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.intercityVmRouteList is handled; other ids return false and change nothing.
        if (BR.intercityVmRouteList == variableId) {
            setViewModel((cn.seldenor.intercitybus.viewmode.InterCityRouteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.intercitybus.viewmode.InterCityRouteListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes both the 0xe and 0xc tests, so a new model rebinds the list and the
            // title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.intercityVmRouteList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding and 1 is the item list registered in executeBindings;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 1 :
                return onChangeOrderList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding TopTitle, int fieldId) {
        // A bit is set only for a BR._all change. A true result reports that this binding is now
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> OrderList, int fieldId) {
        // 0x2 lies within 0xe, so the next pass re-reads the items and sends them to the recycler
        // view again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included title binding uses the same lifecycle owner.
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock. Bits set while the pass runs schedule
            // another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> jVOrderList = null;
        cn.seldenor.intercitybus.viewmode.InterCityRouteListViewModel viewModel = this.viewModel;

        // The 0xe test covers a list change, a model change or a full invalidation. Example:
        // setViewModel gives 0x4, and 0x4 & 0xe = 4, so the items are read; a null model leaves
        // jVOrderList null.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.getItems()
                jVOrderList = viewModel.getItems();
            }
            // Re-registering slot 1 moves observation to the current list, or drops it when the
            // list is null. Later item changes therefore come from the list now on screen.
            updateRegistration(1, jVOrderList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerView, jVOrderList);
        }
        // The 0xc test covers a model change or a full invalidation. A list-only change (0x2)
        // leaves the title's model untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.topTitleBinding.setViewModel(viewModel);
        }
        // Runs the title binding's pending work within this same pass.
        executeBindingsOn(topTitleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
