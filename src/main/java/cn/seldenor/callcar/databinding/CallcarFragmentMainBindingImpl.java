/*
 * Binds the main fragment layout: todayOrders shows the view model's todayOrderCount and
 * platformAllOrders shows todayTallOrderCount. Both fields are watched, so later set() calls on
 * them rebind. The tab layout and pager are only mapped, not bound. setViewModel sets bit 0x1,
 * invalidateAll and field changes set bit 0x2, and executeBindings clears the flags under the lock
 * and re-reads both fields when either bit is set.
 */
package cn.seldenor.callcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.callcar.BR;

/**
 * Binding of callcar_fragment_main: holds its views and variables; no expressions to evaluate.
 */
public class CallcarFragmentMainBindingImpl extends CallcarFragmentMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tab layout and pager have ids; slots 3 and 4, the two count views, are found by
        // their binding tags.
        sViewsWithIds.put(cn.seldenor.callcar.R.id.table_layout_call_car_top, 1);
        sViewsWithIds.put(cn.seldenor.callcar.R.id.view_pager_call_car_container, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1L viewModel, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CallcarFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, two views with ids and two tagged text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CallcarFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 holds todayOrderCount, slot 1 holds todayTallOrderCount.
        super(bindingComponent, root, 2, (com.google.android.material.tabs.TabLayout) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        // Clears the binding tags used while mapping; setRootTag then ties this binding to the
        // root view.
        this.todayOrders.setTag(null);
        this.platformAllOrders.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the first scheduled pass sees every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 check in executeBindings, so assigning it covers a view
                // model change too.
                mDirtyFlags = 0x2L;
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
        // Other ids return false so the caller knows this layout lacks that variable.
        if (BR.callcarMainVM == variableId) {
            setViewModel((cn.seldenor.callcar.viewmodel.CallCarMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.callcar.viewmodel.CallCarMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read both counts; notifyPropertyChanged then reaches
            // observers of callcarMainVM, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callcarMainVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is an ObservableField<String>: a change marks the whole binding dirty.
        if (fieldId == BR._all) {
            // A change in either field sets the same bit, so both counts are re-read even if only
            // one changed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            // true lets ViewDataBinding schedule the rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock: a change during the pass sets new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        cn.seldenor.callcar.viewmodel.CallCarMainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> todayOrderCount = null;
        androidx.databinding.ObservableField<java.lang.String> todayTallOrderCount = null;
        java.lang.String todayOrderCountGet = null;
        java.lang.String todayTallOrderCountGet = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.todayOrderCount, viewModel.todayTallOrderCount
                todayOrderCount = viewModel.getTodayOrderCount();
                todayTallOrderCount = viewModel.getTodayTallOrderCount();
            }
            // Points slots 0 and 1 at the current fields, or unregisters them when null, so a
            // replaced view model's fields stop triggering rebinds.
            updateRegistration(0, todayOrderCount);
            updateRegistration(1, todayTallOrderCount);
            if (todayOrderCount != null) {
                todayOrderCountGet = todayOrderCount.get();
            }
            if (todayTallOrderCount != null) {
                todayTallOrderCountGet = todayTallOrderCount.get();
            }
            // A missing view model or field sets null text; a todayOrderCount holding "5" shows 5
            // in todayOrders.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayOrders, todayOrderCountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformAllOrders, todayTallOrderCountGet);
        }
    }
}
