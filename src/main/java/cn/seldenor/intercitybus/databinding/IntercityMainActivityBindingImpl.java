/*
 * Keeps the main screen's recycler in step with the view model's order list, and forwards calendar
 * icon clicks to the view model's throttleClick with 1. Setting the view model, or a change
 * reported on the watched ObservableArrayList, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then re-registers on the current list and hands it to bindRecyclerData. The
 * calendar listener is attached only on a full rebind, which the constructor triggers through
 * invalidateAll.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;

public class IntercityMainActivityBindingImpl extends IntercityMainActivityBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids have no expressions and take bindings slots 3 to 5, after the root (0),
        // the calendar (1) and the recycler (2).
        sViewsWithIds.put(R.id.intercity_barrier, 3);
        sViewsWithIds.put(R.id.intercity_tabs, 4);
        sViewsWithIds.put(R.id.intercity_refreshLayout, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public IntercityMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the inflated tree; the next constructor casts it
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IntercityMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, 0, which holds the order list.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.intercityBrvLoad.setTag(null);
        this.ivCalendar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both updates in executeBindings, since the masks 0x7 and 0x4
                // both contain it.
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
        // Only interCityBusVmMain is accepted; other ids return false.
        if (BR.interCityBusVmMain == variableId) {
            setViewModel((cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside 0x7, so a new view model rebinds the list, but the calendar listener
            // stays as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.interCityBusVmMain);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOrderList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelOrderList, int fieldId) {
        // Only a BR._all notification marks the list dirty and returns true so a rebind is
        // scheduled; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a list change during this pass sets new bits for a
            // later pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelOrderList = null;
        cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel ViewModel = mViewModel;

        // 0x7 covers list change, new view model and full rebind. For example, an edit to the list
        // sets 0x1: the recycler data is rebound, and 0x1 & 0x4 is 0, so the listener is not
        // touched.
        if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModel != null) {
                    ViewModelOrderList = ViewModel.getOrderList();
                }
                // Moves the slot 0 listener to the list the view model now returns, or drops it
                // when that is null.
                updateRegistration(0, ViewModelOrderList);
            // Receives null when there is no view model or no list.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.intercityBrvLoad, ViewModelOrderList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, because mCallback1 is fixed at construction.
            this.ivCalendar.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel ViewModel = mViewModel;
        boolean ViewModelJavaLangObjectNull = false;

        // When no view model is set, calendar clicks are ignored.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
            ViewModel.throttleClick(1);
        }
    }
    // dirty flags: 0x1 order list, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags = -1L;
}
