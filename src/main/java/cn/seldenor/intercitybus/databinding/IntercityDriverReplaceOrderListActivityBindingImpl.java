/*
 * Keeps the replace-order list screen in step with its view model. Setting the model, a change in
 * the model's data list, or a full invalidate each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, then pushes the list into the recycler view
 * and the model into the included top-title binding. The list is observed under local field 0 and
 * the included binding under local field 1, both reported back through onFieldChange.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the included binding so
 * both update together.
 */
package cn.seldenor.intercitybus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.viewmode.BaseListVModel;
import cn.seldenor.intercitybus.viewmode.InterCityDriverReplaceOrderViewModel;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;

public class IntercityDriverReplaceOrderListActivityBindingImpl extends IntercityDriverReplaceOrderListActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root ConstraintLayout, 1 the recycler view and 2
        // the included top layout. The include is registered as a child of slot 0 and stored at
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {2},
            new int[] {R.layout.public_layout_top});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public IntercityDriverReplaceOrderListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views into a three-element array laid out as
        // sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IntercityDriverReplaceOrderListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the observed data list (id 0) and the included binding
        // (id 1).
        super(bindingComponent, root, 2
            , (BindingRecycleView) bindings[1]
            , (PublicLayoutTopBinding) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.recyclerView.setTag(null);
        setContainedBinding(this.includeTopTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. On its own it passes both the 0xd and 0xc tests
                // in executeBindings, so every binding runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        includeTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.intercityVmDriverReplaceOrderList == variableId) {
            setViewModel((InterCityDriverReplaceOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InterCityDriverReplaceOrderViewModel IntercityVmDriverReplaceOrderList) {
        this.mViewModel = IntercityVmDriverReplaceOrderList;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model rebinds both the list and the top title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.intercityVmDriverReplaceOrderList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe lifecycle-aware data with the
        // same owner as this screen.
        includeTopTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableArrayList<IBean>) object, fieldId);
            case 1 :
                return onLayoutTopChanged((PublicLayoutTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(ObservableArrayList<IBean> IntercityVmDriverReplaceOrderListMDataList, int fieldId) {
        // Only BR._all marks the list dirty. Any other field id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutTopChanged(PublicLayoutTopBinding IncludeTopTitle, int fieldId) {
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
            // The flags are read and zeroed under the lock. A change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<IBean> listPojoViewModelItems = null;
        BaseListVModel viewModel = mViewModel;

        // 0xd is 0x1|0x4|0x8. If only the list changed, 0x1 & 0xd = 0x1, so the list is read
        // again. If only the include changed, 0x2 & 0xd = 0, so this block is skipped. With a null
        // model the list stays null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    listPojoViewModelItems = viewModel.getMDataList();
                }
                // Re-registering moves the listener to whatever list the model now returns, so
                // later changes reach onListChanged. A null list clears slot 0.
                updateRegistration(0, listPojoViewModelItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs under the same mask as the read above, so the recycler receives null when there
            // is no model.
            BindingAdapterKt.bindRecyclerData(this.recyclerView, listPojoViewModelItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // 0xc is 0x4|0x8. A list change alone does not reset the include's model.
                includeTopTitle.setViewModel(viewModel);
        }
        // Runs the included binding's pending work in this same pass, after its model has been
        // set.
        executeBindingsOn(includeTopTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel data list
        flag 1 (0x2L): includeTopTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
