/*
 * Implements the service-type dialog binding by tracking three dirty bits in mDirtyFlags and
 * applying only the affected view updates in executeBindings. setOrderPool and invalidateAll mark
 * bits and request a rebind. Changes to the pool's service list arrive through onFieldChange as
 * local field 0, which marks its own bit. executeBindings snapshots and clears the flags under the
 * lock, reads the pool's grid layout manager and service list, re-registers the list as the
 * watched field and pushes both to the recycler view. The image click goes through mCallback1 into
 * _internalCallbackOnClick, which forwards it to the current pool.
 */
package cn.seldenor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also acts as the click-callback listener, so the image click lands in _internalCallbackOnClick
 * with the callback's source id.
 */
public class DialogServiceTypeBindingImpl extends DialogServiceTypeBinding implements cn.seldenor.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public DialogServiceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views into bindings[0..2], which the next constructor
        // casts to the root layout, the recycler and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogServiceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable field count, because only the service list is watched, at
        // local field id 0.
        super(bindingComponent, root, 1
            , (cn.seldenor.lpublic.view.AutoBindingRecycleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerServiceType.setTag(null);
        setRootTag(root);
        // Created once with source id 1; it is attached to the image only on a full invalidate in
        // executeBindings.
        mCallback1 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 1);
        // Leaves only the invalidate-all bit (0x4) set, which executeBindings treats as covering
        // every bound expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing because 0x4 falls inside every mask executeBindings
                // tests (0x7, 0x6 and 0x4).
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
        // Only the id that setOrderPool also notifies with is accepted; any other id returns false
        // so the caller knows nothing was set.
        if (195 == variableId) {
            setOrderPool((cn.seldenor.driver.viewmodel.MainViewModel.OrderPool) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderPool(@Nullable cn.seldenor.driver.viewmodel.MainViewModel.OrderPool VmServiceType) {
        this.mOrderPool = VmServiceType;
        synchronized(this) {
            // Bit 0x2 passes both the 0x6 test (layout manager) and the 0x7 test (service list),
            // so a new pool re-reads both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the service list registered in executeBindings through
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeOrderPoolServiceList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderPoolServiceList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> VmServiceTypeMServiceList, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true; any other id leaves the flags
        // alone.
        if (fieldId == 0) {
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
        // Reading and resetting happen together under the lock, so a bit set while views update
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.driver.viewmodel.MainViewModel.OrderPool orderPool = mOrderPool;
        androidx.recyclerview.widget.GridLayoutManager orderPoolGridLayoutManager = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> orderPoolServiceList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The layout manager is read only under 0x2 or 0x4. A list-only change (flags 0x1)
                // leaves it null, and setLayoutManager below is skipped for that case.
                if ((dirtyFlags & 0x6L) != 0 && orderPool != null) {
                    // read orderPool.gridLayoutManager
                    orderPoolGridLayoutManager = orderPool.getGridLayoutManager();
                }
                if (orderPool != null) {
                    // read orderPool.serviceList
                    orderPoolServiceList = orderPool.getServiceList();
                }
                // Moves the observer onto the current list, or drops it when the pool is null, so
                // an old list no longer marks this binding dirty.
                updateRegistration(0, orderPoolServiceList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, because mCallback1 never changes after
            // construction.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerServiceType.setLayoutManager(orderPoolGridLayoutManager);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit; with a null pool, the adapter receives a null list.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerServiceType, orderPoolServiceList);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.seldenor.driver.viewmodel.MainViewModel.OrderPool orderPool = mOrderPool;
        // orderPool != null
        boolean orderPoolJavaLangObjectNull = false;



        // With no pool set, the click does nothing.
        orderPoolJavaLangObjectNull = (orderPool) != (null);
        if (orderPoolJavaLangObjectNull) {




            // Passes the fixed argument 0x7 whatever sourceId was.
            orderPool.onClickView(0x7);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderPool.serviceList
        flag 1 (0x2L): orderPool
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
